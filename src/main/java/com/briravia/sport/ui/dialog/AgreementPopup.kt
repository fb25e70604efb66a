/*
 * Shows a centered consent popup whose hint text links the user agreement and privacy policy
 * titles to their pages. Agreeing stores sportProtocolAgreeState as 1, grants the policy to
 * LkrSocialManager, dismisses the popup and then tells the optional listener. Disagreeing
 * dismisses the popup, tells the listener and then calls AppManager.appExit(). Register the
 * listener with setOnAgreementListener before the user taps, because the click handlers read it
 * only when they run.
 */
package com.briravia.sport.ui.dialog

import android.content.Context
import android.widget.TextView
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.SPUtils
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.net.NetConstant
import com.briravia.sport.R
import com.jaychang.st.SimpleText
import com.zenderix.sprot.app.social.LkrSocialManager
import com.lxj.xpopup.core.CenterPopupView

class AgreementPopup(context: Context) : CenterPopupView(context) {

    /**
     * Resolved lazily on first use, so these views are only read from onCreate onward.
     */
    private val desView by lazy { findViewById<TextView>(R.id.tvPopAgreementDesc) }
    private val agreeView by lazy { findViewById<TextView>(R.id.tvPopAgreementAgree) }
    private val disAgreeView by lazy { findViewById<TextView>(R.id.tvPopAgreementDisAgree) }
    private var agreementListener: OnAgreementClickListener? = null

    override fun onCreate() {
        super.onCreate()

        // Each bracketed title in the hint gets the accent color, also while pressed, and opens
        // its matching URL when tapped.
        val message =
            SimpleText.from(context.getString(R.string.privacy_agree_hint))
                .all("《用户协议》").textColor(R.color.c_FD9D07).pressedTextColor(R.color.c_FD9D07)
                .onClick(desView) { _, _, _ ->
                    runUrl(context, NetConstant.USER_PROTOCOL_URL, "用户协议")
                }
                .all("《隐私政策》").textColor(R.color.c_FD9D07).pressedTextColor(R.color.c_FD9D07)
                .onClick(desView) { _, _, _ ->
                    runUrl(context, NetConstant.POLICY_URL, "隐私政策")
                }
        desView.text = message

        agreeView.setOnClickListener {
            SPUtils.saveValue(context, "sportProtocolAgreeState", 1)
            LkrSocialManager.setPolicyGrantResult(true)
            dismiss()
            agreementListener?.agreeAgreement()
        }
        disAgreeView.setOnClickListener {
            dismiss()
            agreementListener?.disAgreeAgreement()
            // The listener runs before AppManager.appExit() is called.
            AppManager.appExit()
        }
    }

    override fun getImplLayoutId() = R.layout.pop_agreement_layout

    fun setOnAgreementListener(agreementListener: OnAgreementClickListener) {
        this.agreementListener = agreementListener
    }

    interface OnAgreementClickListener {
        fun agreeAgreement()
        fun disAgreeAgreement()
    }
}
