package com.briravia.app.component.widget.drag2.listener

import android.view.View

/**
 * Told when DragGridView picks an item up for dragging and when it lets it go.
 */
interface OnItemCapturedListener {

    fun onItemCaptured(v: View, position: Int)

    /**
     * [position] is where the item ended up, after any moves during the drag.
     */
    fun onItemReleased(v: View, position: Int)
}
