/*
 * Shows a post's hot comments, which it fetches through its own CommentViewModel and rebuilds
 * whenever that view model's hot-comment LiveData delivers a result. The view is its own
 * ViewModelStoreOwner: onFinishInflate creates the store, the view model and a forever-observer,
 * so setPostInfo only starts a fetch once inflation has finished. Each result clears the
 * container, tags every comment helper with the current post and section ids, and inflates and
 * binds one child view per helper. addChildComment and removeChildComment edit those child views
 * in place, and onDestroy detaches the observer and clears the store.
 */
package com.zenderix.sport.comment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.comment.databinding.LcoViewPostHotCommentBinding
import com.zenderix.sport.comment.model.CommentViewModel
import com.zenderix.sport.comment.model.helper.PostCommentHelper
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper

class HotCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver, ViewModelStoreOwner {
    private val binding by lazy {
        LcoViewPostHotCommentBinding.bind(this)
    }
    /**
     * Read when each result arrives, not when the request is made, so a later setPostInfo call
     * changes the ids stamped on the beans.
     */
    private var postId: Int = 0
    private var sectionId: Int = 0
    /**
     * Stays null until onFinishInflate runs, so calling setPostInfo before then stores the ids but
     * fetches nothing.
     */
    private var vm: CommentViewModel? = null
    private var mViewModelStore: ViewModelStore? = null

    fun setPostInfo(postId: Int, sectionId: Int) {
        this.postId = postId
        this.sectionId = sectionId
        vm?.getPostHotComment(postId)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mViewModelStore = ViewModelStore()
        vm = ViewModelProvider(this)[CommentViewModel::class.java]
        vm?.hotCommentLiveData?.observeForever(hotObserve)
    }

    /**
     * Creates a fresh store when the field is null, for example after onDestroy has cleared it.
     */
    override fun getViewModelStore(): ViewModelStore {
        var store = mViewModelStore
        if (store == null) {
            store = ViewModelStore()
            mViewModelStore = store
        }
        return store
    }

    private val hotObserve = Observer<NetResult<NetListBean<PostCommentHelper>>> {
        // A failed result, a null list or an empty list all hide the whole view.
        if (it.isSuccess && it.data?.list?.isNotEmpty().orFalse()) {
            show()
            // Old items are removed first, so repeated results replace the list rather than
            // appending to it.
            binding.llHotCommentRoot.removeAllViews()
            it.data?.list?.forEach { bean ->
                bean.postId = postId
                bean.prefectureId = sectionId
                val itemView =
                    LayoutInflater.from(context).inflate(bean.getItemLayoutId(), null)
                bean.convert(BaseViewHolder(itemView))
                binding.llHotCommentRoot.addView(itemView)
            }
            return@Observer
        }
        gone()
    }

    /**
     * Only CommentView children whose commentId equals the reply's topCommentId get the reply, and
     * each one is then re-bound.
     */
    fun addChildComment(replyComment: ReplyCommentHelper) {
        binding.llHotCommentRoot.children.forEach {
            if (it is CommentView) {
                val commentHelper = it.commentModel ?: return@forEach
                if (commentHelper.commentId == replyComment.topCommentId) {
                    commentHelper.addChildComment(replyComment)
                    it.setPostComment(commentHelper)
                }

            }
        }
    }

    /**
     * An id matching a top-level comment removes that child view; otherwise the helper tries to
     * delete a nested reply and rebinds only if deleteComment reports true.
     */
    fun removeChildComment(id: Int) {
        binding.llHotCommentRoot.children.forEach {
            if (it is CommentView) {
                val commentHelper = it.commentModel ?: return@forEach
                if (id == commentHelper.commentId) {
                    binding.llHotCommentRoot.removeView(it)
                } else {
                    if (commentHelper.deleteComment(id)) {
                        it.setPostComment(commentHelper)
                    }
                }
            }
        }
       // Hides the view once the last hot comment has been removed.
       if (binding.llHotCommentRoot.childCount>0){
           show()
       }else{
           gone()
       }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        vm?.hotCommentLiveData?.removeObserver(hotObserve)
        mViewModelStore?.clear()
        mViewModelStore = null
    }

    companion object {
        fun create(context: Context): HotCommentView {
            val binding =
                LcoViewPostHotCommentBinding.inflate(LayoutInflater.from(context))
            return binding.root
        }
    }
}
