/*
 * Enum of match state codes 1 to 3, each with a localized description read once when the enum
 * initializes.
 */
package com.zenderix.sport.post.cos

import com.briravia.app.component.dsl.getString
import com.zenderix.sport.post.R

enum class MatchState(val state:Int, val des: String) {
    UN_START(1, getString(R.string.po_match_state_unstart)),
    PLAYING(2, getString(R.string.po_match_state_playing)),
    FINISH(3,  getString(R.string.po_match_state_finish))
}
