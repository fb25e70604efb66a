/*
 * Mutable holder tying match and category ids to three Lottery lists, each starting empty.
 */
package com.zenderix.sport.lottery.model.bean

class MatchLottery {
    var matchId = 0
    var categoryId = 0
    var bdzq: ArrayList<Lottery> = arrayListOf()
    var jczq: ArrayList<Lottery> = arrayListOf()
    var jclq: ArrayList<Lottery> = arrayListOf()
}
