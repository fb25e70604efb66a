/*
 * Bottom bar of a post list item that shows the topic, share, comment and like counts and keeps
 * them in step with app-wide events. setPostBean copies a PostBean into the views. While the view
 * is attached, LiveEventBus observers change that same bean's counters and refresh the text when
 * an event's postId matches. The view is its own ViewModelStoreOwner: it makes a fresh store on
 * attach and clears it on detach, so its PostDetailViewModel exists only while attached. Each like
 * click cancels the previous request job before starting a like or unlike call.
 */
package com.zenderix.sport.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.briravia.app.component.bean.event.PostShareEvent
import com.briravia.app.component.core.router.launchTopicHome
import com.briravia.app.component.core.router.launcherPost
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.utils.getDisplay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.comment.model.bean.AddCommentEvent
import com.zenderix.sport.comment.model.bean.DeleteCommentEvent
import com.zenderix.sport.post.core.vm.PostDetailViewModel
import com.zenderix.sport.post.databinding.PoViewPostListBottomBinding
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.model.event.LikePostEvent
import com.zenderix.sport.post.ui.PostMorePopView
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.Job

import kotlin.math.max

class PostListItemBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    /**
     * bind(this) attaches to children that are already inflated, so first use has to come after
     * inflation, as in onFinishInflate.
     */
    private val binding by lazy {
        PoViewPostListBottomBinding.bind(this)
    }

    /**
     * Created in onAttachedToWindow and cleared and set to null in onDetachedFromWindow.
     * getViewModelStore recreates it if it is asked for while null.
     */
    private var mViewModelStore: ViewModelStore? = null
    private var vm: PostDetailViewModel? = null
    private var postBean: PostBean? = null
    private var fromPage = 0
    /**
     * Holds the latest like or unlike request so that a new click or a detach can cancel it.
     */
    private var job: Job? = null


    /**
     * Sets isLike from the event and moves likeCount by plus or minus one, never below zero:
     * likeCount 0 with likeState 0 stays 0 rather than -1. It then rebinds the whole view so the
     * like icons switch, and plays the animation only when the post is now liked.
     */
    private val likeObserver = Observer<LikePostEvent> {
        if (it.postId == this.postBean?.postId) {
            postBean?.let { postBean ->
                postBean.isLike = it.likeState
                postBean.likeCount = max(0, postBean.likeCount + if (it.likeState == 1) 1 else -1)
                this.setPostBean(this.postBean, this.fromPage)
                if (postBean.isLike == 1) {
                    binding.lavPostLike.playAnimation()
                }
            }
        }
    }

    /**
     * Adds one comment to the matching post and shows the new count. The text is blank only while
     * the count is not positive.
     */
    private val addCommentObserver = Observer<AddCommentEvent> {
        if (it.postId == this.postBean?.postId) {
            postBean?.let { postBean ->
                postBean.commentCount++
                binding.tvCommentCount.text =
                    if (postBean.commentCount > 0) postBean.commentCount.getDisplay() else ""
            }
        }
    }

    private val deleteCommentObserver = Observer<DeleteCommentEvent> {
        if (it.postId == this.postBean?.postId) {
            postBean?.let { postBean ->
                postBean.commentCount = max(0, postBean.commentCount - 1)
                binding.tvCommentCount.text =
                    if (postBean.commentCount > 0) postBean.commentCount.getDisplay() else ""
            }
        }
    }

    /**
     * Adds one share to the matching post and refreshes the share text the same way.
     */
    private val postShareObserver = Observer<PostShareEvent> {
        if (it.postId == this.postBean?.postId) {
            postBean?.let { postBean ->
                postBean.shareCount++
                binding.tvShareCount.text =
                    if (postBean.shareCount > 0) postBean.shareCount.getDisplay() else ""
            }
        }
    }


    /**
     * A null bean is bound as zero counts and not liked. Share and comment counts show blank at
     * zero, but the like count is shown even at 0. The topic stays hidden unless topicId is
     * greater than 0.
     */
    fun setPostBean(postBean: PostBean?, fromPage: Int) {
        this.postBean = postBean
        this.fromPage = fromPage
        binding.tvTopic.text = postBean?.topicTitle ?: ""
        binding.tvTopic.isVisible = (postBean?.topicId ?: 0) > 0
        binding.tvShareCount.text =
            if ((postBean?.shareCount ?: 0) > 0) (postBean?.shareCount ?: 0).getDisplay() else ""
        binding.tvCommentCount.text =
            if ((postBean?.commentCount ?: 0) > 0) (postBean?.commentCount ?: 0).getDisplay() else ""
        binding.tvLikeCount.text = (postBean?.likeCount ?: 0).getDisplay()
        // Exactly one of ivLike and lavPostLike is visible, chosen by whether isLike == 1.
        binding.ivLike.isVisible = (postBean?.isLike ?: 0) != 1
        binding.lavPostLike.apply {
            isVisible = (postBean?.isLike ?: 0) == 1
            //进度设置为1，但是不播放动画
            if (postBean?.isLike == 1) {
                progress = 1f
            }
        }
        // Topic clicks are not bound when shown from page 4
        if (fromPage != 4) {
            binding.tvTopic.setOnClickListener {
                launchTopicHome(postBean?.topicId ?: 0)
            }
        }
        //查看评论
        binding.tvCommentCount.requireLogin {
            launcherPost(postBean?.postId ?: 0, 1)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Bound once. The handler reads postBean and vm when clicked, so it acts on whatever bean
        // was bound last.
        binding.llLike.likePost()


        // Does nothing until a bean has been bound.
        binding.tvShareCount.setOnClickListener {
            postBean?.let {
                XPopup.Builder(context).asCustom(
                    PostMorePopView(context, it, true)
                ).show()
            }
        }

    }


    /**
     * 点赞
     */
    private fun View.likePost() {
        // Picks cancelLikePost if the post is liked, otherwise likePost. isLike and the counts are
        // not changed here; they change only through likeObserver. Before attach, vm is null, so
        // job ends up null.
        requireLogin {
            val postBean = postBean ?: return@requireLogin
            cancelJob()
            job = if (postBean.isLike == 1) {
                vm?.cancelLikePost(postBean.postId)
            } else {
                vm?.likePost(postBean.postId)
            }
        }
    }

    private fun initViewModel() {
        vm = ViewModelProvider(this).get(PostDetailViewModel::class.java)
    }

    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The store is created before initViewModel so that ViewModelProvider(this) gets a new
        // ViewModel for this attachment.
        mViewModelStore = ViewModelStore()
        initViewModel()
        // observeForever has no lifecycle, so each observer must be removed in
        // onDetachedFromWindow, or the bus would keep this view alive.
        LiveEventBus.get(LikePostEvent::class.java).observeForever(likeObserver)
        LiveEventBus.get(AddCommentEvent::class.java).observeForever(addCommentObserver)
        LiveEventBus.get(DeleteCommentEvent::class.java).observeForever(deleteCommentObserver)
        LiveEventBus.get(PostShareEvent::class.java).observeForever(postShareObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The pending request is cancelled before the store is cleared. The vm field is not reset;
        // the next attach assigns it again.
        cancelJob()
        mViewModelStore?.clear()
        mViewModelStore = null
        LiveEventBus.get(LikePostEvent::class.java).removeObserver(likeObserver)
        LiveEventBus.get(AddCommentEvent::class.java).removeObserver(addCommentObserver)
        LiveEventBus.get(DeleteCommentEvent::class.java).removeObserver(deleteCommentObserver)
        LiveEventBus.get(PostShareEvent::class.java).removeObserver(postShareObserver)
    }

    override fun getViewModelStore(): ViewModelStore {
        // Gives a store even if it is asked for outside attach, and keeps it for later calls.
        return mViewModelStore ?: ViewModelStore().also {
            mViewModelStore = it
        }
    }
}
