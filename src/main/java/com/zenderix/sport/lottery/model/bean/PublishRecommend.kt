/*
 * A mutable recommendation entry that is Parcelable, so PublishBean can nest it in its recommends
 * list. writeToParcel writes option, matchId, lotteryType, playType, issue and issueNum in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.zenderix.sport.lottery.model.bean

import android.os.Parcel
import android.os.Parcelable

class PublishRecommend() : Parcelable {
    var option = ""
    var playType = ""
    var issue = ""
    var issueNum = ""
    var matchId = 0
    var lotteryType = 0

    /**
     * Each read must follow the write order, and a null string read from the Parcel becomes "".
     */
    constructor(parcel: Parcel) : this() {
        option = parcel.readString() ?: ""
        matchId = parcel.readInt()
        lotteryType = parcel.readInt()
        playType = parcel.readString() ?: ""
        issue = parcel.readString() ?: ""
        issueNum = parcel.readString() ?: ""
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(option)
        dest.writeInt(matchId)
        dest.writeInt(lotteryType)
        dest.writeString(playType)
        dest.writeString(issue)
        dest.writeString(issueNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishRecommend> {
        override fun createFromParcel(parcel: Parcel): PublishRecommend {
            return PublishRecommend(parcel)
        }

        override fun newArray(size: Int): Array<PublishRecommend?> {
            return arrayOfNulls(size)
        }
    }
}
