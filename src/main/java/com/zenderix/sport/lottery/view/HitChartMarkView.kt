/*
 * Chart marker that shows the hit-rate text of the tapped point and sits centred just above it.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zenderix.sport.lottery.R

class HitChartMarkView(context: Context) : MarkerView(context, R.layout.lo_view_linechart_mark) {
    private val markView: TextView by lazy { findViewById(R.id.tvHitRate) }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        // Entries that are not ChartEntry, or whose text is null, show an empty label.
        markView.text = (e as? ChartEntry)?.marketHitStr.orEmpty()
    }

    override fun getOffset(): MPPointF {
        // With a 120 by 40 view this gives (-60, -40).
        return MPPointF((-width / 2).toFloat(), (-height).toFloat())
    }
}
