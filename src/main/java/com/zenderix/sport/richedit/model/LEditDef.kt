/*
 * Maps a zero-based ranking position to a hot icon and a text color, and applies both, with the
 * count text, to a TextView.
 */
package com.zenderix.sport.richedit.model

import android.graphics.Color
import android.widget.TextView

import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.richedit.R

/**
 * 获取对应排名的热度图
 */
fun getRankingHotDrawable(position: Int) =
        when (position) {
            // Only positions 0 and 1 have their own icon; every other value, including negatives,
            // gets the third icon.
            0 -> R.mipmap.lre_ic_hot_1
            1 -> R.mipmap.lre_ic_hot_2
            else -> R.mipmap.lre_ic_hot_3
        }

/**
 * 获取对应排名的热度文字颜色
 */
fun getRankingHotTextColor(position: Int) =
        when (position) {
            // Follows the same position cases as the icon, so a color always pairs with its
            // matching icon.
            0 -> Color.parseColor("#FF6321")
            1 -> Color.parseColor("#FFA021")
            else -> Color.parseColor("#FDCE34")
        }

/**
 * 热度排名
 */
fun TextView.setRankingHotText(position: Int, count: String) {
    // Color, icon and text are all set together from one position, so a view reused in a list is
    // fully overwritten.
    setTextColor(getRankingHotTextColor(position))
    setDrawableStart(getRankingHotDrawable(position), getDp(5))
    text = count
}
