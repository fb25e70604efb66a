/*
 * Center popup that confirms deleting one post, using its own ViewModelStore so
 * PostMorePopViewModel is scoped to this popup. Confirm calls deletePost with the postId, and
 * postDeleteLiveData drives a progress dialog. State 0 shows it, while any other state hides it
 * and closes the popup. Each dismiss clears the store before the popup closes.
 */
package com.zenderix.sport.post.ui

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.post.R
import com.zenderix.sport.post.core.vm.PostMorePopViewModel
import com.lxj.xpopup.core.CenterPopupView

class PostDeletePopDialog(context: Context, private val postId: Int) :
    CenterPopupView(context), ViewModelStoreOwner {

    private val confirmView: Button by lazy {
        findViewById(R.id.btConfirm)
    }

    private val mViewModelStore = ViewModelStore()
    private val vm by lazy {
        // The popup itself is the owner, so the view model is created in and kept by
        // mViewModelStore.
        ViewModelProvider(this).get(PostMorePopViewModel::class.java)
    }
    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.po_dialog_delete_post
    }

    override fun onCreate() {
        super.onCreate()
        confirmView.setOnClickListener {
            vm.deletePost(postId)
        }
        findViewById<View>(R.id.btCancel).setOnClickListener {
            dismiss()
        }
        // Observes with the popup as lifecycle owner; null values are ignored.
        vm.postDeleteLiveData.observe(this) {
            it?.run {
                // State 0 means the delete request has started
                if (state == 0) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                    dismiss()
                }
            }
        }
    }

    override fun dismiss() {
        // Clears the view models before closing, on cancel and after a finished delete alike.
        mViewModelStore.clear()
        super.dismiss()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore
    }
}
