/*
 * Binds CategoryBean items into a drag-sort grid, and enableDrag switches every cell between a
 * plain view and an editing view. In editing, fixed items get grey text and a half-transparent
 * icon, and no delete icon. A click mask then covers every cell and reports the tapped bean to
 * onCategoryDeleteListener.
 */
package com.zenderix.sport.home.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.widget.drag2.DragAdapter
import com.briravia.app.component.widget.drag2.DragViewHolder
import com.zenderix.sport.home.R
import com.zenderix.sport.home.model.bean.CategoryBean

class CategoryDragAdapter(context: Context) :
    DragAdapter<CategoryBean>(context, R.layout.ho_view_drag_category_item) {
    var onCategoryDeleteListener: OnCategoryDeleteListener? = null

    /**
     * Read only in convert, so a change shows on a cell only after that cell is bound again.
     */
    var enableDrag: Boolean = false
    override fun convert(holder: DragViewHolder, position: Int) {
        holder.getView<TextView>(R.id.tvCategoryName).apply {
            text = getItem(position).title
            setTextColor(
                Color.parseColor(
                    if (enableDrag && isFixed(position)) "#BBBBBB" else "#666666"
                )
            )
        }
        holder.getView<ImageView>(R.id.ivIcon).apply {
            ImageDisplay.displayImage(
                this,
                getItem(position).icon,
                R.mipmap.lkr_ic_image_default
            )
            alpha = if (enableDrag && isFixed(position)) 0.5f else 1f
        }

        holder.getView<ImageView>(R.id.ivAddOrDelete).apply {
            visibility = if (enableDrag && !isFixed(position)) View.VISIBLE else View.GONE
        }

        holder.getView<View>(R.id.vClickMask).apply {
            visibility = if (enableDrag) View.VISIBLE else View.GONE
            // The bean is looked up at the position captured when the cell was bound; fixed items
            // are reported too, so the listener decides what to do with them.
            setOnClickListener {
                onCategoryDeleteListener?.onDeleteDragCategory(getItem(position))
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun isFixed(position: Int): Boolean {
        // Types 2 and below count as fixed: a type 3 item shows the delete icon while editing, and
        // a type 2 item is dimmed instead.
        return getItem(position).type <= 2
    }

    interface OnCategoryDeleteListener {
        fun onDeleteDragCategory(categoryBean: CategoryBean)
    }
}
