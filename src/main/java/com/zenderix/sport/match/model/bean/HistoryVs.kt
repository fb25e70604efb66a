/*
 * Head-to-head summary: a list of past meetings plus Int tallies and a win percentage, all zero by
 * default.
 */
package com.zenderix.sport.match.model.bean

class HistoryVs {
    var vsList: List<HistoryVsItem> = ArrayList()
    var historyNum=0
    var winNum = 0
    var flatNum = 0
    var lostNum = 0
    var goalNum = 0
    var concedeNum = 0
    var winPercent = 0          //主队交手胜率

}
