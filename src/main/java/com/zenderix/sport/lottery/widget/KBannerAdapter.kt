/*
 * Generic banner adapter that binds each item by passing its holder, cast to VH, and the item to
 * an optional convert lambda.
 */
package com.zenderix.sport.lottery.widget

import cn.ixderia.banner.adapter.BannerAdapter
import cn.ixderia.banner.adapter.BannerViewHolder

open class KBannerAdapter<DATA, VH : BannerViewHolder>(
    private val layoutId: Int,
    private var convert: ((VH, DATA) -> Unit)? = null
) : BannerAdapter<DATA>(layoutId) {
    override fun onBindViewHolder(holder: BannerViewHolder, item: DATA, position: Int) {
        convert?.invoke(holder as VH, item)
    }

}
