package cn.calnomex.picker.adapter

/**
 * Supplies the items a WheelView shows; the wheel reads the count and items on every draw, so a
 * backing list edited in place is picked up on the next redraw.
 */
interface WheelAdapter<T> {

    fun getItemsCount(): Int

    fun getItem(index: Int): T

    /**
     * Position of the item, or -1 when it is not in the adapter.
     */
    fun indexOf(o: T?): Int
}
