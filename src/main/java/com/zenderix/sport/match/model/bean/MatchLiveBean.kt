/*
 * Groups a match id with an optional contrast and a list of FootballLiveTextHelper entries that
 * starts empty.
 */
package com.zenderix.sport.match.model.bean

import com.zenderix.sport.match.model.helper.FootballLiveTextHelper

class MatchLiveBean {
    var matchId: Int = 0

    var contrast: MatchLiveContrast? = null

    var tlives: ArrayList<FootballLiveTextHelper> = arrayListOf()
}
