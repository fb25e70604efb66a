/*
 * Wraps a loading Dialog that is built once in init, against the given activity or otherwise the
 * one AppManager.peekActivity returns. If neither is available, no dialog is created and the other
 * methods reach it only through null-safe calls. show checks isShow first, so repeated calls do
 * not stack the same dialog twice.
 */
package com.briravia.app.component.view

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.briravia.app.component.R
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.databinding.LkrViewProgressLoadingBinding
import com.briravia.app.component.dsl.orFalse

class ProgressDialog(activity: Activity? = null, val width: Int = 200, val height: Int = 200, private val isDarkModel: Boolean = true) {
    /**
     * Inside init the constructor parameter shadows this property, so assigning a different
     * activity later does not change the dialog already built.
     */
    var activity: Activity? = activity

    private var mLoadingDialog: Dialog? = null

    fun setCancelable(cancelable: Boolean) {
        mLoadingDialog?.setCancelable(cancelable)
    }

    init {
        (activity ?: AppManager.peekActivity())?.run {

            val binding = LkrViewProgressLoadingBinding.inflate(LayoutInflater.from(this))
            if (!isDarkModel) {
                // Swaps in the white rotating drawable when the light variant is requested.
                binding.pb.indeterminateDrawable = this.getDrawable(R.drawable.rotate_loading_white_progress)
            }

            val view = binding.root

            mLoadingDialog = Dialog(this, R.style.LkrSport_Progress_loading).apply {
                // The back button cancels by default, but outside touches never do; setCancelable
                // can change the former afterwards.
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                setContentView(view)
            }
        }
    }

    fun show() {
        if (isShow().not()) {
            mLoadingDialog?.show()
        }
    }

    fun dismiss() {
        mLoadingDialog?.dismiss()
    }

    fun isShow(): Boolean {
        return mLoadingDialog?.isShowing.orFalse()
    }
}
