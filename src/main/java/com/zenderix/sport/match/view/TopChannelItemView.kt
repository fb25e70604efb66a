/*
 * A top category channel item that shows a category name and icon and reports clicks through the
 * callback given to newInstance. setChannelBean stores the bean, loads the icon with a fallback
 * drawable chosen from the category code, and always resets the item to unselected. Callers
 * therefore call setChannelSelect(true) after binding to highlight an item.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.match.R
import com.zenderix.sport.match.cos.getTopCategoryIcon
import com.zenderix.sport.match.databinding.MtViewTopChannelItemBinding
import com.zenderix.sport.match.model.bean.TopMatchChannelBean

class TopChannelItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        fun newInstance(context: Context, block: ((TopChannelItemView) -> Unit)? = null): TopChannelItemView {
            return MtViewTopChannelItemBinding.inflate(LayoutInflater.from(context)).root.apply {
                clickBlock = block
            }
        }
    }

    var categoryBean: TopMatchChannelBean? = null
    /**
     * When null, clicks are ignored.
     */
    private var clickBlock: ((TopChannelItemView) -> Unit)? = null

    private val binding by lazy { MtViewTopChannelItemBinding.bind(this) }

    fun setChannelBean(bean: TopMatchChannelBean) {
        this.categoryBean = bean
        binding.tvTopChannel.text = bean.categoryName
        ImageDisplay.displayImage(
            binding.ivTopChannel,
            bean.icon,
            getTopCategoryIcon(bean.categoryCode)
        )
        setChannelSelect(false)
        // The listener is only attached here, so an item clicks to nothing until a bean is bound;
        // it passes itself so the caller can read categoryBean.
        setOnClickListener {
            clickBlock?.invoke(this)
        }
    }

    fun setChannelSelect(isSelect: Boolean) {
        // Resource 0 clears the background; TextView textSize is in sp, so selected text is 18sp
        // and unselected 15sp.
        binding.root.setBackgroundResource(if (isSelect) R.drawable.mt_shape_ball_channel_select_bg else 0)
        binding.tvTopChannel.textSize = if (isSelect) 18f else 15f
    }
}
