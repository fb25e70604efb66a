/*
 * Carries one betting entry with its odds list between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in exactly that sequence. The odds travel as a nested list of LotteryOdd, so that class has to
 * stay Parcelable for the list to survive the round trip.
 */
package com.zenderix.sport.lottery.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 竞彩
 */
class Lottery() : Parcelable {
    var lotteryId: Int = 0
    var lotteryOdds: ArrayList<LotteryOdd> = arrayListOf()

    var lotteryType = 0

    var lotteryTypeStr: String = ""

    var playType: String = ""

    var playTypeStr: String = ""

    var r: String = ""

    var recommend: String = ""

    var matchId: Int = 0

    var lotteryTypeCode: String = ""

    var issue: String = ""

    var issueNum: String = ""


    /**
     * Reads must mirror the order in writeToParcel; adding, removing or reordering a field on one
     * side only shifts every later value. Strings that come back null are replaced by empty
     * strings.
     */
    constructor(parcel: Parcel) : this() {
        lotteryId = parcel.readInt()
        // LotteryOdd's class loader lets the list's Parcelable elements be rebuilt; the cast to
        // ArrayList<LotteryOdd> is unchecked.
        lotteryOdds = parcel.readArrayList(
            LotteryOdd::class.java.classLoader
        ) as ArrayList<LotteryOdd>
        lotteryType = parcel.readInt()
        lotteryTypeStr = parcel.readString() ?: ""
        playType = parcel.readString() ?: ""
        playTypeStr = parcel.readString() ?: ""
        r = parcel.readString() ?: ""
        recommend = parcel.readString() ?: ""
        matchId = parcel.readInt()
        lotteryTypeCode = parcel.readString() ?: ""
        issue = parcel.readString() ?: ""
        issueNum = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lotteryId)
        // writeList tags each element with its class name, which readArrayList uses to locate
        // LotteryOdd.CREATOR.
        dest.writeList(lotteryOdds)
        dest.writeInt(lotteryType)
        dest.writeString(lotteryTypeStr)
        dest.writeString(playType)
        dest.writeString(playTypeStr)
        dest.writeString(r)
        dest.writeString(recommend)
        dest.writeInt(matchId)
        dest.writeString(lotteryTypeCode)
        dest.writeString(issue)
        dest.writeString(issueNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it unparcels Lottery values, including
     * arrays through newArray.
     */
    companion object CREATOR : Parcelable.Creator<Lottery> {
        override fun createFromParcel(parcel: Parcel): Lottery {
            return Lottery(parcel)
        }

        override fun newArray(size: Int): Array<Lottery?> {
            return arrayOfNulls(size)
        }
    }
}
