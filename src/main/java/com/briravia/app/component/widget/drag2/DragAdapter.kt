/*
 * The base adapter for a draggable list. It holds the items and inflates layoutId rows with a
 * DragViewHolder kept in each row's tag. It leaves binding to the subclass's convert and reorders
 * the backing list when a move is reported through onItemMoved.
 */
package com.briravia.app.component.widget.drag2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.briravia.app.component.widget.drag2.scrollrunner.OnItemMovedListener

abstract class DragAdapter<T>(
    context: Context,
    val layoutId: Int,
) : BaseAdapter(),
    OnItemMovedListener {

    private var dragItems: MutableList<T> = ArrayList()
    private val layoutInflater = LayoutInflater.from(context)

    abstract fun convert(holder: DragViewHolder, position: Int)

    /**
     * The caller's list is kept by reference, so later moves also reorder that list.
     */
    fun setDragItems(dragItems: MutableList<T>) {
        this.dragItems = dragItems
        notifyDataSetChanged()
    }

    fun addDragItem(item: T) {
        this.dragItems.add(item)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dragItems.size
    }

    override fun getItem(position: Int): T {
        return dragItems[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertViews: View? = convertView
        if (convertViews == null) {
            convertViews = layoutInflater.inflate(layoutId, null)
            // The holder is stored in the tag so that a recycled row reuses its cached child
            // lookups.
            convertViews.tag = DragViewHolder(convertViews)
        }
        val holder = convertViews.tag as DragViewHolder
        convert(holder, position)
        return convertViews
    }

    /**
     * For example, with [A, B, C] and from 0 to 2, removeAt gives [B, C], and add at 2 gives [B,
     * C, A]. No refresh is triggered here.
     */
    override fun onItemMoved(from: Int, to: Int) {
        val item = dragItems.removeAt(from)
        dragItems.add(to, item)
    }
}
