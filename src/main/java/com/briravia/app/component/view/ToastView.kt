/*
 * Shows custom-layout toasts through one shared ToastView instance. Each show call runs on the
 * main thread, and calls from other threads are posted there first. It then builds a fresh Toast
 * from an inflated layout and cancels the previous one, so only the latest toast is visible.
 * Inflating the layout also captures its toastContent TextView, which showToast fills after the
 * toast is built, so the toast must be created before its text is set. A null or empty message
 * cancels the current toast instead of showing one.
 */
package com.briravia.app.component.view

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.briravia.app.component.R
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.dsl.getString

class ToastView private constructor() {

    private var mToast: Toast? = null

    /**
     * Main-thread Handler used to move show calls off background threads.
     */
    private val  toastLooper = Handler(Looper.getMainLooper())
    private lateinit var contentView: TextView

    private val initLock = Any()
    /**
     * Runs under initLock, so cancelling the old toast and replacing mToast cannot interleave with
     * cancelToast.
     */
    private fun createNewToast(@LayoutRes resId: Int, gravity: Int = Gravity.CENTER) {
        synchronized(initLock) {
            mToast?.cancel()
            val mToast = Toast(AppManager.application?.applicationContext)
            mToast.view = builderToastView(resId)
            // Only BOTTOM gets a vertical offset. For example, BOTTOM yields a yOffset of 400 px
            // from the bottom edge, and CENTER yields 0.
            mToast.setGravity(gravity, 0, if (gravity == Gravity.BOTTOM) 400 else 0)
            mToast.duration = Toast.LENGTH_LONG
            this.mToast = mToast
        }
    }

    fun show(msg: String?, gravity: Int = Gravity.CENTER, @LayoutRes layoutId: Int = R.layout.lkr_view_toast_normal) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            toastLooper.post {
                showToast(msg, gravity, layoutId)
            }
        } else {
            showToast(msg, gravity, layoutId)
        }
    }

    fun show(@StringRes  resId: Int, gravity: Int = Gravity.CENTER, @LayoutRes layoutId: Int = R.layout.lkr_view_toast_normal) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            toastLooper.post {
                showToast(getString(resId), gravity, layoutId)
            }
        } else {
            showToast(getString(resId), gravity, layoutId)
        }
    }

    private fun showToast(message: String?, gravity: Int = Gravity.CENTER, @LayoutRes resId: Int = R.layout.lkr_view_toast_normal) {
        when {
            message.isNullOrEmpty() -> cancelToast()
            else -> {
                createNewToast(resId, gravity)
                // contentView was just reassigned by builderToastView inside createNewToast, so
                // the text lands in the new toast's layout.
                contentView.text = message
                mToast?.show()
            }
        }
    }

    fun cancelToast() {
        synchronized(initLock) {
            mToast?.cancel()
        }
    }

    private fun builderToastView(@LayoutRes resId: Int): View? {
        val layoutInflater: LayoutInflater? =
            LayoutInflater.from(AppManager.application?.applicationContext)
        layoutInflater?.let { inflater ->
            return inflater.inflate(
                resId, null
            )?.apply {
                // showToast relies on this side effect: contentView always points at the text view
                // of the most recently inflated layout.
                contentView = findViewById(R.id.toastContent)
                return this
            }

        }

        return null
    }

    fun release() {
        mToast?.cancel()
        instance = null
    }

    companion object {
        private var instance: ToastView? = null
            get() {
                // Creates the instance lazily on first read, so get() after release() returns a
                // new ToastView.
                if (field == null) field = ToastView()
                return field
            }


        @Synchronized
        fun get(): ToastView {
            return instance!!
        }
    }

}
