/*
 * Extension builders that create a KBannerAdapter, attach it to a BannerView and let the caller
 * configure it. The two overloads differ in setup order and in whether auto-play starts.
 */
@file:JvmName("KBannerAdapterKt")

package com.zenderix.sport.lottery.widget

import androidx.annotation.LayoutRes
import cn.ixderia.banner.BannerView
import cn.ixderia.banner.adapter.BannerViewHolder

fun <DATA, VH : BannerViewHolder> BannerView.createAdapter(
    @LayoutRes layoutResId: Int = 0,
    _convert: ((holder: VH, item: DATA) -> Unit)? = null,
    block: ((adapter: KBannerAdapter<DATA, VH>) -> Unit)? = null
): KBannerAdapter<DATA, VH> {
    val adapter = KBannerAdapter<DATA, VH>(
        layoutId = layoutResId,
        convert = _convert
    )
    setAdapter(adapter)
    // Auto-play starts before block configures the adapter.
    play(10000)
    if (block != null) block(adapter)
    return adapter
}

fun <KDATA, VH : BannerViewHolder> BannerView.createAdapter(
    @LayoutRes layoutResId: Int,
    dataList: List<KDATA>,
    block: KBannerAdapter<KDATA, VH>.() -> Unit
): KBannerAdapter<KDATA, VH> {
    val adapter = KBannerAdapter<KDATA, VH>(layoutResId)
    adapter.updateData(dataList)
    adapter.block()
    // Attached only after the data and block are applied; this overload never calls play.
    setAdapter(adapter)
    return adapter
}
