/*
 * A bottom popup for writing a comment on a post, replying to a top-level comment, or replying to
 * a second-level reply, with optional expression stickers attached. initPopupContent gets the
 * activity-scoped WriteCommentViewModel, connects the input-switch button to the expression panel,
 * starts watching the text and, when replying, shows the quoted target. Text edits and sticker
 * additions or removals all end in setSendButtonState. Sending picks reply ids by addType, shows a
 * progress dialog, calls sendComment and closes the popup only when the callback reports true.
 */
package com.zenderix.sport.comment.view

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.utils.findAppCompActivity
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.databinding.LcoActivityEditCommentBinding
import com.zenderix.sport.comment.model.WriteCommentViewModel
import com.zenderix.sport.comment.model.bean.CommentBean
import com.zenderix.sport.comment.model.bean.ExpressionBo
import com.zenderix.sport.comment.model.bean.ReplyCommentBean
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * addType decides which optional bean is read: commentBean for REPLY_COMMENT and replyCommentBean
 * for REPLY_CHILD_COMMENT.
 */
class WriteCommentPopView(
    context: Context,
    private val postId: Int,
    private val sectionId: Int,
    private val addType: Int = SEND_COMMENT,
    private val commentBean: CommentBean? = null,
    private val replyCommentBean: ReplyCommentBean? = null
) : BottomPopupView(context),
    CommentExpressionPanel.OnEmojiItemSelectListener,
    ExpressionSelectView.OnExpressionDeleteSelectListener {

    companion object {
        val SEND_COMMENT = 0//评论类型
        val REPLY_COMMENT = 1//回复一级评论
        val REPLY_CHILD_COMMENT = 2//回复二级评论
    }

    /**
     * Stays null when no activity is found from the context; text watching and sending then do
     * nothing.
     */
    private var vm: WriteCommentViewModel? = null
    private var textJob: Job? = null
    /**
     * Binds to popupImplView, so it must not be touched before the popup content has been
     * inflated.
     */
    val binding: LcoActivityEditCommentBinding by lazy {
        LcoActivityEditCommentBinding.bind(popupImplView)
    }

    private val loadingProgress: ProgressDialog? by lazy {
        findAppCompActivity(context)?.let {
            ProgressDialog(it)
        }
    }

    override fun getImplLayoutId() = R.layout.lco_activity_edit_comment

    override fun initPopupContent() {
        super.initPopupContent()
        findAppCompActivity(context)?.let {
            vm = ViewModelProvider(it).get(WriteCommentViewModel::class.java)
        }
        binding.tvBack.setOnClickListener { onBackPressed() }
        binding.keyBoardContainer.apply {
            setAttach2Dialog(true)
            bindPanel(
                binding.ivInputSwitch,
                CommentExpressionPanel.obtain(this@WriteCommentPopView.context, this@WriteCommentPopView)
            )
        }
        collectTextChanges()
        // Called once here so the button starts disabled for empty input, before any text event
        // arrives.
        setSendButtonState()
        binding.btSendComment.requireLogin {
            addComment()
        }
        setCommentViewStatus()
    }

    private fun collectTextChanges() {
        // Cancelling first keeps initPopupContent and onAttachedToWindow from running two
        // collectors at once.
        textJob?.cancel()
        vm?.let {
            // Collection runs in the activity ViewModel's scope and is cancelled when the popup is
            // detached.
            textJob = binding.etComment.changeAsFlow()
                .onEach {
                    // Shows the current length against 150, for example "12/150" after twelve
                    // characters.
                    binding.tvTextCount.text = "${it.length}/150"
                    setSendButtonState()
                }.launchIn(it.viewModelScope)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow clears textJob, so a popup shown again restarts collection here.
        if (textJob == null) collectTextChanges()
    }

    override fun onDetachedFromWindow() {
        textJob?.cancel()
        textJob = null
        super.onDetachedFromWindow()
    }

    private fun setCommentViewStatus() {
        // Hidden by default, so SEND_COMMENT or a missing bean leaves no quote visible.
        binding.tvReplyContent.visibility = View.GONE
        when (addType) {
            SEND_COMMENT -> {
            }
            REPLY_COMMENT -> {
                commentBean?.let {
                    binding.tvReplyContent.apply {
                        visibility = View.VISIBLE
                        text =
                            "${getString(R.string.lco_label_reply)}@${it.userName}:${it.comment}"
                    }
                }

            }
            else -> {
                // This branch handles REPLY_CHILD_COMMENT and any other addType value.
                replyCommentBean?.let {
                    binding.tvReplyContent.apply {
                        visibility = View.VISIBLE
                        text = "${getString(R.string.lco_label_reply)}@" +
                                "${it.replyCommentUserName}:${it.replyContent}"
                    }
                }
            }
        }
    }

    override fun onEmojiItemSelect(expression: ExpressionBo?) {

        // Returns early when a sticker with the same id is already shown, so each expression is
        // added at most once.
        binding.llSticker.childCount.let {
            if (it > 0) {
                repeat(it) {
                    binding.llSticker.getChildAt(it).let { view ->
                        if (view is ExpressionSelectView) {
                            if (view.expressionBo?.id == expression?.id) {
                                return
                            }
                        }
                    }
                }
            }
        }
        binding.llSticker
            .addView(ExpressionSelectView.create(context, expression, this))
        setExpressionLayoutState()
        setSendButtonState()
    }

    private fun setSendButtonState() {
        // Enabled by any sticker or at least three non-blank characters: "ab " trims to 2 and
        // stays disabled, "abc" enables it.
        binding.btSendComment.isEnabled =
            getExpressionSelect().isNotEmpty() || binding.etComment.text.toString().trim().length >= 3
    }

    /**
     * Ids come back in child order; views whose expressionBo is null are skipped.
     */
    private fun getExpressionSelect(): List<Int> {
        val expressions = mutableListOf<Int>()
        binding.llSticker.childCount.let {
            if (it > 0) {
                repeat(it) {
                    binding.llSticker.getChildAt(it).let { view ->
                        if (view is ExpressionSelectView) {
                            view.expressionBo?.let { bo ->
                                expressions.add(bo.id)
                            }
                        }
                    }
                }
            }
        }
        return expressions
    }

    private fun setExpressionLayoutState() {
        binding.hsvSticker.visibility =
            if (binding.hsvSticker.childCount > 0) View.VISIBLE
            else View.GONE
    }

    private fun close() {
        // The keyboard container is collapsed and destroyed before super.dismiss, bypassing this
        // class's own back handling.
        binding.keyBoardContainer.onBackPressed()
        binding.keyBoardContainer.onDestroy()
        super.dismiss()
    }

    override fun onBackPressed(): Boolean {
        // Always returns true so the popup consumes the back key; it is dismissed only when the
        // container reports true.
        if (binding.keyBoardContainer.onBackPressed()) {
            binding.keyBoardContainer.onDestroy()
            dismiss()
        }
        return true
    }

    override fun onExpressionDelete(view: View, path: String?) {
        binding.llSticker.removeView(view)
        setExpressionLayoutState()
        setSendButtonState()
    }

    private fun addComment() {
        // All three stay null for SEND_COMMENT, which sends a plain comment.
        var replyId: Int? = null
        var levelId: Int? = null
        var replyCommentUserId: Int? = null

        when (addType) {
            REPLY_COMMENT -> {
                commentBean?.let {
                    replyCommentUserId = it.userId
                    replyId = it.commentId
                    // A top-level reply uses the comment itself as both target and level, so
                    // commentId 42 gives replyId 42 and levelId 42.
                    levelId = replyId
                }
            }
            REPLY_CHILD_COMMENT -> {
                replyCommentBean?.let {
                    replyCommentUserId = it.commentUserId
                    replyId = it.replyCommentId
                    // A child reply targets the reply but keeps the top comment as its level.
                    levelId = it.topCommentId
                }
            }
        }
        // The dialog is dismissed in the callback whatever the result.
        loadingProgress?.show()
        vm?.sendComment(
            postId,
            binding.etComment.text.toString().trim(),
            sectionId,
            getExpressionSelect(),
            replyId,
            levelId,
            replyCommentUserId
        ) {
            loadingProgress?.dismiss()
            // On failure the popup stays open with the text and stickers kept for another try.
            if (it) {
                close()
            }
        }
    }
}
