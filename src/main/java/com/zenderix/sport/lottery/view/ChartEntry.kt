package com.zenderix.sport.lottery.view

import com.github.mikephil.charting.data.Entry

/**
 * A point of the hit-rate chart: x is the period's index, y its hit rate, and marketHitStr the
 * text the marker shows for it.
 */
class ChartEntry(x: Float, y: Float, val marketHitStr: String) : Entry(x, y)
