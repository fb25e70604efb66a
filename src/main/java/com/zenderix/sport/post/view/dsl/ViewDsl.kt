/*
 * Extension functions that style a TextView as a ranking badge or a hot-count label, taking the
 * background, text color and start drawable from helpers keyed by position.
 */
package com.zenderix.sport.post.view.dsl

import android.widget.TextView
import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.post.cos.getRankingBackgroundResource
import com.zenderix.sport.post.cos.getRankingHotDrawable
import com.zenderix.sport.post.cos.getRankingHotTextColor

fun TextView.setRankingText(position: Int) {
    setBackgroundResource(getRankingBackgroundResource(position))
    // Position is zero-based, so position 0 displays as "1".
    text = (position + 1).toString()
}

fun TextView.setRankingHotText(position: Int, count: String) {
    setTextColor(getRankingHotTextColor(position))
    setDrawableStart(getRankingHotDrawable(position),5.getDp())
    text = count
}
