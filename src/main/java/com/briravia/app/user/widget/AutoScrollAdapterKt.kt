/*
 * Installs the endless adapter and fixed-speed layout manager on a RecyclerView, then starts a
 * smooth scroll toward the middle position.
 */
@file:JvmName("AutoScrollAdapterKt")

package com.briravia.app.user.widget

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.dslAutoAdapter() {
    adapter = AutoScrollAdapter()
    layoutManager = ScrollLinearLayoutManager(context)
    smoothScrollToPosition(Int.MAX_VALUE / 2)
}
