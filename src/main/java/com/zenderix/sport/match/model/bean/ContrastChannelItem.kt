/*
 * Home and away team ids, names and logos, with a list of titled value pairs compared between
 * them.
 */
package com.zenderix.sport.match.model.bean

class ContrastChannelItem {
    var items: List<ContrastItem> = ArrayList()
    var homeId = 0
    var awayId = 0
    var homeName = ""
    var awayName = ""
    var homeLogo = ""
    var awayLogo = ""
}
