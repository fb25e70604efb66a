/*
 * Pairs a title with an optional home-versus-away comparison that stays null until it is set.
 */
package com.zenderix.sport.match.model.bean

class BestPlayerContrast {
    var title=""
    var contrast:ContrastChannelItem? = null
}
