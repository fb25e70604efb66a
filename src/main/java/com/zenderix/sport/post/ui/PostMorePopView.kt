/*
 * Shows a bottom sheet of actions for one post: share targets always, and owner or viewer actions
 * unless share-only mode is on. onCreate first sets which items are visible, then wires report,
 * block, delete and edit through requireSecondLogin and the share buttons through shareContent,
 * and finally starts observing the view model. The popup is its own ViewModelStoreOwner, so its
 * view model lives in a private store that onDismiss clears. Blocking is the one action that does
 * not dismiss directly; it waits for shieldLiveData to emit.
 */
package com.zenderix.sport.post.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.core.router.launchReport
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.requireSecondLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.findAppCompActivity
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.post.R
import com.zenderix.sport.post.core.vm.PostMorePopViewModel
import com.zenderix.sport.post.databinding.PoPopPostMoreLayoutBinding
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sprot.app.social.LkrSocialManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class PostMorePopView(
    context: Context,
    private val postBo: PostBean,
    /**
     * we can just share post ,without delete and modify
     */
    private val shareModel: Boolean = false
) :
    BottomPopupView(context), ViewModelStoreOwner {

    /**
     * Created on first use in onCreate, after the constructor has set mViewModelStore, so
     * ViewModelProvider(this) reads a non-null store through getViewModelStore.
     */
    private val vm: PostMorePopViewModel by lazy {
        ViewModelProvider(this).get(PostMorePopViewModel::class.java)
    }
    private val mViewModelStore = ViewModelStore()

    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog()
    }
    /**
     * popupImplView exists only after the layout from getImplLayoutId is inflated, so the binding
     * must not be touched before onCreate.
     */
    val binding by lazy {
        PoPopPostMoreLayoutBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.po_pop_post_more_layout
    }

    override fun onCreate() {
        super.onCreate()
        setPopItemVisible()
        binding.tvPostReport.requireSecondLogin({
            dismiss()
            launchReport(postBo.postId, 9)
        }) {
            dismiss()
        }

        binding.tvPostBlock.requireSecondLogin({
            // The popup stays open here; it is dismissed in initViewModel once shieldLiveData
            // emits.
            vm.shieldSubject("user", postBo.userId)
        }) {
            dismiss()
        }

        binding.tvPostDelete.requireSecondLogin({
            dismiss()
            // The delete confirmation is a separate popup built from the same context, shown after
            // this one is dismissed.
            XPopup.Builder(context).asCustom(PostDeletePopDialog(context, postBo.postId))?.show()
        }) {
            dismiss()
        }

        binding.tvPostEditor.requireSecondLogin({
            dismiss()
            // The post is converted by the view model and passed under the "postDetail" key as a
            // Serializable extra.
            ARouter.getInstance().build("/rich_edit/write")
                .withSerializable(
                    "postDetail", vm.formatPostBean2WritePost(postBo)
                )
                .navigation()
        }) {
            dismiss()
        }
        // Each share button passes its own media code to shareContent, which hands it to
        // LkrSocialManager unchanged.
        binding.tvShareQQ.setOnClickListener {
            shareContent(3)
        }
        binding.tvShareQQZone.setOnClickListener {
            shareContent(4)
        }
        binding.tvShareWechat.setOnClickListener {
            shareContent(1)
        }
        binding.tvShareWechatCircle.setOnClickListener {
            shareContent(2)
        }
        binding.tvShareSina.setOnClickListener {
            shareContent(5)
        }
        initViewModel()
    }

    private fun initViewModel() {
        vm.progressLiveData.observe(this, Observer {
            // Only a value of exactly 0 hides the loading dialog; null or any other value shows
            // it.
            if (it != null && it == 0)
                loadingDialog.dismiss()
            else loadingDialog.show()
        })
        vm.shieldLiveData.observe(this, Observer {
            //屏蔽
            dismiss()
        })
    }

    /**
     * If no AppCompatActivity is found, nothing is shared but the popup is still dismissed. Share
     * title, memo and icon fall back to the post's title, content and cover when the share data or
     * field is null.
     */
    private fun shareContent(media: Int) {
        findAppCompActivity(context)?.let {
            // Posts with postType 2 go through shareVideo; every other type goes through
            // shareLink.
            if (postBo.postType == 2) {
                LkrSocialManager.shareVideo(
                    it,
                    media,
                    postBo.share?.shareUrl?.trim(),
                    postBo.share?.shareTitle ?: postBo.postTitle,
                    postBo.share?.shareMemo ?: postBo.content,
                    postBo.share?.shareIcon ?: postBo.cover,
                    postBo.postId,
                    7
                )
            } else {
                LkrSocialManager.shareLink(
                    it, media, postBo.share?.shareUrl?.trim(),
                    title = postBo.share?.shareTitle ?: postBo.postTitle,
                    desc = postBo.share?.shareMemo ?: postBo.content,
                    postBo.images?.run {
                        if (this.isNotEmpty()) {
                            this[0]
                        } else {
                            postBo.share?.shareIcon
                        }
                    } ?: postBo.share?.shareIcon,
                    postBo.postId,
                    7
                )
            }

        }
        dismiss()
    }

    private fun setPopItemVisible() {
        //隐藏屏蔽控件
        binding.tvPostShield.visibility = View.GONE
        // In share-only mode the whole glView group is hidden. Otherwise the author sees edit and
        // delete, and everyone else sees block.
        if (shareModel) {
            binding.glView.gone()
        } else {
            binding.glView.show()
            if (postBo.userId == userId) {
                binding.tvPostBlock.visibility = View.GONE
                binding.tvPostEditor.visibility = View.VISIBLE
                binding.tvPostDelete.visibility = View.VISIBLE
            } else {
                binding.tvPostBlock.visibility = View.VISIBLE
                binding.tvPostEditor.visibility = View.GONE
                binding.tvPostDelete.visibility = View.GONE
            }
        }
    }

    override fun onDismiss() {
        // Clearing the store calls onCleared on the view model before the popup finishes
        // dismissing.
        viewModelStore.clear()
        super.onDismiss()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore
    }
}
