/*
 * Shows one rounded thumbnail of a post image and, on a tile whose position is 2 or later, a "+N"
 * badge built from lastCount. Instances come from create, which inflates the item layout, and
 * setChildImage fills them.
 */
package com.zenderix.sport.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.post.R
import com.zenderix.sport.post.databinding.PoViewImagePostItemBinding

/**
 * @Description:子图
 */
class PostChildImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var position = 0

    private val binding by lazy { PoViewImagePostItemBinding.bind(this) }

    companion object {
        fun create(context: Context): PostChildImageView {
            return PoViewImagePostItemBinding.inflate(LayoutInflater.from(context)).root
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.tvChildImgCount.gone()
    }

    fun setChildImage(img: String, position: Int, lastCount: Int) {
        this.position = position
        ImageDisplay.displayRoundImage(
            binding.ivHomeItemChildImg,
            img,
            R.mipmap.lkr_ic_default_sport_img,
            8.dp
        )
        // The badge appears only when position is at least 2 and lastCount is positive, e.g.
        // position 2 with lastCount 3 shows "+3". Earlier tiles or a zero count hide it.
        if (position >= 2 && lastCount > 0) {
            binding.tvChildImgCount.show()
            binding.tvChildImgCount.text = "+${lastCount}"
        } else {
            binding.tvChildImgCount.gone()
        }
        // Setting any listener marks the view clickable, so taps stop here instead of reaching the
        // parent.
        setOnClickListener { }
    }
}
