/*
 * One live text entry with score, remaining time, team logo, description and a home flag stored as
 * an Int.
 */
package com.zenderix.sport.match.model.bean

open class BasketballMatchTextLive {
    var score: String=""
    var remaining: String=""
    var teamLogo: String=""
    var isHome = 0
    var desc: String=""
}
