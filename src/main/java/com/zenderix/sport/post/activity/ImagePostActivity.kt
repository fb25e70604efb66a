/*
 * Shows one post's images in a swipeable pager, with a bottom bar for favorite, like, comment,
 * share and the author's avatar. initView wires the listeners and registers the like-event and
 * favorite-result observers. It then binds an empty state and starts the detail request, which
 * fills postBean and binds again. postBean is the shared state the handlers read. Favorite and
 * like counts are changed locally from the collect LiveData and the event bus rather than fetched
 * again. defaultImgIndex tracks the current page so the counter and pager position survive the
 * rebinding.
 */
package com.zenderix.sport.post.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.comment.view.WriteCommentPopView
import com.zenderix.sport.post.R
import com.zenderix.sport.post.core.vm.PostDetailViewModel
import com.zenderix.sport.post.databinding.PoActivityImagePostBinding
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.model.event.LikePostEvent
import com.zenderix.sport.post.ui.PostMorePopView
import com.zenderix.sport.post.widget.ImagePageAdapter
import com.zenderix.sprot.app.social.LkrSocialManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.max

@Route(path = RouterPath.IMG_POST)
class ImagePostActivity : BaseBindingActivity<PoActivityImagePostBinding>() {

    /**
     * Falls back to 0 when the extra is missing; every view-model call below uses this id.
     */
    private val postId by lazy { intent.getIntExtra("postId", 0) }

    private val loadingProgress by lazy { ProgressDialog(this).apply { setCancelable(false) } }
    private val vm by lazy { ViewModelProvider(this).get(PostDetailViewModel::class.java) }
    private val imgAdapter = ImagePageAdapter(this)

    private var postBean: PostBean? = null
    /**
     * Starts from the "imgIndex" extra and then follows the pager, so bindPostDetail can restore
     * the page once images arrive.
     */
    private var defaultImgIndex = 0

    override fun getViewBinding(): PoActivityImagePostBinding {
        return PoActivityImagePostBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvNavBack.setOnClickListener { onBackPressed() }

        binding.vp.adapter = imgAdapter
        defaultImgIndex = intent.getIntExtra("imgIndex", 0)
        binding.vp.pageChangeAsFlow().onEach {
            defaultImgIndex = it
            // The counter is one-based, so page index 2 of five images shows "3/5"; tvIndex stays
            // hidden until postBean is set.
            binding.tvIndex.text = "${defaultImgIndex + 1}/${postBean?.images?.size}"
        }.launchIn(lifecycleScope)

        // Picks cancel or collect from the current isCollect; the outcome arrives through
        // collectNetDataLiveData in bindCollectResult, not here.
        binding.icBottomWidget.tvPostFavorite.requireLogin {
            if (postBean?.isCollect == 1) vm.cancelCollectPost(postId) else vm.collectPost(postId)
        }
        // The animated icon is visible only in the collected state, and tapping it forwards to the
        // text view so both run the same toggle.
        binding.icBottomWidget.ivPostFavorite.requireLogin { binding.icBottomWidget.tvPostFavorite.performClick() }

        binding.icBottomWidget.tvPostLike.requireLogin {
            // No result of these calls is observed in this class; the like state changes only when
            // a LikePostEvent arrives in registerLikeEvent.
            if (postBean?.isLike == 1) vm.cancelLikePost(postId) else vm.likePost(postId)
        }
        binding.icBottomWidget.ivPostLike.requireLogin { binding.icBottomWidget.tvPostLike.performClick() }

        binding.icBottomWidget.ivUserIcon.setOnClickListener { postBean?.let { launchUserHome(it.userId) } }
        binding.icBottomWidget.tvWriteComment.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .autoOpenSoftInput(true)
                .asCustom(WriteCommentPopView(this, postBean?.postId ?: 0, postBean?.prefectureId ?: 0))
                ?.show()
        }

        binding.icBottomWidget.tvPostShare.setOnClickListener {
            // Does nothing until a post has loaded, because the popup needs the whole bean.
            postBean?.let { bean ->
                XPopup.Builder(this)
                    .asCustom(PostMorePopView(this, bean, true))
                    ?.show()
            }
        }

        registerLikeEvent()
        // Called before the fetch so the bar is visible at once: index hidden, counts blank, icons
        // unselected.
        bindPostDetail()
        bindCollectResult()
        getPostDetail()
    }

    private fun getPostDetail() {
        loadingProgress.show()
        // Failure shows the error and closes the screen; success with no data leaves postBean null
        // and the bar empty.
        vm.getPostDetail(postId).onEach {
            loadingProgress.dismiss()
            if (it.success) {
                postBean = it.netResult?.data
                bindPostDetail()
            } else {
                it.errorMsg.showErrorToast()
                finish()
            }
        }.launchIn(lifecycleScope)
    }

    private fun registerLikeEvent() {
        // Bound to this activity's lifecycle, and events for other post ids are ignored.
        LiveEventBus.get(LikePostEvent::class.java).observe(this) { event ->
            val postId = event.postId
            postBean?.let {
                if (postId == it.postId) {
                    it.isLike = event.likeState
                    val value = if (it.isLike == 1) 1 else -1
                    // Moves the count by one in the direction of the new state and floors it at
                    // zero, so unliking with a count of 0 gives max(0, -1) = 0.
                    it.likeCount = max(0, it.likeCount + value)
                    setLikeStateView()
                }
            }
        }
    }

    private fun bindPostDetail() {
        binding.icBottomWidget.root.show()
        binding.tvIndex.visibility = if (postBean == null) View.GONE else View.VISIBLE
        ImageDisplay.displayCircleImage(binding.icBottomWidget.ivUserIcon, postBean?.avatar)
        binding.icBottomWidget.tvUserName.text = postBean?.nickname
        binding.icBottomWidget.tvPostTitle.text = postBean?.postTitle
        setCollectStateView()
        setLikeStateView()
        imgAdapter.setImages(postBean?.images)
        // Only jumps when the stored index lies inside the image list, so index 5 with three
        // images leaves the pager where it is.
        if (defaultImgIndex < (postBean?.images?.size ?: 0)) {
            binding.vp.setCurrentItem(defaultImgIndex, false)
        }
        binding.tvIndex.text = "${defaultImgIndex + 1}/${postBean?.images?.size}"
    }

    /**
     * 收藏请求结果
     */
    private fun bindCollectResult() {
        vm.collectNetDataLiveData.observe(this) {
            // 0: request started, 1: request succeeded
            if (it.netState == 0) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
                // States other than 0 and 1 only dismiss the dialog and leave the post unchanged.
                if (it.netState == 1) {
                    postBean?.let { postBean ->
                        postBean.isCollect = it.result
                        val num = if (postBean.isCollect == 1) 1 else -1
                        // The same one-step update as for likes: count 3 with result 0 becomes 2,
                        // and it never goes below 0.
                        postBean.collectCount = (postBean.collectCount + num).coerceAtLeast(0)
                        setCollectStateView()
                    }
                }
            }
        }
    }

    /**
     * 更新收藏状态
     */
    private fun setCollectStateView() {
        binding.icBottomWidget.tvPostFavorite.setTextColor(
            Color.parseColor(
                if (postBean?.isCollect == 1) "#FF8127"  // 选中
                else "#FFFFFF"  // 未选中
            )
        )
        binding.icBottomWidget.tvPostFavorite.setDrawableTop(
            if (postBean?.isCollect == 1) {
                // The selected state drops the top drawable, because the animated ivPostFavorite
                // is shown in its place.
                null
            } else {
                R.mipmap.po_nav_ic_collect_white
            },
            getDp(5)
        )
        binding.icBottomWidget.tvPostFavorite.text =
            if (postBean?.collectCount ?: 0 > 0) postBean?.collectCount?.getDisplay() ?: "" else ""

        // 收藏动效
        val ivPostFavorite = binding.icBottomWidget.ivPostFavorite
        ivPostFavorite.visibility = if (postBean?.isCollect == 1) View.VISIBLE else View.GONE
        if (postBean?.isCollect == 1) {
            ivPostFavorite.playAnimation()
        }
    }

    /**
     * 更新点赞状态
     */
    private fun setLikeStateView() {
        binding.icBottomWidget.tvPostLike.setTextColor(
            Color.parseColor(
                if (postBean?.isLike == 1) "#FF8127"  // 选中
                else "#FFFFFF"  // 未选中
            )
        )
        binding.icBottomWidget.tvPostLike.setDrawableTop(
            if (postBean?.isLike == 1) {
                null
            } else {
                R.mipmap.po_nav_ic_like_white
            },
            getDp(5)
        )
        // As with favorites, a count of 0 or a missing post leaves the label blank.
        binding.icBottomWidget.tvPostLike.text =
            if ((postBean?.likeCount ?: 0) > 0) postBean?.likeCount?.getDisplay() ?: "" else ""

        val ivPostLike = binding.icBottomWidget.ivPostLike
        ivPostLike.visibility = if (postBean?.isLike == 1) View.VISIBLE else View.GONE

        // 点赞动效
        if (postBean?.isLike == 1) {
            ivPostLike.playAnimation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to LkrSocialManager after the default handling, so its flows
        // started from this screen get their callbacks.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun enableDarkModel(): Boolean {
        return false
    }

}
