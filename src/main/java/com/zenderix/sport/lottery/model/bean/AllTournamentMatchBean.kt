/*
 * Carries one match's teams, scores, status and timing, plus an optional Lottery, as a Parcelable
 * so it can be passed between Android components. The secondary constructor and writeToParcel walk
 * the same fields in the same order, because a Parcel stores values without names. CREATOR is the
 * entry point Android uses to rebuild an instance from that stream.
 */
package com.zenderix.sport.lottery.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Open, with a no-arg primary constructor, so every field starts at 0 or an empty string and
 * subclasses can extend it.
 */
open class AllTournamentMatchBean() : Parcelable {

    /**
     * 客队id
     */
    var awayId = 0

    /**
     * 客队名称
     */
    var awayName = ""

    /**
     * 客队比分(全场)
     */
    var awayScore = 0

    /**
     * 客队图标url
     */
    var awayTeamLogo = ""

    /**
     * 比赛所属分类id
     */
    var categoryId = 0

    /**
     * 角球,如3-5
     */
    var corner = ""

    /**
     * 日期描述 周三/5月7日
     */
    var dayStr = ""

    /**
     * 是否是今日(1: 是 0: 其他)
     */
    var isToday = 0

    /**
     * 上半场比分,如1-0
     */
    var half = ""

    /**
     * 上半场状态：0:未开始，1-4：上半场1到上半场4，5半场
     */
    var halfMatchStatus = 0

    /**
     * 是否有情报(1: 是 0: 其他)
     */
    var hasIntelligence = 0

    /**
     * 主队id
     */
    var homeId = 0

    /**
     * 主队名称
     */
    var homeName = ""

    /**
     * 主队比分(全场)
     */
    var homeScore = 0

    /**
     * 主队图标url
     */
    var homeTeamLogo = ""

    /**
     * 赛事id
     */
    var matchId = 0

    /**
     * 赛事状态，01未开始 02上半场 03中场 04下半场 05加时赛 06点球大战 07全场 08等待 09推迟 10腰斩 11中断 12取消 13待定
     */
    var matchStatusStr = ""

    /**
     * 比赛时间 yyyy-MM-dd HH:mm
     */
    var matchTime = ""

    /**
     * 比赛时间 MM-dd HH:mm
     */
    var matchTimeStr = ""

    /**
     * 赛事状态描述
     */
    var matchTypeStatusStr = ""

    /**
     * 加时赛时间,如105
     */
    var overTime = ""

    /**
     * 情报条总数（包括红单、滚球推荐）
     */
    var predictionCount = 0

    /**
     * 赛事名字颜色，RGBA
     */
    var primaryColor = ""

    /**
     * 赛事状态id
     */
    var statusId = 0

    /**
     * 默认热门赛事id
     */
    var tournamentId = 0

    /**
     * 默认热门赛事名称
     */
    var tournamentName = ""

    /**
     * matchStatus赛事状态：1（赛前）、2（赛中）、5（赛后）
     */
    var sum = 0

    /**
     * halfMatchStatuses赛事状态：1-4、5、6（上半场1-4，点球大战）
     */
    var sub = 0

    /**
     * Nullable: a null lottery is written as a null marker and read back as null.
     */
    var lottery: Lottery? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving, adding or dropping a
     * field on only one side shifts every later read, so a team name could be read from a score's
     * slot.
     */
    constructor(parcel: Parcel) : this() {
        awayId = parcel.readInt()
        // A null string read back becomes an empty string, so the non-null String fields keep
        // their empty default.
        awayName = parcel.readString()?:""
        awayScore = parcel.readInt()
        awayTeamLogo = parcel.readString()?:""
        categoryId = parcel.readInt()
        corner = parcel.readString()?:""
        dayStr = parcel.readString()?:""
        isToday = parcel.readInt()
        half = parcel.readString()?:""
        halfMatchStatus = parcel.readInt()
        hasIntelligence = parcel.readInt()
        homeId = parcel.readInt()
        homeName = parcel.readString()?:""
        homeScore = parcel.readInt()
        homeTeamLogo = parcel.readString()?:""
        matchId = parcel.readInt()
        matchStatusStr = parcel.readString()?:""
        matchTime = parcel.readString()?:""
        matchTimeStr = parcel.readString()?:""
        matchTypeStatusStr = parcel.readString()?:""
        overTime = parcel.readString()?:""
        predictionCount = parcel.readInt()
        primaryColor = parcel.readString()?:""
        statusId = parcel.readInt()
        tournamentId = parcel.readInt()
        tournamentName = parcel.readString()?:""
        sum = parcel.readInt()
        sub = parcel.readInt()
        // Passes Lottery's class loader so the nested Parcelable's class can be found when it is
        // unparceled.
        lottery = parcel.readParcelable(Lottery::class.java.classLoader)
    }

    /**
     * Writes every field in declaration order, ints with writeInt and strings with writeString,
     * ending with lottery. The flags are passed on to the nested write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(awayId)
        parcel.writeString(awayName)
        parcel.writeInt(awayScore)
        parcel.writeString(awayTeamLogo)
        parcel.writeInt(categoryId)
        parcel.writeString(corner)
        parcel.writeString(dayStr)
        parcel.writeInt(isToday)
        parcel.writeString(half)
        parcel.writeInt(halfMatchStatus)
        parcel.writeInt(hasIntelligence)
        parcel.writeInt(homeId)
        parcel.writeString(homeName)
        parcel.writeInt(homeScore)
        parcel.writeString(homeTeamLogo)
        parcel.writeInt(matchId)
        parcel.writeString(matchStatusStr)
        parcel.writeString(matchTime)
        parcel.writeString(matchTimeStr)
        parcel.writeString(matchTypeStatusStr)
        parcel.writeString(overTime)
        parcel.writeInt(predictionCount)
        parcel.writeString(primaryColor)
        parcel.writeInt(statusId)
        parcel.writeInt(tournamentId)
        parcel.writeString(tournamentName)
        parcel.writeInt(sum)
        parcel.writeInt(sub)
        parcel.writeParcelable(lottery, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<AllTournamentMatchBean> {
        /**
         * Always builds the base class, so a subclass instance read back from a parcel comes out
         * as an AllTournamentMatchBean.
         */
        override fun createFromParcel(parcel: Parcel): AllTournamentMatchBean {
            return AllTournamentMatchBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AllTournamentMatchBean?> {
            return arrayOfNulls(size)
        }
    }


}
