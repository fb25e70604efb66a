/*
 * Binds one post as a full-page video item. It fills in the title, author name and round avatar,
 * points the player at the proxied video source with a controller that shows the cover, and wires
 * click handlers for back, the author's profile, a share popup and login-gated comment writing.
 * The item is both the post data, through PostBean, and its own binder, through MultiItemBo, so
 * every handler reads fields from this same object. The bottom widget receives the whole item as
 * the last step.
 */
package com.zenderix.sport.post.model.helper

import android.net.Uri
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.comment.view.WriteCommentPopView
import com.zenderix.sport.post.R
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.ui.PostMorePopView
import com.zenderix.sport.post.view.FeedVideoItemBottomView
import com.lxj.xpopup.XPopup
import com.calnomex.app.ijkplayer.FeedPlayerController
import com.briravia.app.component.core.AppManager
import com.calnomex.app.ijkplayer.VideoPlayer
import com.calnomex.app.ijkplayer.VideoPlayerManager

class FeedVideoHelper : PostBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.po_item_slide_play
    }

    override fun convert(holder: BaseViewHolder) {
        // Back finishes whatever activity is found from the item view's context; the safe call
        // does nothing when that lookup gives null.
        holder.getView<View>(R.id.ivSlideBack).setOnClickListener {
            AppManager.scanForActivity(holder.itemView.context)?.finish()
        }
        holder.setText(R.id.tvSlideTitle, postTitle)
        holder.setText(R.id.tvSlideName, nickname)
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivSlideHead), avatar,
            R.mipmap.lkr_default_user_icon
        )

        holder.getView<View>(R.id.llUserView).setOnClickListener {
            launchUserHome(userId)
        }

        // The safe call skips player setup when the view lookup yields null; the qualified this
        // makes source and cover come from the post, not from the player receiver of apply.
        holder.getView<VideoPlayer>(R.id.itemSlidePlayer)?.apply {
            setUp(
                Uri.parse(VideoPlayerManager.getProxyUrl(this@FeedVideoHelper.source)), null
            )
            // A new controller is built on every bind, and the post cover is loaded into it before
            // it is attached to the player.
            val controlView = FeedPlayerController(holder.itemView.context)
            controlView.setNormalModelBack(false)
            ImageDisplay.displayOriginalImage(
                controlView.imageView(),
                this@FeedVideoHelper.cover,
                R.drawable.po_shape_black
            )
            setController(controlView)
        }
        holder.getView<View>(R.id.tvPostShare).setOnClickListener {
            // Share reuses the more-options popup with shareModel set, and passes this item as the
            // post.
            XPopup.Builder(it.context).asCustom(
                PostMorePopView(
                    it.context, this@FeedVideoHelper,
                    shareModel = true
                )
            )?.show()
        }

        // The popup opens only after the login check and gets the post id and prefecture id. It
        // stays open on outside touches, cannot be dragged and opens the soft keyboard.
        holder.getView<View>(R.id.tvWriteComment).requireLogin {
            XPopup.Builder(it.context).dismissOnTouchOutside(false).enableDrag(false)
                .autoOpenSoftInput(true).asCustom(
                    WriteCommentPopView(
                        it.context, postId, prefectureId
                    )
                )?.show()
        }

        // Passing this item lets the bottom widget bind from the same post data as the rest of the
        // card.
        holder.getView<FeedVideoItemBottomView>(R.id.icBottomWidget).setPostBean(this)

    }
}
