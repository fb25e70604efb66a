/*
 * Shows a popup attached to one post with actions to block the author, report the post, or delete
 * it when the current user wrote it. The popup is its own ViewModelStoreOwner, so
 * PostMorePopViewModel lives in _model, which dismiss clears. initPopupContent binds the layout
 * and picks which rows show from postBean and the logged-in userId. It then wires the click
 * actions. It also observes progressLiveData to show or hide a ProgressDialog, and shieldLiveData
 * to close the popup once a block request reports back.
 */
package com.zenderix.sport.post.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.briravia.app.component.core.router.launchReport
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.requireSecondLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.findAppCompActivity
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.post.R
import com.zenderix.sport.post.core.vm.PostMorePopViewModel
import com.zenderix.sport.post.databinding.PoPopPostItemMoreLayoutBinding
import com.zenderix.sport.post.model.bean.PostBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView

class PostItemPopDialog(context: Context, private val postBean: PostBean) :
    AttachPopupView(context), ViewModelStoreOwner {

    private val _model = ViewModelStore()
    /**
     * Lazy because the popup's inner view exists only after XPopup inflates getImplLayoutId; it is
     * first read in initPopupContent.
     */
    private val binding by lazy { PoPopPostItemMoreLayoutBinding.bind(getPopupImplView()) }
    /**
     * ViewModelProvider(this) reads _model through getViewModelStore, so the view model is scoped
     * to this popup.
     */
    private val vm by lazy { ViewModelProvider(this)[PostMorePopViewModel::class.java] }
    override fun getViewModelStore() = _model
    /**
     * Created on the first loading signal when an AppCompat activity is found, then reused.
     */
    private var loadingProgress: ProgressDialog? = null

    override fun getImplLayoutId(): Int = R.layout.po_pop_post_item_more_layout

    override fun initPopupContent() {
        super.initPopupContent()
        binding.tvPopBlock.text =
            String.format(getString(R.string.po_shield_user), postBean.nickname)
        // The block row shows only on another user's post whose userShieldState is not 1.
        if (postBean.userId != userId && postBean.userShieldState != 1) {
            binding.tvPopBlock.show()
        } else {
            binding.tvPopBlock.gone()
        }
        binding.tvShieldTopic.gone()

        // The shield request goes in as block and a plain dismiss as secondBlock; after block the
        // popup stays open until shieldLiveData emits.
        binding.tvPopBlock.requireSecondLogin(
            block = {
                vm.shieldSubject("user", postBean.userId)
            },
            secondBlock = {
                dismiss()
            }
        )

        binding.tvShieldTopic.requireSecondLogin(
            block = {
                vm.shieldSubject("topic", postBean.topicId)
            },
            secondBlock = {
                dismiss()
            }
        )

        binding.tvPopReport.requireSecondLogin(
            block = {
                //  跳转举报界面
                launchReport(postBean.postId, 9)
                dismiss()
            },
            secondBlock = {
                dismiss()
            }
        )

        binding.tvDeletePost.apply {
            // Delete is offered only on the current user's own posts.
            if (postBean.userId == userId) {
                show()
                setOnClickListener {
                    // This menu closes first, then a separate PostDeletePopDialog opens with the
                    // same post id.
                    dismiss()
                    // 删除帖子
                    XPopup.Builder(context)
                        .asCustom(
                            PostDeletePopDialog(context, postBean.postId)
                        )
                        ?.show()
                }
            } else {
                gone()
            }
        }

        vm.progressLiveData.observe(this) {
            // A value of 1 means loading; null or any other value hides the dialog.
            if (it != null && it == 1) {
                //  展示loading
                val activity = findAppCompActivity(context)
                activity?.let {
                    if (loadingProgress == null) {
                        loadingProgress = ProgressDialog(activity)
                    }
                }
                // With no activity found, no dialog exists and the null check skips show.
                loadingProgress?.show()
            } else {
                loadingProgress?.dismiss()
            }
        }

        // Any emission closes the popup, whatever value it carries.
        vm.shieldLiveData.observe(this@PostItemPopDialog) {
            dismiss()
        }
    }

    /**
     * The loading dialog and ViewModelStore are cleared before the base dismiss, so no progress
     * dialog outlives the popup.
     */
    override fun dismiss() {
        loadingProgress?.dismiss()
        _model.clear()
        super.dismiss()
    }
}
