/*
 * Binds one post row as either an image post or a video post and sends taps to the post,
 * image-viewer or feed-video screens. Both getItemLayoutId and convert branch on postType: 1 gets
 * the image layout, and any other value gets the video layout. convert runs the parent binding
 * first, then sets the title, then calls the binder for type 2 or type 1. The video path reads
 * slideFrom, which the second constructor sets, to choose which id getFeedVideoChannelId passes
 * along when the feed video screen opens.
 */
package com.zenderix.sport.post.model.helper

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchFeedVideo
import com.briravia.app.component.core.router.launchImagePost
import com.briravia.app.component.core.router.launcherPost
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.widget.GridLayoutView
import com.zenderix.sport.post.R
import com.zenderix.sport.post.view.PostChildImageView
import com.calnomex.app.ijkplayer.ListPlayerController
import com.calnomex.app.ijkplayer.VideoPlayer
import com.calnomex.app.ijkplayer.VideoProxyCache

open class MainPostItemHelper : PostItemHeaderHelper {

    /** 发布帖子的版块id */
    var channelId = 0

    constructor() : super()

    constructor(from: Int) : this() {
        // slideFrom is later passed to launchFeedVideo and also picks which id
        // getFeedVideoChannelId returns.
        slideFrom = from
    }

    override fun getItemLayoutId(position: Int): Int {
        return if (postType == 1) R.layout.po_image_post_list_item
        else R.layout.po_video_post_list_item
    }

    override fun convert(holder: BaseViewHolder) {
        super.convert(holder)
        //标题
        if (postTitle.isNullOrEmpty()) holder.setGone(R.id.tvContent, true)
        else {
            // Both branches set visibility because rows are recycled, so a row that last showed an
            // untitled post would otherwise stay hidden.
            holder.setGone(R.id.tvContent, false)
            holder.setText(R.id.tvContent, postTitle)
        }
        //视频帖子
        if (postType == 2) bindVideoPost(holder)
        //图片帖子
        else if (postType == 1) bindImagePost(holder)
        //点击条目
        holder.itemView.setOnClickListener { launcherPost(postId) }
    }

    private fun bindImagePost(holder: BaseViewHolder) {
        val glLayout = holder.getView<GridLayoutView>(R.id.glImages)
        // The grid is cleared on every bind so a recycled row does not keep thumbnails added for
        // an earlier post.
        glLayout.removeAllViews()
        //帖子图片
        val images = this.images
        if (images == null) holder.setGone(R.id.rlImg, true)
        else {
            holder.setGone(R.id.rlImg, false)
            // Exactly one container shows for a non-empty list; with 2 images, ivOneImg and
            // glImages are hidden and vTwoImgRoot is shown. A non-null empty list shows rlImg with
            // all three containers hidden.
            holder.setGone(R.id.ivOneImg, images.size != 1)
            holder.setGone(R.id.vTwoImgRoot, images.size != 2)
            glLayout.visibility = if (images.size < 3) View.GONE else View.VISIBLE
            //一张图片
            if (images.size == 1) {
                val ivImg = holder.getView<ImageView>(R.id.ivOneImg)
                // The index given to launchImagePost is the image's position, so the viewer opens
                // on the image that was tapped.
                ivImg.setOnClickListener { launchImagePost(postId, 0) }
                ImageDisplay.displayRoundImage(ivImg, images[0], R.mipmap.lkr_ic_default_sport_img, 8.getDp(), width = 190.getDp(), height = 110.getDp())
            }
            //两张图片
            else if (images.size == 2) {
                //左边图片
                val ivSpanImg1 = holder.getView<ImageView>(R.id.ivSpanImg1)
                ivSpanImg1.setOnClickListener { launchImagePost(postId, 0) }
                ImageDisplay.displayRoundImage(ivSpanImg1, images[0], R.mipmap.lkr_ic_default_sport_img, 8.getDp(), width = 190.getDp(), height = 110.getDp())
                //右边图片
                val ivSpanImg2 = holder.getView<ImageView>(R.id.ivSpanImg2)
                ivSpanImg2.setOnClickListener { launchImagePost(postId, 1) }
                ImageDisplay.displayRoundImage(ivSpanImg2, images[1], R.mipmap.lkr_ic_default_sport_img, 8.getDp(), width = 190.getDp(), height = 110.getDp())
            }
            //三张及以上图片
            else if (images.size >= 3) {
                images.forEachIndexed { index, s ->
                    if (index < 3) {
                        val view = PostChildImageView.create(holder.itemView.context)
                        // Only the first three images get views; the third argument is the number
                        // of images after this one, so with 5 images index 0 gets 4 and index 2
                        // gets 2.
                        view.setChildImage(s, index, ((this.images?.size ?: 0) - index - 1).coerceAtLeast(0))
                        view.setOnClickListener { launchImagePost(postId, index) }
                        glLayout.addView(view)
                    }
                }
            }
        }
    }

    private fun bindVideoPost(holder: BaseViewHolder) {
        //初始化播放器
        val videoPlayer = holder.getView<VideoPlayer>(R.id.homeVideoPlayer)
        // A new controller is built on every bind, and the cover is drawn into its image view with
        // a black shape as placeholder.
        val videoInfoView = ListPlayerController(holder.itemView.context)
        ImageDisplay.displayImage(videoInfoView.imageView(), cover, R.drawable.po_shape_black)
        videoInfoView.setOnClickListener {
            launchFeedVideo(postId, slideFrom, getFeedVideoChannelId())
        }
        videoPlayer.setController(videoInfoView)
        // The player is given the URL that VideoProxyCache returns for source, not source itself.
        videoPlayer.setUp(Uri.parse(VideoProxyCache.getInstance().getProxyUrl(source)), null)
    }

    /** 小视频列表对应的版块id */
    fun getFeedVideoChannelId(): Int {
        // Value 2 and any unlisted value give 0; for example, slideFrom 4 with topicId 12 returns
        // 12.
        return when (slideFrom) {
            1 -> channelId   //主页的当前版块
            3 -> prefectureId //圈子id
            4 -> topicId    //话题id
            5 -> userId    //用户id
            else -> 0
        }
    }
}
