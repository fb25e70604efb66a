/*
 * Shows one post's detail page: the post body and hot comments as list headers, a paged comment
 * list below them, and a bottom bar for collecting, liking, sharing and writing comments. initData
 * reads the post id from a deep link or from intent extras. initView then sets up the list and
 * calls getPostDetail, whose result bindPostDetail renders before it requests the first comment
 * page. Later pages come through getModelData, where page 1 reloads the whole detail rather than
 * only the comments. postBean holds the loaded post; collect results and like events change it in
 * place, then the bottom-bar views are redrawn from it.
 */
package com.zenderix.sport.post.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.briravia.app.component.LogUtils
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.WebLoadStateListener
import com.briravia.app.component.dsl.click2SectionHome
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.comment.cos.CommentAdapter
import com.zenderix.sport.comment.model.helper.AllCommentItemHelper
import com.zenderix.sport.comment.view.WriteCommentPopView
import com.zenderix.sport.post.R
import com.zenderix.sport.post.core.vm.PostDetailViewModel
import com.zenderix.sport.post.databinding.PoActivityPostDetailBinding
import com.zenderix.sport.post.databinding.PoStubPostDetailVideoBinding
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.model.event.DeletePostEvent
import com.zenderix.sport.post.model.event.LikePostEvent
import com.zenderix.sport.post.ui.PostMorePopView
import com.zenderix.sport.post.view.PostDetailHeaderView
import com.zenderix.sport.richedit.model.PostUpdateEvent
import com.zenderix.sprot.app.social.LkrSocialManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.calnomex.app.ijkplayer.IJKUtil
import com.calnomex.app.ijkplayer.PlayerController
import com.calnomex.app.ijkplayer.VideoPlayerManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Registered under RouterPath.POST_DETAIL and also started by ACTION_VIEW intents. Implementing
 * WebLoadStateListener lets onWebContentLoadFinish perform the delayed jump to the comments.
 */
@Route(path = RouterPath.POST_DETAIL)
class PostDetailActivity : BaseListActivity<PoActivityPostDetailBinding, MultiItemBo>(), WebLoadStateListener {
    /**
     * Id of the post to show, taken from the launch intent. It stays 0 when missing or unparsable,
     * and is the key for comment requests and for delete and like events.
     */
    private var postId = 0
    /**
     * Section of the loaded post, copied from prefectureId in bindPostDetail and stamped onto
     * every fetched comment. It is 0 until the detail has arrived.
     */
    private var sectionId = 0
    private val vm by lazy {
        ViewModelProvider(this)[PostDetailViewModel::class.java]
    }
    private val commentAdapter by lazy {
        CommentAdapter(this)
    }
    private val postHeaderView by lazy {
        PostDetailHeaderView.create(this)
    }
    private val loadingProgress by lazy {
        LoadingPopupView(this, 0)
    }

    /**
     * Stays null until initVideoBinding inflates the video stub, so the lifecycle hooks use it to
     * tell whether a player exists.
     */
    private var videoBinding: PoStubPostDetailVideoBinding? = null
    /**
     * Loaded post, null until the first successful detail response. Click handlers and state views
     * read it through safe calls, so before then they do nothing or show defaults.
     */
    private var postBean: PostBean? = null
    override fun getViewBinding(): PoActivityPostDetailBinding {
        return PoActivityPostDetailBinding.inflate(layoutInflater)
    }

    override fun enableDarkModel(): Boolean {
        return true
    }
    /**
     * One-shot flag asking for a scroll to the comments once the web content finishes loading.
     */
    private var isJumpToComment = false
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Deep links carry their parameters in the URI query, and any other launch uses int
        // extras. A non-numeric value such as id=abc makes toInt throw, and the catch falls back
        // to 0 or false instead of crashing.
        if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.let {
                postId = try {
                    it.getQueryParameter("id")?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
                isJumpToComment = try {
                    (it.getQueryParameter("jump_comment")?.toInt() ?: 0) == 1
                } catch (e: Exception) {
                    false
                }
            }
        } else {
            // Only the extra value 1 turns the jump on; a missing extra reads as 0.
            isJumpToComment = intent.getIntExtra("gotoComment", 0) == 1
            postId = intent.getIntExtra("postId", 0)
        }
        LogUtils.e("is jump comment:$isJumpToComment")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Binds the comment adapter to the list helper with the post id, so it must run after
        // initData has set postId.
        commentAdapter.initComment(adapterHelper, postId)
        adapterHelper.clearAllDecoration()
        adapterHelper.loadingLayoutId = R.layout.po_view_post_loading
        adapterHelper.emptyView = CommonEmptyView.create(this).apply {
            setEmptyView(
                R.mipmap.lkr_ic_empty_comment, R.string.po_empty_comment.getString(), 100.getDp().toInt()
            )
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 450.getDp().toInt())
        }

        adapterHelper.errorView = CommonEmptyView.create(this).apply {
            setEmptyView(
                R.mipmap.lkr_ic_error_post, R.string.po_empty_post.getString()
            )
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Keeps headers visible while the comment list shows its empty view, so the post body
        // stays on screen when there are no comments.
        adapterHelper.adapter.headerWithEmptyEnable = true
        binding.icToolBar.navBack.setOnClickListener {
            onBackPressed()
        }
        // Bottom-bar listeners and observers are registered before the first request.
        // getPostDetail is called directly here because isAutoLoadData returns false.
        initBottomWidget()
        initPostEvent()
        getPostDetail()
    }

    private fun initVideoBinding(bean: PostBean) {
        // A ViewStub can be inflated only once, so a second lookup and inflate would fail. The
        // null check makes later bindPostDetail calls reuse the existing player.
        if (videoBinding == null) {
            videoBinding = PoStubPostDetailVideoBinding.bind(findViewById<ViewStub>(R.id.stubVideo).inflate()).apply {
                detailPlayer?.let {
                    it.setUp(Uri.parse(VideoPlayerManager.getProxyUrl(bean.source)), null)
                    //增加封面
                    val imageView = PlayerController(it.context).apply {
                        setNormalModelBack(false)
                    }
                    ImageDisplay.displayOriginalImage(imageView.imageView(), bean.cover)
                    it.setController(imageView)
                    // Playback resumes from a position saved under the same proxy URL used as the
                    // data source, so both lookups must build the URL the same way.
                    val playPosition = IJKUtil.getSavedPlayPosition(
                        it.context, VideoPlayerManager.getProxyUrl(bean.source)
                    )
                    it.start(playPosition)
                }
            }
        }
    }

    private fun getPostDetail() {
        // Each call starts a new collection in lifecycleScope. A success flag with null data is
        // handled like a failure and sets page state 2, but shows no toast.
        vm.getPostDetail(postId).onEach { callback ->
            if (callback.success && callback.netResult?.data != null) {
                callback.netResult?.data?.let {
                    bindPostDetail(it)
                } ?: adapterHelper.setBindDataPageState(2)
            } else {
                callback.errorMsg.showErrorToast()
                adapterHelper.setBindDataPageState(2)
            }
        }.launchIn(lifecycleScope)
    }

    private fun bindPostDetail(it: PostBean) {
        postBean = it
        // The more-menu listener captures this bean, so it is replaced on every rebind.
        binding.icToolBar.ivPostMore.setOnClickListener { _ ->
            XPopup.Builder(this).asCustom(PostMorePopView(this, it))?.show()
        }
        sectionId = it.prefectureId
        binding.icToolBar.gToolbarContent.show()
        // Only posts with contentType 0 show the tappable section name; others hide it.
        if (it.contentType == 0) {
            with(binding.icToolBar.tvPostSectionName) {
                show()
                click2SectionHome(it.prefectureId)
                binding.icToolBar.tvPostSectionName.text = it.prefectureTitle
            }
        } else {
            binding.icToolBar.tvPostSectionName.gone()
        }
        // Only postType 2 gets a video player.
        if (it.postType == 2) {
            initVideoBinding(it)
        }
        //详情内容
        with(postHeaderView) {
            setPostDetail(it)
            // Headers are added only while detached, so a refresh that rebinds the detail updates
            // the existing views instead of adding duplicates. The body goes at header index 0 and
            // the hot comments at index 1.
            if (parent == null) {
                adapterHelper.addHeaderView(this, 0)
            }
        }
        //热评
        with(commentAdapter.getHotView()) {
            if (parent == null)
                adapterHelper.addHeaderView(this, 1)
            setPostInfo(it.postId, it.prefectureId)
        }

        // Redraws the bottom bar from the new postBean.
        setCollectStateView()
        setShareStateView()
        setLikeStateView()
        adapterHelper.recyclerView.scrollToPosition(0)
        binding.icBottomWidget.tvWriteComment.setOnClickListener { _ ->
            XPopup.Builder(this).dismissOnTouchOutside(false).enableDrag(false).autoOpenSoftInput(true)
                .asCustom(WriteCommentPopView(this, it.postId, it.prefectureId))?.show()
        }
        // Page state 0 is set once the headers are in place. The first comment page is requested
        // only after sectionId has been set, so comments are stamped with it.
        adapterHelper.setBindDataPageState(0)
        getPostComment(1)
    }

    private var collectJob: Job? = null
    private var likeJob: Job? = null
    private fun initBottomWidget() {
        binding.icBottomWidget.ivPostFavorite.requireLogin { doCollectClick() }
        binding.icBottomWidget.tvPostFavorite.requireLogin { doCollectClick() }
        binding.icBottomWidget.tvPostLike.doLikeClick()
        binding.icBottomWidget.ivPostLike.doLikeClick()
        setCollectStateView()
        setLikeStateView()
        binding.icBottomWidget.tvPostShare.setOnClickListener {
            postBean?.let { post ->
                XPopup.Builder(this).asCustom(PostMorePopView(this, post, true))?.show()
            }
        }
        // Only netState 1 applies a result. The count moves by one toward the new state and is
        // clamped: with collectCount 0 and a result of 0, it goes to -1 and is reset to 0.
        vm.collectNetDataLiveData.observe(this) {
            if (it != null && it.netState == 1) {
                postBean?.let { bean ->
                    bean.isCollect = it.result
                    bean.collectCount += if (bean.isCollect == 1) {
                        1
                    } else {
                        -1
                    }
                    bean.collectCount = bean.collectCount.coerceAtLeast(0)
                    setCollectStateView()
                }
            }
        }
        // State 0 shows the loading popup; null or any other value dismisses it.
        vm.commentNetState.observe(this) {
            if (it == null || it != 0) {
                loadingProgress.dismiss()
            } else {
                loadingProgress.show()
            }
        }
    }

    private fun initPostEvent() {
        LiveEventBus.get(DeletePostEvent::class.java).observe(this) {
            // Compares against the intent's postId, so a delete closes the page even before the
            // detail has loaded.
            if (it != null && it.postId == postId) {
                finish()
            }
        }
        //处理发帖更新
        LiveEventBus.get(PostUpdateEvent::class.java).observe(this) {
            // Compares against the loaded post's id, so an update event that arrives before the
            // detail loads is ignored.
            if (it == null || it.postId != postBean?.postId) return@observe
            adapterHelper.recyclerView.scrollToPosition(0)
            adapterHelper.smartRefreshLayout.autoRefresh()
        }

        // Like state changes here only through this event. The count is adjusted by one and
        // clamped at 0, as with collects.
        LiveEventBus.get(LikePostEvent::class.java).observe(this) {
            if (it == null) return@observe
            if (it.postId == postId) {
                postBean?.let { bean ->
                    bean.isLike = it.likeState
                    bean.likeCount += if (it.likeState == 1) {
                        1
                    } else {
                        -1
                    }
                    bean.likeCount = bean.likeCount.coerceAtLeast(0)
                    setLikeStateView()
                }
            }
        }
    }

    private fun doCollectClick() {
        collectJob?.cancel()
        postBean?.let {
            // isCollect 0 sends a collect request and any other value cancels it. The views change
            // only when collectNetDataLiveData reports the result.
            if (it.isCollect == 0) {
                vm.collectPost(it.postId)
            } else {
                vm.cancelCollectPost(it.postId)
            }
        }
    }

    override fun getModelData(page: Int) {
        // Page 1 reloads the detail, and bindPostDetail in turn requests comment page 1; other
        // pages fetch only comments.
        if (page == 1) {
            getPostDetail()
        } else {
            getPostComment(page)
        }
    }

    private fun getPostComment(page: Int) {
        vm.getPostComment(postId, page).onEach { callback ->
            if (callback.success) {
                // Each comment item is stamped with the post and section ids before binding.
                // sectionId is whatever bindPostDetail last set, or 0 if it has not run.
                callback.netResult?.data?.list?.forEach {
                    it.postId = postId
                    it.prefectureId = sectionId
                }
                adapterHelper.bindNetListResult(callback.netResult)
                callback.netResult?.data?.also {
                    // After a non-empty first page, an AllCommentItemHelper item is inserted at
                    // index 0 of the adapter data. An empty first page gets none.
                    if (page == 1 && !it.list.isNullOrEmpty()) {
                        adapterHelper.adapter.addData(0, AllCommentItemHelper())
                    }
                }
            } else {
                callback.errorMsg.showErrorToast()
                adapterHelper.setBindDataPageState(2)
            }
        }.launchIn(lifecycleScope)
    }

    private fun resetCollectStateView() {
        binding.icBottomWidget.ivPostFavorite.gone()
        with(binding.icBottomWidget.tvPostFavorite) {
            setDrawableTop(R.mipmap.po_nav_post_detail_collect, 5.getDp())
            setTextColor(Color.parseColor("#999999"))
            text = ""
        }
    }

    private fun setCollectStateView() {
        with(binding.icBottomWidget.tvPostFavorite) {
            // A collected post gets the highlight color and no top drawable on the text, and the
            // animated icon is shown in its place. Otherwise the text gets the default color and
            // the plain drawable.
            setTextColor(Color.parseColor(if (postBean?.isCollect == 1) "#FF8127" else "#999999"))
            setDrawableTop(
                if (postBean?.isCollect == 1) null else R.mipmap.po_nav_post_detail_collect, 5.getDp()
            )
            // A count of 0, or no post yet, shows empty text rather than 0.
            text = if ((postBean?.collectCount ?: 0) > 0) {
                postBean?.collectCount?.getDisplay() ?: ""
            } else {
                ""
            }
        }
        with(binding.icBottomWidget.ivPostFavorite) {
            visibility = if (postBean?.isCollect == 1) View.VISIBLE else View.GONE
            if (postBean?.isCollect == 1) {
                playAnimation()
            }
        }
    }

    private fun setLikeStateView() {
        // Follows the same rules as setCollectStateView, driven by isLike and likeCount.
        with(binding.icBottomWidget.tvPostLike) {
            setTextColor(Color.parseColor(if (postBean?.isLike == 1) "#FF8127" else "#999999"))
            setDrawableTop(
                if (postBean?.isLike == 1) null else R.mipmap.po_nav_post_detail_like, 5.getDp()
            )
            text = if ((postBean?.likeCount ?: 0) > 0) {
                postBean?.likeCount?.getDisplay()
            } else {
                ""
            }
        }
        with(binding.icBottomWidget.ivPostLike) {
            visibility = if (postBean?.isLike == 1) View.VISIBLE else View.GONE
            if ((postBean?.isLike == 1)) {
                playAnimation()
            }
        }
    }

    private fun setShareStateView() {
        binding.icBottomWidget.tvPostShare.apply {
            // The share count is shown only when positive; no shared state is tracked.
            text = if ((postBean?.shareCount ?: 0) > 0) {
                postBean?.shareCount?.getDisplay() ?: ""
            } else {
                ""
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also forwards every activity result to LkrSocialManager.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Only a post that inflated the video stub has a player to pause or resume.
        if ((videoBinding?.detailPlayer) != null) {
            VideoPlayerManager.instance().pauseVideoPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (videoBinding?.detailPlayer != null) {
            VideoPlayerManager.instance().resumeVideoPlayer()
        }
    }

    override fun finish() {
        super.finish()
        // The shared player manager is released in finish, before onDestroy, while onDestroy
        // releases the view's own player and the comment adapter.
        VideoPlayerManager.instance().releaseVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoBinding?.detailPlayer?.release()
        commentAdapter.onDestroy()
    }

    /**
     * Extension used by both like views: isLike 0 sends a like and any other value cancels it. The
     * bar is redrawn only by the LikePostEvent observer.
     */
    private fun View.doLikeClick() {
        this.requireLogin {
            likeJob?.cancel()
            postBean?.let {
                if (it.isLike == 0) {
                    vm.likePost(it.postId)
                } else {
                    vm.cancelLikePost(it.postId)
                }
            }
        }
    }

    override fun onWebContentLoadFinish() {
        if(isJumpToComment){
            // The flag is cleared first so later web loads do not scroll again. Position 1 with
            // offset 0 brings the hot-comment header, added at header index 1, to the top.
            isJumpToComment=false
            (adapterHelper.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(1,0)
        }
    }

    override fun onWebContentLoading() {

    }

    override fun isAutoLoadData(): Boolean {
        // Turns off the automatic first load, since initView starts it with getPostDetail.
        return false
    }
}
