/*
 * Shows a single sticker image plus a tag that is visible for GIF stickers. createStickerItem
 * inflates the sticker layout and returns its root as this view.
 */
package com.zenderix.sport.comment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.databinding.LcoStickerItemBinding
import com.zenderix.sport.comment.model.bean.ExpressionBo

class StickerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { LcoStickerItemBinding.bind(this) }

    fun setSticker(sticker: ExpressionBo?) {
        ImageDisplay.displayImage(
            binding.rivSticker,
            sticker?.let { it.path?.format(it.id) }.orEmpty(),
            R.mipmap.lco_ic_default_img
        )
        // A null sticker counts as isGif 0, so the tag is hidden.
        binding.tag.isVisible = (sticker?.isGif ?: 0) != 0
    }

    companion object {
        fun createStickerItem(context: Context): StickerItemView {
            // Depends on the layout's root element being a StickerItemView.
            return LcoStickerItemBinding.inflate(LayoutInflater.from(context)).root
        }
    }
}
