/*
 * Describes a top-level match category with an icon and a nullable list of child channels.
 */
package com.zenderix.sport.match.model.bean

open class TopMatchChannelBean{
    var id: Int = 0
    var categoryCode: String = ""
    var categoryName: String = ""
    var icon: String = ""

    var sportsTournament:List<MatchChildChannelBean>? = arrayListOf()
}
