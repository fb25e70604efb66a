/*
 * Bundles one match's per-quarter live text with optional contrast and score objects, both null
 * until assigned.
 */
package com.zenderix.sport.match.model.bean

class BasketballLiveBean {
    var matchId: Int = 0
    var tlives: ArrayList<BasketballMatchLiveQuarter> = ArrayList()
    var contrast : MatchLiveContrast?=null
    var score: TeamQuarter?=null

}
