/*
 * Parcelable pair of option and sp strings, used as the element type of Lottery's odds list.
 * writeToParcel and the Parcel constructor must keep option before sp. A string that is read back
 * as null becomes empty.
 */
package com.zenderix.sport.lottery.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 竞彩赔率
 */

class LotteryOdd() : Parcelable {

    var option: String = ""
    var sp: String = ""

    constructor(parcel: Parcel) : this() {
        option = parcel.readString() ?: ""
        sp = parcel.readString() ?: ""
    }

    /**
     * With a null destination, both writes are skipped.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(option)
        dest?.writeString(sp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LotteryOdd> {
        override fun createFromParcel(parcel: Parcel): LotteryOdd {
            return LotteryOdd(parcel)
        }

        override fun newArray(size: Int): Array<LotteryOdd?> {
            return arrayOfNulls(size)
        }
    }
}
