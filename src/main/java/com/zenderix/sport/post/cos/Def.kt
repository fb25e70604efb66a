/*
 * Maps a match state code to its description and a ranking position to its background, hot icon
 * and text colour.
 */
package com.zenderix.sport.post.cos

import android.graphics.Color
import com.zenderix.sport.post.R

/** 比赛进行状态 */
fun getMatchDesByState(state:Int):String{
    // Linear scan over MatchState. A code with no entry, such as 0, returns an empty string.
    for (stateItem in MatchState.values()){
        if (state == stateItem.state) return stateItem.des
    }
    return ""
}

/**
 * 赛事排名取出背景
 */
fun getRankingBackgroundResource(position: Int): Int {
    // Positions 0 and 1 get their own resources, and every other position, negatives included,
    // shares the third.
    return when (position) {
        0 -> R.mipmap.po_bg_ranking_1
        1 -> R.mipmap.po_bg_ranking_2
        else -> R.mipmap.po_bg_ranking_3
    }
}

/**
 * 取出排名 icon
 */
fun getRankingHotDrawable(position: Int):Int{
    return when (position) {
        0 -> R.mipmap.po_ic_hot_1
        1 -> R.mipmap.po_ic_hot_2
        else -> R.mipmap.po_ic_hot_3
    }
}

fun getRankingHotTextColor(position:Int):Int{
    return when (position) {
        // Colours follow the same position rule, with 0, 1 and everything else.
        0 -> Color.parseColor("#FF6321")
        1 -> Color.parseColor("#FFA021")
        else -> Color.parseColor("#FDCE34")
    }
}
