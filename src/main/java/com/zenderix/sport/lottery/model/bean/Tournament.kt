/*
 * Carries a tournament's category id, tournament id and name, and lets Android send it through a
 * Parcel.
 */
package com.zenderix.sport.lottery.model.bean

import android.os.Parcel
import android.os.Parcelable

class Tournament():Parcelable {
    var categoryId:Int = 0
    var tournamentId:Int = 0
    var tournamentName:String = ""

    /**
     * Reads in the same order writeToParcel writes; changing one order alone swaps categoryId and
     * tournamentId.
     */
    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        tournamentId = parcel.readInt()
        // A null string becomes empty, so tournamentName stays non-null.
        tournamentName = parcel.readString()?:""
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(categoryId)
        dest?.writeInt(tournamentId)
        dest?.writeString(tournamentName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tournament> {
        override fun createFromParcel(parcel: Parcel): Tournament {
            return Tournament(parcel)
        }

        override fun newArray(size: Int): Array<Tournament?> {
            return arrayOfNulls(size)
        }
    }

}
