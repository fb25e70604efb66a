package com.briravia.app.component.view.keybroad

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's window for the soft keyboard: the part of the decor view hidden below
 * the visible frame is taken as the keyboard once it covers more than a quarter of the screen.
 */
class KeyBoardHelper(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    private val decorView: View = activity.window.decorView
    private var listener: IKeyboardStateListener? = null
    private var keyboardVisible = false

    /**
     * Height in px of the keyboard when last seen open, 0 before it has opened once.
     */
    var keyBoardHeight = 0
        private set

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setKeyboardlistener(listener: IKeyboardStateListener?) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        val screenHeight = decorView.rootView.height
        val hidden = screenHeight - frame.bottom
        val visible = screenHeight > 0 && hidden > screenHeight / 4
        if (visible) keyBoardHeight = hidden
        // Only changes are reported, not every layout pass.
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            listener?.onKeyboardChange(visible)
        }
    }

    fun onDestroy() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listener = null
    }
}
