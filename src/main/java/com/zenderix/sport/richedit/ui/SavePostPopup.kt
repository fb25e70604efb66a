/*
 * Bottom sheet that asks whether to save a post. Confirm reports true and "not save" reports false
 * through the optional callback. Cancel only closes the sheet. The buttons are looked up lazily
 * after the layout is inflated.
 */
package com.zenderix.sport.richedit.ui

import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.zenderix.sport.richedit.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * block is nullable, so the popup still works without a callback and just closes on any choice.
 */
class SavePostPopup(
    context: FragmentActivity,
    private var block: ((Boolean) -> Unit)? = null,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lre_dialog_save_post

    private val confirmView by lazy { findViewById<TextView>(R.id.btConfirm) }
    private val cancelView by lazy { findViewById<TextView>(R.id.btCancel) }
    private val notSaveView by lazy { findViewById<TextView>(R.id.btNotSave) }

    override fun onCreate() {
        super.onCreate()
        confirmView.setOnClickListener {
            // The popup is dismissed before the callback runs, so the callback's work happens
            // after the sheet starts closing.
            dismiss()
            block?.invoke(true)
        }
        // Cancel never calls block, which lets the caller tell a dismissal apart from a save or
        // discard choice.
        cancelView.setOnClickListener { dismiss() }
        notSaveView.setOnClickListener {
            dismiss()
            block?.invoke(false)
        }
    }
}
