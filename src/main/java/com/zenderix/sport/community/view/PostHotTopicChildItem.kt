/*
 * Renders one hot post as a compact item: the title parsed as HTML, the first image as a rounded
 * icon, and a click that opens the post detail.
 */
package com.zenderix.sport.community.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.dsl.click2PostDetail
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.community.R
import com.zenderix.sport.community.databinding.CoItemHotHeaderTopicBinding
import com.zenderix.sport.post.model.bean.PostBean

class PostHotTopicChildItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    companion object {
        /**
         * The layout's root is this class, so the inflated root is returned directly.
         */
        fun create(context: Context): PostHotTopicChildItem = CoItemHotHeaderTopicBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Binds to this view instead of inflating, so the item must come from the layout that holds
     * these children.
     */
    private val binding by lazy {
        CoItemHotHeaderTopicBinding.bind(this)
    }

    fun setItems(post: PostBean?) {
        if (post == null) return
        binding.tvPostContent.text = Html.fromHtml(post.postTitle)
        // With no images the icon keeps its layout default; otherwise the first image is drawn
        // 40dp square with 4dp corners.
        post.images?.let {
            if (it.isNotEmpty())
                ImageDisplay.displayRoundImage(binding.ivTopicIcon, it[0], R.mipmap.lkr_ic_topic_default, radius = 4.dp, width = 40.dp, height = 40.dp)
        }
        click2PostDetail(post.postId)
    }

}
