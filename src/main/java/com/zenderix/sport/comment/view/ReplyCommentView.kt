/*
 * Renders one reply under a comment: avatar, name, time, like count, text with an optional grey
 * reply prefix, and a three-column sticker grid. setReplyComment stores a ReplyCommentHelper and
 * redraws every part from it. The like button disables itself and asks the view model to like or
 * unlike; thumbComment re-enables it and updates the stored helper when the id matches. A
 * ViewModelStore is created on attach and cleared on detach, so the view model lives only while
 * the view is attached. The other contract callbacks are left empty.
 */
package com.zenderix.sport.comment.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.orTrue
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.utils.dp
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.databinding.LcoItemPostChildBinding
import com.zenderix.sport.comment.model.CommentContract
import com.zenderix.sport.comment.model.CommentViewModel
import com.zenderix.sport.comment.model.bean.ExpressionBo
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper
import com.zenderix.sport.comment.widget.ExpressionDecoration
import kotlin.math.max

class ReplyCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner, CommentContract.View {

    /**
     * Reply currently bound; null until setReplyComment runs, so click handlers fall back to
     * default ids.
     */
    private var replyComment: ReplyCommentHelper? = null

    /**
     * Shared by both sticker-binding paths; each bind replaces its list and its convert block.
     */
    private val expressionAdapter =
        KQuickAdapter<ExpressionBo, BaseViewHolder>(R.layout.lco_sticker_item)

    private var vm: CommentViewModel? = null
    /**
     * Non-null only between attach and detach; getViewModelStore relies on it.
     */
    private var mViewModelStore: ViewModelStore? = null

    /**
     * Binds to this view's own children, so it must first be used after inflation, as in
     * onFinishInflate.
     */
    private val binding by lazy { LcoItemPostChildBinding.bind(this) }

    override fun onAttachedToWindow() {

        // Must exist before ViewModelProvider(this) runs, because getViewModelStore otherwise
        // hands out a new throwaway store on every call and the view model would not be kept.
        mViewModelStore = ViewModelStore()

        vm = ViewModelProvider(this)[CommentViewModel::class.java]
        vm!!.onAttached(this)

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {

        // Clearing the store clears the view model it holds; a later attach builds a new store and
        // a new view model.
        mViewModelStore?.clear()
        mViewModelStore = null

        vm?.onDetached()
        vm = null

        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.rvSticker.also {
            // Scrolling is turned off so the grid does not scroll on its own inside the
            // surrounding layout.
            it.layoutManager = object : GridLayoutManager(it.context, 3) {
                override fun canScrollHorizontally(): Boolean = false

                override fun canScrollVertically(): Boolean = false
            }

            it.adapter = expressionAdapter

            it.addItemDecoration(ExpressionDecoration())
        }

        binding.tvItemChildHotNum.requireLogin {
            // Ignores taps when no reply is bound or the helper says it is not clickable.
            if (replyComment?.isClickable().orFalse().not()) {
                return@requireLogin
            }

            // Stays disabled until thumbComment sets it clickable again, so repeated taps cannot
            // send overlapping requests.
            binding.tvItemChildHotNum.isClickable = false

            // isThumbUp == 1 means already liked, so the tap cancels the like; otherwise it adds
            // one.
            if (replyComment?.let { it.isThumbUp == 1 }.orFalse()) {
                vm?.cancelLikeComment(replyComment?.replyCommentId ?: -1)
            } else {
                vm?.likeComment(replyComment?.replyCommentId ?: -1)
            }
        }

        // Avatar and name both open the replier's home page.
        binding.ivItemPostHeadChild.setOnClickListener {
            launchUserHome(replyComment?.replyCommentUserId ?: 0)
        }

        binding.tvItemPostNameChild.setOnClickListener {
            launchUserHome(replyComment?.replyCommentUserId ?: 0)
        }
    }

    fun setReplyComment(comment: ReplyCommentHelper) {

        replyComment = comment

        ImageDisplay.displayCircleImage(
            binding.ivItemPostHeadChild,
            comment.replyCommentUserIcon,
            R.mipmap.lkr_default_user_icon,
            33.dp, 33.dp
        )

        binding.tvItemPostNameChild.text = comment.replyCommentUserName

        binding.tvItemPostTime.text = comment.replyTime

        updateThumbView()

        updateContent()

        binding.rvSticker.run {
            // Repeats updateContent's sticker binding under the same conditions (not deleted,
            // status not 6, list non-empty); this later convert block replaces the earlier one.
            if (comment.deleteFlag == 0 && comment.status != 6 && comment.expressions?.list.isNullOrEmpty().not()) {
                isVisible = true
                expressionAdapter.setList(comment.expressions?.list)
                expressionAdapter.convert { helper, item ->
                    ImageDisplay.displayImage(
                        helper.getView<ImageView>(R.id.rivSticker),
                        comment.expressions?.path?.format(item.id)
                    )
                    // The tag view is hidden for stickers whose isGif is 0.
                    helper.setGone(R.id.tag, item.isGif == 0)
                }
            } else {
                isVisible = false
            }
        }
    }

    /**
     * Joins the prefix and the body and colours only the prefix grey; if both are empty, the text
     * view is hidden. Example: prefix "回复 X:" has length 5, so indices 0 to 5 are grey and the
     * body after it keeps the default colour.
     */
    private fun fillContent(replySb: StringBuilder, contentSb: StringBuilder?) {
        if (replySb.isNullOrEmpty() && contentSb?.isEmpty().orTrue()) {
            binding.tvItemPostContentChild.gone()
        } else {
            binding.tvItemPostContentChild.show()

            val replyLength = replySb.length

            val sb = StringBuilder()

            sb.append(replySb)
            contentSb?.let(sb::append)

            binding.tvItemPostContentChild.text =
                SpannableString(sb.toString()).apply {
                    // With an empty prefix, replyLength is 0 and the span covers nothing.
                    setSpan(ForegroundColorSpan(Color.parseColor("#BBBBBB")), 0, replyLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
        }
    }

    private fun updateContent() {
        val contentStringBuilder = StringBuilder()

        // The reply prefix is only built when commentId differs from topCommentId.
        if (replyComment?.commentId != replyComment?.topCommentId) {
            contentStringBuilder.append("回复 ")
            contentStringBuilder.append(replyComment?.commentUserName)
            contentStringBuilder.append(":")
        }

        // Three states: not deleted with normal status shows text and stickers; status 6 shows the
        // banner and only the prefix; deleted shows the banner with the deleted hint.
        if (replyComment != null && replyComment!!.deleteFlag == 0) {
            binding.clIllegitimate.gone()
            if (replyComment != null && replyComment!!.status == 6) {
                binding.clIllegitimate.show()
                binding.rvSticker.gone()

                fillContent(contentStringBuilder, null)
            } else {
                fillContent(contentStringBuilder, StringBuilder(replyComment?.replyContent))

                if (replyComment?.expressions?.list.isNullOrEmpty().not()) {
                    binding.rvSticker.show()
                    expressionAdapter.setList(replyComment?.expressions?.list)
                    expressionAdapter.convert { helper, item ->
                        ImageDisplay.displayImage(
                            helper.getView<ImageView>(R.id.rivSticker),
                            replyComment?.expressions?.path?.format(item.id).orEmpty()
                        )
                        helper.setGone(R.id.tag, item.isGif == 0)
                    }
                } else {
                    binding.rvSticker.gone()
                }
            }
        } else {
            fillContent(contentStringBuilder, null)
            binding.clIllegitimate.show()
            binding.rvSticker.gone()
            binding.tvIllegitimate.text = getString(R.string.lco_hint_comment_deleted)
        }
    }

    /**
     * The selected state marks an active like; the count is shown as plain text.
     */
    private fun updateThumbView() {
        val comment = replyComment

        if (comment != null) {
            binding.tvItemChildHotNum.isSelected = comment.isThumbUp == 1
            binding.tvItemChildHotNum.text = "${comment.thumbUpCount}"
        }
    }

    /**
     * The fallback store is not saved, so anything put into it outside attach is not kept.
     */
    override fun getViewModelStore(): ViewModelStore =
        mViewModelStore ?: ViewModelStore()

    override fun bindChildComment(listHelper: NetListBean<ReplyCommentHelper>?) {

    }

    override fun getChildCommentError(error: String?) {

    }

    override fun addChildComment(replyComment: ReplyCommentHelper) {

    }

    /**
     * Re-enables the button on every call, but changes state only for the bound reply's id.
     * Example: count 3 liked becomes 4; unliking at 0 stays at 0 because of max.
     */
    override fun thumbComment(isThumbUp: Boolean, commentId: Int) {
        binding.tvItemChildHotNum.isClickable = true

        if (commentId == replyComment?.replyCommentId) {
            replyComment?.apply {
                this.isThumbUp = if (isThumbUp) 1 else 0
                thumbUpCount = max(0, thumbUpCount + if (isThumbUp) 1 else -1)
                updateThumbView()
            }
        }
    }

    override fun thumbCommentError(httpError: String?) {

    }

    override fun showLoadMoreProgress() {
    }

    override fun hideLoadMoreProgress() {
    }
}
