/*
 * Represents one selectable feedback category, and reports the view and its numeric id to a
 * listener when tapped.
 */
package com.zenderix.sport.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenderix.sport.mine.databinding.MiViewFeedbackTypeItemBinding

class FeedbackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This stays 0 until setItemInfo runs.
     */
    var itemId = 0

    /**
     * bind(this) needs this view to be the root of the inflated layout, as it is when created
     * through newInstance.
     */
    private val binding: MiViewFeedbackTypeItemBinding by lazy {
        MiViewFeedbackTypeItemBinding.bind(this)
    }

    private var listener: OnFeedbackItemClickListener? = null

    companion object {
        fun newInstance(context: Context, listener: OnFeedbackItemClickListener? = null): FeedbackItemView {
            return MiViewFeedbackTypeItemBinding.inflate(LayoutInflater.from(context)).root.apply {
                this.listener = listener
            }
        }
    }

    /**
     * The click handler is installed only here, so an item that never gets info ignores taps. The
     * handler passes the view itself, so the receiver can read itemId.
     */
    fun setItemInfo(name: String, id: Int) {
        binding.tvFeedbackTypeName.text = name
        itemId = id
        setOnClickListener {
            listener?.onFeedbackItemClick(this)
        }
    }

    /**
     * Passes the selected state on to the name text, so its state-based styling follows the item.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.tvFeedbackTypeName.isSelected = selected
    }

    interface OnFeedbackItemClickListener {
        fun onFeedbackItemClick(view: FeedbackItemView)
    }
}
