/*
 * Renders one post comment with its author, text or stickers, like count and a collapsible list of
 * replies, and serves as the View side of CommentContract. setPostComment fills the widgets from a
 * PostCommentHelper kept in commentModel. Clicks go to a CommentViewModel, and its results come
 * back through the override callbacks, which update the adapters and also commentModel's child
 * list and page counter. The view owns its own ViewModelStore: attaching creates a fresh store and
 * view model, and detaching clears both, so while detached vm is null and the click handlers do
 * nothing.
 */
package com.zenderix.sport.comment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.databinding.LcoItemCommentBinding
import com.zenderix.sport.comment.model.CommentContract
import com.zenderix.sport.comment.model.CommentViewModel
import com.zenderix.sport.comment.model.bean.ExpressionBo
import com.zenderix.sport.comment.model.bean.ReplyCommentBean
import com.zenderix.sport.comment.model.helper.PostCommentHelper
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper
import com.zenderix.sport.comment.widget.ExpressionDecoration
import com.lxj.xpopup.XPopup
import kotlin.math.max

class CommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CommentContract.View, ViewModelStoreOwner {

    /**
     * Binds to this view itself rather than inflating, so the child views must already exist,
     * which is why setup waits for onFinishInflate.
     */
    private val binding by lazy { LcoItemCommentBinding.bind(this) }
    private val expressionAdapter by lazy { KQuickAdapter<ExpressionBo, BaseViewHolder>(R.layout.lco_item_sticker) }
    private val childCommentAdapter by lazy { LkrMultiAdapter<ReplyCommentHelper, BaseViewHolder>() }

    /**
     * Holds the data now shown, and is mutated in place by the callbacks (like state, child list,
     * next page), so the caller's object stays in sync with the screen.
     */
    var commentModel: PostCommentHelper? = null
    private var vm: CommentViewModel? = null
    /**
     * Created on attach and nulled on detach; getViewModelStore also creates one on demand if it
     * is asked while this is null.
     */
    private var mViewModelStore: ViewModelStore? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both nested lists disable vertical scrolling so they size to their content and leave
        // scrolling to the enclosing list.
        binding.rvSticker.run {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            adapter = expressionAdapter
            addItemDecoration(ExpressionDecoration())
        }
        binding.rcItemPostChild.run {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            adapter = childCommentAdapter
        }
        binding.tvItemTotal.setOnClickListener { loadMoreClick() }
        // The like toggle runs only behind requireLogin and when the comment allows clicks; it
        // disables itself until thumbComment or thumbCommentError re-enables it, which blocks a
        // second request while one is pending.
        binding.tvItemPostHotNum.requireLogin {
            if (commentModel?.commentClickable().orFalse()) {
                binding.tvItemPostHotNum.isClickable = false
                if (commentModel?.isThumbUp == 1) {
                    vm?.cancelLikeComment(commentModel?.commentId ?: -1)
                } else {
                    vm?.likeComment(commentModel?.commentId ?: -1)
                }
            }

        }
        // Requests the page stored in currentChildPage, which bindChildComment advances after each
        // result.
        binding.tvItemPostLoadMore.setOnClickListener {
            vm?.getChildComment(
                commentModel?.commentId ?: 0, commentModel?.currentChildPage ?: 1
            )
        }
        // Only replies whose isClickable is true open the reply popup, with that reply passed as
        // the target.
        childCommentAdapter.setOnItemClickListener { _, _, position ->
            if (childCommentAdapter.getItem(position)?.isClickable().orFalse()) {
                XPopup.Builder(
                    context
                ).dismissOnTouchOutside(false).enableDrag(false)
                    .autoOpenSoftInput(true).asCustom(
                        WriteCommentPopView(
                            context,
                            commentModel?.postId ?: 0,
                            commentModel?.prefectureId ?: 0,
                            WriteCommentPopView.REPLY_CHILD_COMMENT,
                            null,
                            childCommentAdapter.getItem(position) as ReplyCommentBean
                        )
                    )?.show()
            }
        }
        // Returning true consumes the long press only when the popup was shown; otherwise the
        // event passes on.
        childCommentAdapter.setOnItemLongClickListener { _, _, position ->
            var enable = false
            if (childCommentAdapter.getItem(position)?.isClickable().orFalse()) {
                XPopup.Builder(context).asCustom(
                    CommentPopupView(context, commentModel?.postId ?: 0, commentModel?.prefectureId ?: 0).apply {
                        setReplyCommentModel(childCommentAdapter.getItem(position) as ReplyCommentBean)
                    }
                )?.show()
                enable = true
            }
            return@setOnItemLongClickListener enable
        }
        binding.ivItemPostHead.setOnClickListener { launchUserHome(commentModel?.userId ?: 0) }
        binding.tvItemPostName.setOnClickListener { launchUserHome(commentModel?.userId ?: 0) }
    }

    /**
     * A new store is made before ViewModelProvider reads it, so each attach gets a new
     * CommentViewModel bound to this view.
     */
    override fun onAttachedToWindow() {
        mViewModelStore = ViewModelStore()
        vm = ViewModelProvider(this).get(CommentViewModel::class.java).apply { onAttached(this@CommentView) }
        super.onAttachedToWindow()
    }

    /**
     * Re-enables the like button so a request cut off by detaching cannot leave it stuck disabled,
     * then clears the store, which clears the view model.
     */
    override fun onDetachedFromWindow() {
        vm?.onDetached()
        binding.tvItemPostHotNum.isClickable = true
        mViewModelStore?.clear()
        mViewModelStore = null
        vm = null
        super.onDetachedFromWindow()
    }

    /**
     * Expected to be called for each bind; the reply list starts hidden and addChildComment shows
     * it again only if the given list is non-empty.
     */
    fun setPostComment(commentBo: PostCommentHelper) {
        this.commentModel = commentBo
        ImageDisplay.displayCircleImage(
            binding.ivItemPostHead, commentBo.userIcon, R.mipmap.lkr_default_user_icon, 42.getDp(), 42.getDp()
        )
        binding.tvItemPostName.text = commentBo.userName
        binding.tvItemPostTime.text = commentBo.time
        updateContent()
        updateThumbView()
        binding.rcItemPostChild.visibility = View.GONE
        addChildComment(commentBo.childCommentList)
        updateLoadMoreView()
    }

    //更新显示内容
    private fun updateContent(){
        // A non-zero deleteFlag replaces the body with the notice panel showing the comment text;
        // with deleteFlag 0, status 6 shows the illegitimate hint instead of the body.
        if (commentModel?.deleteFlag == 0) {
            if (commentModel?.status == 6) { //评论不合规
                binding.clIllegitimate.show()
                setContentVisible(false)
                binding.tvIllegitimate.text= getString(R.string.lco_hint_comment_illegitimate)
            } else {
                binding.clIllegitimate.gone()
                setContentVisible(true)
                binding.tvItemPostTitle.run {
                    text = commentModel?.comment
                    if (commentModel?.comment?.isNotEmpty().orFalse()) {
                        binding.tvItemPostTitle.show()
                    } else {
                        gone()
                    }
                }
                // The sticker adapter is cleared first so a rebound view never keeps stickers from
                // an earlier comment.
                expressionAdapter.data.clear()
                if (commentModel?.expressions?.list?.isNotEmpty().orFalse()) {
                    binding.rvSticker.show()
                    expressionAdapter.setList(commentModel?.expressions?.list)
                    // Each sticker URL is path formatted with the item id; if path is null the URL
                    // becomes an empty string. The tag view is hidden when isGif is 0.
                    expressionAdapter.convert { holder, item ->
                        commentModel?.expressions?.path?.let { path ->
                            String.format(
                                path, item.id
                            )
                        }.orEmpty().let {
                            ImageDisplay.displayImage(holder.getView<ImageView>(R.id.rivSticker), it)
                        }
                        holder.setGone(R.id.tag, item.isGif == 0)
                    }
                }else {
                    binding.rvSticker.gone()
                }
            }
        }else {
            binding.clIllegitimate.show()
            binding.tvIllegitimate.text= commentModel?.comment
            setContentVisible(false)
        }
    }
    private fun setContentVisible(visible: Boolean = true){

        if (visible){
            binding.rvSticker.show()
            binding.tvItemPostTitle.show()
        }else {
            binding.rvSticker.gone()
            binding.tvItemPostTitle.gone()
        }
    }

    /**
     * Both rows start hidden. With replyCount 5 and the list expanded showing 3 replies, the
     * toggle shows the hard-coded collapse text and the more row is visible. At 5 shown, the more
     * row hides; when collapsed, the toggle shows the total label formatted with 5.
     */
    private fun updateLoadMoreView() {
        binding.rlMoreComment.visibility = View.GONE
        binding.rlTotalComment.visibility = View.GONE
        val isExpand = binding.rcItemPostChild.visibility == View.VISIBLE
        if ((commentModel?.replyCount ?: 0) > 0) {
            binding.rlTotalComment.visibility = View.VISIBLE
            binding.tvItemTotal.text = if (isExpand) "收起回复" else getString(
                R.string.lco_label_total_comment
            ).format(commentModel?.replyCount ?: 0)
            setCommentTotalViewStatus(1)
            binding.rlMoreComment.visibility =
                if (isExpand && (commentModel?.replyCount ?: 0) > childCommentAdapter.itemCount) View.VISIBLE else View.GONE
            setLoadMoreViewStatus(1)
        }
    }

    private fun updateThumbView() {
        commentModel?.let {
            binding.tvItemPostHotNum.isSelected = it.isThumbUp == 1
            binding.tvItemPostHotNum.text = it.thumbUpCount.toString()
        }
    }

    /**
     * Acts as a toggle: collapsing resets the page to 1 and empties both the adapter and the
     * model's list, so the next expand loads from the first page again.
     */
    private fun loadMoreClick() {
        if (binding.rcItemPostChild.visibility == View.VISIBLE) {
            commentModel?.currentChildPage = 1
            childCommentAdapter.setList(null)
            commentModel?.childCommentList?.clear()
            binding.rcItemPostChild.visibility = View.GONE
            updateLoadMoreView()
        } else {
            vm?.getChildComment(
                commentModel?.commentId ?: 0, commentModel?.currentChildPage ?: 1
            )
        }
    }

    /**
     * @param status 0 显示加载中
     * 1、2：隐藏加载中
     */
    private fun setCommentTotalViewStatus(status: Int) {
        // Status 1 and 2 behave the same; only 0 swaps the label for the progress bar.
        when (status) {
            1 -> {
                binding.pbTotalComment.visibility = View.GONE
                binding.tvItemTotal.visibility = View.VISIBLE
            }

            0 -> {
                binding.pbTotalComment.visibility = View.VISIBLE
                binding.tvItemTotal.visibility = View.GONE
            }

            2 -> {
                binding.pbTotalComment.visibility = View.GONE
                binding.tvItemTotal.visibility = View.VISIBLE
            }
        }
    }


    private fun setLoadMoreViewStatus(status: Int) {
        if (binding.rlMoreComment.visibility != View.VISIBLE) {
            return
        }
        when (status) {
            1 -> {
                binding.pbMoreComment.visibility = View.GONE
                binding.tvItemPostLoadMore.visibility = View.VISIBLE
            }

            0 -> {
                binding.pbMoreComment.visibility = View.VISIBLE
                binding.tvItemPostLoadMore.visibility = View.GONE
            }

            2 -> {
                binding.pbMoreComment.visibility = View.GONE
                binding.tvItemPostLoadMore.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Visibility follows the adapter's final count, so an empty first page leaves the reply list
     * hidden.
     */
    private fun addChildComment(childList: List<ReplyCommentHelper>?, insert: Boolean = false) {
        if (insert) {
            childList?.let { childCommentAdapter.addData(it) }
        } else {
            childCommentAdapter.setList(childList)
        }
        binding.rcItemPostChild.visibility =
            if ((binding.rcItemPostChild.adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /**
     * Page 1 or lower replaces the adapter and the model list, while a higher page appends to
     * both. currentChildPage becomes page + 1, so after page 1 arrives the next request asks for
     * page 2. A null result skips all of this and only refreshes the rows.
     */
    override fun bindChildComment(listHelper: NetListBean<ReplyCommentHelper>?) {
        listHelper?.let {
            addChildComment(listHelper.list, listHelper.page > 1)
            listHelper.list?.let {
                if (listHelper.page <= 1) {
                    commentModel?.childCommentList?.clear()
                }
                commentModel?.childCommentList?.addAll(it)
            }
            commentModel?.currentChildPage = listHelper.page + 1
        }
        updateLoadMoreView()
    }

    override fun getChildCommentError(errorMsg: String?) {
        showErrorToast(errorMsg)
    }

    override fun thumbComment(isThumbUp: Boolean, commentId: Int) {
        binding.tvItemPostHotNum.isClickable = true
        // Results for another commentId are ignored, but the button is re-enabled in any case.
        if (commentId == commentModel?.commentId) {
            commentModel?.apply {
                this.isThumbUp = if (isThumbUp) 1 else 0
                // max keeps the count at zero or above, so unliking at 0 leaves it at 0.
                thumbUpCount = max(0, thumbUpCount + if (isThumbUp) 1 else -1)
                updateThumbView()
            }
        }
    }

    override fun thumbCommentError(errorMsg: String?) {
        binding.tvItemPostHotNum.isClickable = true
    }

    /**
     * A new reply is accepted only if it belongs to this comment, and goes to the top of both the
     * adapter and the model list.
     */
    override fun addChildComment(replyComment: ReplyCommentHelper) {
        if (replyComment.commentId == commentModel?.commentId) {
            binding.rcItemPostChild.visibility = View.VISIBLE
            childCommentAdapter.addData(0, replyComment)
            commentModel?.childCommentList?.add(0, replyComment)
            updateLoadMoreView()
        }
    }

    override fun hideLoadMoreProgress() {
        setCommentTotalViewStatus(1)
        setLoadMoreViewStatus(1)
    }

    override fun showLoadMoreProgress() {
        setCommentTotalViewStatus(0)
        setLoadMoreViewStatus(0)
    }

    /**
     * Lazily creates and remembers a store if asked before attach or after detach.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore ?: let {
            ViewModelStore().apply {
                mViewModelStore = this
            }
        }
    }
}
