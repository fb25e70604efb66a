/*
 * Holds one tournament subcategory and lets it move between Android components either by Java
 * serialization or as a Parcel, which the CREATOR companion rebuilds.
 */
package com.zenderix.sport.match.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class MatchChildChannelBean() : Serializable, Parcelable {

    //赛事分类  1表示大型赛事 2表示国家/地区级赛事 3表示国际赛事 4表示草根赛事
    var categoryId: Int = 0

    //logo url
    var icon: String = ""


    //子类ID
    var tournamentId: Int = 0

    //子类名称
    var tournamentName: String = ""

    /**
     * Reads the fields in the same order writeToParcel writes them. If one order changes without
     * the other, every later value shifts. Null strings become empty.
     */
    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        icon = parcel.readString() ?: ""
        tournamentId = parcel.readInt()
        tournamentName = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(icon)
        parcel.writeInt(tournamentId)
        parcel.writeString(tournamentName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<MatchChildChannelBean> {
        override fun createFromParcel(parcel: Parcel): MatchChildChannelBean {
            return MatchChildChannelBean(parcel)
        }

        override fun newArray(size: Int): Array<MatchChildChannelBean?> {
            return arrayOfNulls(size)
        }
    }

}
