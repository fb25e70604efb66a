/*
 * Player follow entry with scope "player", whose subject id is playerId.
 */
package com.zenderix.sport.focus.bean

/**
 *  备注：球员
 */

open class FocusPlayer : BaseFocusBean("player"){
    var playerId:Int = 0
    var playerName:String=""
    var posName:Int=0
    var teamName:String=""
    var playerLogo:String = ""


    override fun getSubjectId(): Int {
        return playerId
    }

}
