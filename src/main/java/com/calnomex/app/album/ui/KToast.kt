/*
 * Keeps one shared KToast that shows long toasts with a custom inflated layout. Calls from other
 * threads are posted to the main thread. Each show cancels the previous toast and builds a new
 * one; building its view sets contentView, which then gets the text before show. A null or empty
 * message only cancels. release drops the shared instance, so the next get creates a fresh one.
 */
package com.calnomex.app.album.ui

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.R

class KToast private constructor() {
    private lateinit var contentView: TextView
    private var mToast: Toast? = null
    /**
     * Bound to the main looper; both show overloads post here when called from a background
     * thread.
     */
    private val toastLooper: Handler = Handler(Looper.getMainLooper())
    private val initLock: Any = Any()

    private fun createNewToast(layoutId: Int, gravity: Int) {
        synchronized(initLock) {
            mToast?.cancel()
            mToast = Toast(KAlbumCore.context).also {
                it.view = builderToastView(layoutId)
                // Bottom toasts are raised 400 pixels; every other gravity keeps a zero offset.
                it.setGravity(
                    gravity,
                    0,
                    if (gravity == Gravity.BOTTOM) 400 else 0
                )
                it.duration = Toast.LENGTH_LONG
            }
        }
    }

    fun show(msg: String?, gravity: Int = Gravity.CENTER, @LayoutRes layoutId: Int = R.layout.kl_view_toast_normal) {
        if (Looper.myLooper() != Looper.getMainLooper()){
            toastLooper.post{
                showToast(msg, gravity, layoutId)
            }
        }else {
            showToast(msg, gravity, layoutId)
        }
    }

    fun show(resId: Int, gravity: Int = Gravity.CENTER, @LayoutRes layoutId: Int = R.layout.kl_view_toast_normal) {
        if (Looper.myLooper() != Looper.getMainLooper()){
            toastLooper.post{
                showToast(KAlbumCore.context?.resources?.getString(resId), gravity, layoutId)
            }
        }else {
            showToast(KAlbumCore.context?.resources?.getString(resId), gravity, layoutId)
        }
    }

    private fun showToast(message: String?, gravity: Int, layoutId: Int) {
        // A null message, including a resource lookup made with no context, hides the current
        // toast instead of showing an empty one.
        if (message.isNullOrEmpty()) {
            cancelToast()
        } else {
            // Must run first: it inflates the view and assigns contentView, which the next line
            // writes to.
            createNewToast(layoutId, gravity)
            contentView.text = message
            mToast?.show()
        }
    }

    fun cancelToast() {
        synchronized(initLock) {
            mToast?.cancel()
        }
    }

    @Suppress("DEPRECATION")
    private fun builderToastView(layoutId: Int): View {
        //创建视图
        val view = LayoutInflater.from(KAlbumCore.context).inflate(layoutId, null)
        contentView = view.findViewById(R.id.toastContent)
        return view
    }

    fun release() {
        mToast?.cancel()
        instance = null
    }

    companion object {
        private var instance: KToast? = null

        /**
         * Synchronized, so two threads can't both see null and create separate instances.
         */
        @Synchronized
        fun get() = getInstance()

        private fun getInstance(): KToast {
            if (instance == null){
                instance = KToast()
            }
            return instance!!
        }

    }
}


/**
 * These shortcuts use the shared instance and always show at the bottom.
 */
fun cancelKToast() {
    KToast.get().cancelToast()
}

fun showKToast(message: String) {
    KToast.get().show(message, Gravity.BOTTOM)
}

fun showKToast(strId: Int) {
    KToast.get().show(strId, Gravity.BOTTOM)
}
