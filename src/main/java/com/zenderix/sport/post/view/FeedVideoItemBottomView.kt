/*
 * Renders the like, collect and share row under a feed video post and turns taps into like or
 * collect requests through a PostDetailViewModel kept in the view's own ViewModelStore.
 * setPostBean stores the post and redraws every counter and state. The LiveEventBus observers
 * update that same bean and call setPostBean again when an event for this post arrives. Attaching
 * creates the store, the ViewModel and the bus subscriptions. Detaching cancels the pending
 * request, clears the store and removes the subscriptions, so the view must be attached before a
 * tap can reach a ViewModel.
 */
package com.zenderix.sport.post.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.utils.dp
import com.briravia.app.component.utils.getDisplay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.post.R
import com.zenderix.sport.post.core.vm.PostDetailViewModel
import com.zenderix.sport.post.databinding.PoViewFeedVideoBottomWidgetBinding
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.model.event.CollectPostEvent
import com.zenderix.sport.post.model.event.LikePostEvent
import com.zenderix.sport.post.ui.PostMorePopView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job
import kotlin.math.max

class FeedVideoItemBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    private var vm: PostDetailViewModel? = null

    /**
     * The single in-flight like or collect request; like and collect share it, so starting either
     * one cancels whichever request was pending.
     */
    private var job: Job? = null

    private var store: ViewModelStore? = null

    private var postBean: PostBean? = null

    private val binding by lazy { PoViewFeedVideoBottomWidgetBinding.bind(this) }

    @SuppressLint("SetTextI18n")
    fun setPostBean(postBean: PostBean?) {
        this.postBean = postBean
        // A share count of zero or a null post leaves the label blank instead of showing 0.
        binding.tvPostShare.text =
            if ((postBean?.shareCount ?: 0) > 0) postBean?.shareCount?.getDisplay() else ""
        setCollectStateView()
        setLikeStateView()
    }

    private fun setCollectStateView() {
        val tvPostFavorite = binding.tvPostFavorite
        val isCollected = postBean?.isCollect == 1
        tvPostFavorite.setTextColor(Color.parseColor(if (isCollected) "#FF8127" else "#FFFFFF"))
        // When collected, the static icon is removed and the ivPostFavorite image takes its place,
        // with its animation started.
        tvPostFavorite.setDrawableTop(if (isCollected) null else R.mipmap.po_nav_ic_collect_white, 5.dp)
        tvPostFavorite.text = (postBean?.collectCount ?: 0).takeIf { it > 0 }?.getDisplay() ?: ""
        binding.ivPostFavorite.apply {
            isVisible = isCollected
            if (isCollected) playAnimation()
        }
    }

    private fun setLikeStateView() {
        val tvPostLike = binding.tvPostLike
        val isLiked = postBean?.isLike == 1
        tvPostLike.setTextColor(Color.parseColor(if (isLiked) "#FF8127" else "#FFFFFF"))
        tvPostLike.setDrawableTop(if (isLiked) null else R.mipmap.po_nav_ic_like_white, 5.dp)
        tvPostLike.text = (postBean?.likeCount ?: 0).takeIf { it > 0 }?.getDisplay() ?: ""
        binding.ivPostLike.apply {
            isVisible = isLiked
            if (isLiked) playAnimation()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The label and the image of each action get the same toggle handler, so tapping either
        // one acts on the same state.
        binding.tvPostLike.likePost()
        binding.ivPostLike.likePost()
        binding.tvPostFavorite.collectPost()
        binding.ivPostFavorite.collectPost()

        binding.tvPostShare.setOnClickListener {
            postBean?.let {
                XPopup.Builder(context)
                    .asCustom(
                        PostMorePopView(
                            this@FeedVideoItemBottomView.context,
                            it,
                            true
                        )
                    )?.show()
            }
        }
    }

    private fun View.likePost() {
        requireLogin {
            postBean?.let {
                cancelJob()
                // The request follows the current state: a liked post sends cancelLikePost,
                // otherwise likePost. The bean is not changed here; likeObserver changes it when a
                // matching LikePostEvent arrives.
                job = if (it.isLike == 1) {
                    vm?.cancelLikePost(it.postId)
                } else {
                    vm?.likePost(it.postId)
                }
            }
        }
    }

    private val likeObserver = Observer<LikePostEvent> { event ->
        val postId = event.postId
        postBean?.let { bean ->
            if (postId == bean.postId) {
                bean.isLike = event.likeState
                // The count moves by one toward the new state and never drops below zero, e.g.
                // likeCount 0 with likeState 0 gives max(0, -1) = 0.
                bean.likeCount = max(0, bean.likeCount + if (event.likeState == 1) 1 else -1)
                setPostBean(postBean)
            }
        }
    }

    private val collectObserver = Observer<CollectPostEvent> { event ->
        val postId = event.postId
        postBean?.let { bean ->
            if (postId == bean.postId) {
                bean.isCollect = event.collectState
                bean.collectCount =
                    max(0, bean.collectCount + if (event.collectState == 1) 1 else -1)
                setPostBean(postBean)
            }
        }
    }

    private fun View.collectPost() {
        requireLogin {
            postBean?.let {
                cancelJob()
                job = if (it.isCollect == 1) {
                    vm?.cancelCollectPost(it.postId)
                } else {
                    vm?.collectPost(it.postId)
                }
            }
        }
    }

    private fun initViewModel() {
        // ViewModelProvider(this) reads getViewModelStore, so the ViewModel lives in this view's
        // store and is cleared with it on detach.
        vm = ViewModelProvider(this).get(PostDetailViewModel::class.java)
    }

    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh store is set before initViewModel, so each attach gets a new ViewModel rather
        // than the one cleared on the last detach.
        store = ViewModelStore()
        initViewModel()

        // observeForever is not tied to a lifecycle, so these subscriptions stay active until
        // onDetachedFromWindow removes them.
        LiveEventBus.get<LikePostEvent>(LikePostEvent::class.java)
            .observeForever(likeObserver)
        LiveEventBus.get(CollectPostEvent::class.java)
            .observeForever(collectObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the job first keeps a pending request from outliving the view; clearing the
        // store then releases the ViewModel.
        cancelJob()
        store?.clear()
        store = null
        LiveEventBus.get<LikePostEvent>(LikePostEvent::class.java)
            .removeObserver(likeObserver)
        LiveEventBus.get(CollectPostEvent::class.java)
            .removeObserver(collectObserver)
    }

    override fun getViewModelStore(): ViewModelStore {
        // Creates a store on demand when one is requested before attach or after detach, so
        // callers never get null.
        if (store == null) {
            store = ViewModelStore()
        }
        return store!!
    }
}
