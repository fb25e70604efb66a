package com.briravia.app.component.widget.drag2.scrollrunner

/**
 * Implemented by the DragGridView's adapter: it reorders its data when the dragged item passes
 * over another position, and tells which positions stay put.
 */
interface OnItemMovedListener {

    fun onItemMoved(from: Int, to: Int)

    /**
     * A fixed item can neither be picked up nor have another item moved onto its position.
     */
    fun isFixed(position: Int): Boolean
}
