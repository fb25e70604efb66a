/*
 * Holds two tournament lists, all and hot, each starting empty rather than null.
 */
package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.lottery.model.helper.AllTournamentHelper

class AllTournamentBean {
    /**
     * 所有联赛
     */
    var allTournaments: List<AllTournamentHelper> = ArrayList()

    /**
     * 热门联赛
     */
    var hotTournaments: List<AllTournamentHelper> = ArrayList()
}
