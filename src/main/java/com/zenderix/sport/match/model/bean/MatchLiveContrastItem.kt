/*
 * One comparison row, whose two values are strings defaulting to "0".
 */
package com.zenderix.sport.match.model.bean

class MatchLiveContrastItem {
    var title: String = ""
    var homeValue: String = "0"
    var awayValue: String = "0"
}
