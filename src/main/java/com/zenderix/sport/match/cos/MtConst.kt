/*
 * Maps match states, category codes and football event type numbers to drawable, mipmap or string
 * resources. Each function is a single when lookup with a fallback branch, so unknown input never
 * throws.
 */
package com.zenderix.sport.match.cos

import com.briravia.app.component.dsl.getString
import com.zenderix.sport.match.R

/**
 * An unknown state reuses the not-started background, so it looks like an upcoming match.
 */
fun getMatchStateBackground(state: Int) = when(state) {
    MatchState.NOT_START -> R.drawable.mt_shape_match_not_start_background
    MatchState.PLAYING -> R.drawable.mt_shape_match_header_playing_background
    MatchState.FINISH -> R.drawable.mt_shape_match_header_finish_background
    else -> R.drawable.mt_shape_match_not_start_background
}

/**
 * An unknown state gets its own unknown text, unlike the background lookup, which falls back to
 * the not-started one.
 */
fun getMatchStateText(state: Int) = when(state) {
    MatchState.NOT_START -> getString(R.string.mt_match_state_not_start)
    MatchState.PLAYING -> getString(R.string.mt_match_state_playing)
    MatchState.FINISH -> getString(R.string.mt_match_state_finish)
    else -> getString(R.string.mt_match_state_unknown)
}

/**
 * Returns 0 for any code other than the two in MatchCategoryCode, and Android treats resource id 0
 * as no resource.
 */
fun getTopCategoryIcon(categoryCode: String) = when(categoryCode) {
    MatchCategoryCode.FOOTBALL -> R.mipmap.mt_nav_football
    MatchCategoryCode.BASKETBALL -> R.mipmap.mt_nav_basketball
    else -> 0
}

fun getTopCategoryBackground(categoryCode: String) = when(categoryCode) {
    MatchCategoryCode.FOOTBALL -> R.mipmap.mt_football_channel_bg
    MatchCategoryCode.BASKETBALL -> R.mipmap.mt_basketball_channel_bg
    else -> 0
}

/**
 * Several type numbers share an icon: 8, 27 and 30 give the same one, and so do 10 and 12. Any
 * number not listed, such as 5, falls back to the normal icon.
 */
fun getFootballEventIcon(type: Int) = when(type) {
    1 -> R.mipmap.mt_ic_event_jinqiu
    2 -> R.mipmap.mt_ic_event_jq
    3 -> R.mipmap.mt_ic_event_huangpai
    4 -> R.mipmap.mt_ic_event_hongpai
    8 -> R.mipmap.mt_ic_event_dianqiu
    9 -> R.mipmap.mt_ic_event_hr
    10 -> R.mipmap.mt_ic_event_ksjs
    12 -> R.mipmap.mt_ic_event_ksjs
    15 -> R.mipmap.mt_ic_event_lhyh
    17 -> R.mipmap.mt_ic_event_wulong
    18 -> R.mipmap.mt_ic_event_zugong
    19 -> R.mipmap.mt_ic_event_stbs
    26 -> R.mipmap.mt_ic_event_jiashi
    27 -> R.mipmap.mt_ic_event_dianqiu
    28 -> R.mipmap.mt_ic_event_var
    30 -> R.mipmap.mt_ic_event_dianqiu
    else -> R.mipmap.mt_ic_event_normal
}
