/*
 * Centered popup that asks the user to accept or decline a protocol. Either button first dismisses
 * the popup and then reports the choice to the optional callback: true for agree, false for
 * disagree.
 */
package com.briravia.app.user.ui.dialog

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.briravia.app.user.R
import com.lxj.xpopup.core.CenterPopupView

class AgreeProtocolDialog constructor(context: FragmentActivity, private var block: ((result: Boolean) -> Unit)? = null) : CenterPopupView(context) {


    /**
     * Looked up lazily, so findViewById runs on first use in onCreate, after the popup layout
     * exists.
     */
    private val confirmView by lazy {
        findViewById<Button>(R.id.btAgree)
    }

    override fun getImplLayoutId() = R.layout.ue_dialog_agree_protocol

    override fun onCreate() {
        super.onCreate()
        confirmView.setOnClickListener {
            dismiss()
            block?.invoke(true)
        }
        findViewById<View>(R.id.btDisagree).setOnClickListener {
            dismiss()
            block?.invoke(false)
        }
    }


}
