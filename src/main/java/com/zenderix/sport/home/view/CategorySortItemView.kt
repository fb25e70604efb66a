/*
 * A single category tile on the sort screen, showing a bean's title and icon with an add or remove
 * badge. setCategory fills the tile and resets it to non-editing; setEditor then switches the
 * badge and the click mask. Taps on the mask go to a listener that newInstance takes from the
 * hosting context.
 */
package com.zenderix.sport.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.home.R
import com.zenderix.sport.home.databinding.HoViewSortCategoryItemBinding
import com.zenderix.sport.home.model.bean.CategoryBean

class CategorySortItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var isEditor: Boolean = false
    private var isAdded: Boolean = false

    /**
     * Binds to children already inflated into this view, so the tile has to come from the layout,
     * as it does in newInstance.
     */
    private val binding: HoViewSortCategoryItemBinding by lazy {
        HoViewSortCategoryItemBinding.bind(this)
    }

    var categoryBean: CategoryBean? = null

    private var listener: OnAddCategoryClickListener? = null


    /**
     * When added and not editing, the badge and mask are hidden and the tile ignores taps. When
     * added and editing, it shows the remove badge and takes taps. When not added, it shows the
     * add badge and takes taps in either mode.
     */
    fun setEditor(isEditor: Boolean, isAdded: Boolean = true) {
        this.isEditor = isEditor
        this.isAdded = isAdded
        binding.ivAddOrDelete.setImageResource(
            if (isAdded) R.mipmap.ho_ic_remove else R.mipmap.ho_ic_add
        )
        binding.ivAddOrDelete.visibility = if (!isEditor && isAdded) GONE else VISIBLE
        binding.vClickMask.visibility = if (isEditor || !isAdded) VISIBLE else GONE
    }

    fun setCategory(categoryBean: CategoryBean, isAdded: Boolean = true) {
        this.categoryBean = categoryBean
        binding.tvCategoryName.text = categoryBean.title
        ImageDisplay.displayImage(
            binding.ivIcon,
            categoryBean.icon,
            R.mipmap.lkr_ic_image_default
        )
        // Passes the tile itself, so the listener can read categoryBean from it.
        binding.vClickMask.setOnClickListener {
            listener?.onAddCategory(this@CategorySortItemView)
        }
        // Every new category starts out of editing mode, whatever mode the tile was in before.
        setEditor(false, isAdded)
    }

    companion object {
        fun newInstance(context: Context): CategorySortItemView {
            val result = HoViewSortCategoryItemBinding.inflate(LayoutInflater.from(context)).root
            // A context that does not implement the interface leaves the tile without a listener,
            // so taps on the mask do nothing.
            if (context is OnAddCategoryClickListener) {
                result.listener = context
            }
            return result
        }
    }

    interface OnAddCategoryClickListener {
        fun onAddCategory(view: CategorySortItemView)
    }
}
