/*
 * Shows a centered popup of actions for one comment: delete when the comment's author is the
 * signed-in user, otherwise block and report, with reply offered in both cases. The caller must
 * call setCommentModel or setReplyCommentModel before the popup is created, because the visibility
 * choice in onCreate and every action read isChildComment and the matching bean. Block and delete
 * go through CommentPopViewModel, which is scoped to this popup by acting as its own
 * ViewModelStoreOwner. Its progress and block LiveData are observed here and close the popup. The
 * store is cleared when the popup is dismissed.
 */
package com.zenderix.sport.comment.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.core.router.launchReport
import com.briravia.app.component.db.dao.getUserId
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.requireSecondLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.model.CommentPopViewModel
import com.zenderix.sport.comment.model.bean.CommentBean
import com.zenderix.sport.comment.model.bean.ReplyCommentBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * @description 评论弹窗(删除，屏蔽，回复，举报)
 */
class CommentPopupView(context: Context, val postId: Int, val sectionId: Int) :
    CenterPopupView(context), ViewModelStoreOwner {

    private var commentModel: CommentBean? = null
    private var replyCommentModel: ReplyCommentBean? = null

    /**
     * Chooses which bean the id and name getters read. Whichever setter was called last wins.
     */
    private var isChildComment: Boolean = false
        set(value) {
            field = value
        }

    override fun getImplLayoutId(): Int {
        return R.layout.lco_pop_comment_more_layout
    }

    fun setCommentModel(commentModel: CommentBean) {
        isChildComment = false
        this.commentModel = commentModel
    }

    fun setReplyCommentModel(replyCommentModel: ReplyCommentBean) {
        isChildComment = true
        this.replyCommentModel = replyCommentModel
    }

    /**
     * If neither setter was called, isChildComment stays false and commentModel is null, so this
     * returns 0 and the name getter returns "".
     */
    private fun getCommentUserId(): Int {
        return if (isChildComment) replyCommentModel?.replyCommentUserId ?: 0
        else commentModel?.userId ?: 0
    }

    private fun getCommentUserName(): String {
        return if (isChildComment) replyCommentModel?.replyCommentUserName ?: ""
        else commentModel?.userName ?: ""
    }

    private fun getCommentId(): Int {
        return if (isChildComment) replyCommentModel?.replyCommentId ?: 0
        else commentModel?.commentId ?: 0
    }

    private val shieldView: TextView by lazy {
        findViewById(R.id.tvPopBlock)
    }
    private val deleteView: TextView by lazy {
        findViewById(R.id.tvPopDelete)
    }
    private val replyView: View by lazy {
        findViewById(R.id.tvPopReply)
    }
    private val reportView: View by lazy {
        findViewById(R.id.clPopReport)
    }

    private val vm: CommentPopViewModel by lazy {
        ViewModelProvider(this).get(CommentPopViewModel::class.java)
    }

    private val loadingDialog: ProgressDialog by lazy {
        // The dialog is built on the Activity found behind the popup's context.
        ProgressDialog(AppManager.scanForActivity(context) as Activity)
    }

    override fun onCreate() {
        super.onCreate()

        // Owner's own comment: only delete is shown. Anyone else's: block and report are shown.
        // Reply is shown in both cases.
        if (getCommentUserId() == getUserId()) {
            shieldView.gone()
            deleteView.show()
            reportView.gone()
        } else {
            deleteView.gone()
            shieldView.show()
            reportView.show()
        }

        shieldView.text = "屏蔽拉黑用户：${getCommentUserName()}"
        // The first lambda asks the view model to block the author by user id. The second lambda
        // only dismisses.
        shieldView.requireSecondLogin({
            vm.shieldSubject("user", getCommentUserId())
        }, {
            dismiss()
        })

        replyView.requireSecondLogin({
            // This popup closes first. A write popup then opens in child-reply or reply mode,
            // according to isChildComment, and receives both beans.
            dismiss()

            val c = context
            val xPopup = XPopup.Builder(c)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .autoOpenSoftInput(true)
                .asCustom(
                    WriteCommentPopView(
                        c, postId, sectionId,
                        if (isChildComment) WriteCommentPopView.REPLY_CHILD_COMMENT else WriteCommentPopView.REPLY_COMMENT,
                        commentModel, replyCommentModel
                    )
                )

            xPopup?.show()
        }, {
            dismiss()
        })

        deleteView.requireSecondLogin({
            // Deleting does not dismiss here. The popup closes later, through progressObserver,
            // when progress reaches 0.
            vm.deleteComment(postId, getCommentId())
        }, {
            dismiss()
        })

        reportView.requireSecondLogin({
            dismiss()
            // Passes the selected comment id with the type value 3 to the report screen.
            launchReport(getCommentId(), 3)
        }, {
            dismiss()
        })

        vm.progressLiveData.observe(this, progressObserver)

        // Any emission from the block request closes the popup.
        vm.shieldLiveData.observe(this) {
            dismiss()
        }
    }

    /**
     * A null or non-zero progress shows the loading dialog. For example, 50 shows it and 0 hides
     * it and closes the popup.
     */
    private val progressObserver = Observer<Int?> { progress ->
        progress?.let {
            if (progress == 0) {
                loadingDialog.dismiss()
                dismiss()
            }
            else
                loadingDialog.show()
        } ?: let {
            loadingDialog.show()
        }
    }

    override fun onDismiss() {
        // Clearing the store clears the view model it holds, before the base dismissal runs.
        mViewModelStore.clear()

        super.onDismiss()
    }

    /**
     * Lazily created store that backs getViewModelStore, so ViewModelProvider(this) keeps vm
     * scoped to this popup.
     */
    private val mViewModelStore by lazy { ViewModelStore() }

    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore
    }
}
