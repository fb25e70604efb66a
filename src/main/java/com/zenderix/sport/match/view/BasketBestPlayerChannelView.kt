/*
 * A selectable tab for one best-player comparison category, showing a name and, only while
 * selected, an indicator. Selection is handled in setSelected, so setting the name with a
 * selection flag and later selection changes both update the same two views.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenderix.sport.match.databinding.MtViewBasketballContrastItemBinding

class BasketBestPlayerChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        MtViewBasketballContrastItemBinding.bind(this)
    }

    companion object {

        /**
         * Inflates the layout whose root is this class and gives it full width with weight 1, so
         * channels added to the same LinearLayout share its space equally.
         */
        fun createChannelView(context: Context): BasketBestPlayerChannelView {
            val binding = MtViewBasketballContrastItemBinding.inflate(LayoutInflater.from(context))
            binding.root.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1f
            )
            return binding.root
        }
    }

    fun setBestPlayerContrastChannel(name: String, isSelect: Boolean = false) {
        binding.tvName.text = name
        isSelected = isSelect
    }

    /**
     * Overridden so the name's selected state and the indicator's visibility follow every
     * selection change, including the one made by setBestPlayerContrastChannel.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.tvName.isSelected = selected
        binding.vIndicator.visibility = if (selected) VISIBLE else GONE
    }
}
