/*
 * Wraps the one-key login SDK as a process-wide singleton that decides between one-key
 * authorization and the app's mobile login screen. initOneKeyLogin must run first: its
 * asynchronous init and phone-info callbacks set the availability flag that startOneKeyLogin
 * checks. When one-key login is available, startOneKeyLogin builds a themed dialog config and
 * opens the SDK's auth page; the two SDK listeners then report progress or a token to the caller's
 * listener. Failures, most error codes and taps on the custom "other number" link all close the
 * auth page, call onFinish and open mobile login.
 */
package com.briravia.app.user.core

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.CLCustomViewSetting
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.briravia.app.component.core.router.launchOtherAuthLogin
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.utils.getDeviceScreenWidth
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.utils.getPx
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.user.R
import com.briravia.app.user.databinding.UeViewOneKeyLoadingBinding

import java.lang.ref.WeakReference

import org.json.JSONObject

class OneKeyLoginCore private constructor() {

    /**
     * Held weakly, so every callback goes through get() and is silently skipped when the listener
     * is null or has been collected.
     */
    private var listener: WeakReference<OnOneKeyLoginListener>? = null

    /**
     * Set to true only inside the getPhoneInfo callback, and no shown code sets it back to false.
     */
    var oneKeyAvaliable = false

    fun setOneKeyListener(listener: OnOneKeyLoginListener?) {
        this.listener = WeakReference(listener)
    }

    fun enableMacPermission(enable: Boolean) {
        OneKeyLoginManager.getInstance().getMaEnable(enable)
    }

    fun initOneKeyLogin(context: Context) {
        OneKeyLoginManager.getInstance().setDebug(true)
        // getPhoneInfo runs only inside the init callback, so the flag flips only after both
        // asynchronous calls return; a startOneKeyLogin before that takes the mobile login path.
        OneKeyLoginManager.getInstance().init(context, "YOUR_SHANYAN_APP_ID") { code, msg ->
            OneKeyLoginManager.getInstance().getPhoneInfo { code1, msg1 ->
                if (code1 == 1022) {
                    oneKeyAvaliable = true
                }
            }
        }
    }

    /**
     * Replaces any stored listener. If the context has been collected, authInitStart has already
     * fired but no auth page opens and no further callback follows.
     */
    fun startOneKeyLogin(context: WeakReference<Context>, listener: OnOneKeyLoginListener?) {
        this.listener = WeakReference(listener)
        if (oneKeyAvaliable) {
            this.listener?.get()?.authInitStart()
            context.get()?.let {
                val uiConfig = createUIConfig(it)
                OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig, null)
                OneKeyLoginManager.getInstance().openLoginAuth(true, openAuthListener, oneKeyLoginListener)
            }
        } else {
            // onFinish comes before the mobile login launch, so the caller can clear its loading
            // state first.
            this.listener?.get()?.onFinish()
            startMobileLogin()
        }
    }

    /**
     * Code 1000 only reports authInitOk; any other code closes the auth page and falls back to
     * mobile login.
     */
    private val openAuthListener = OpenLoginAuthListener { code, _ ->
        if (code == 1000) {
            listener?.get()?.authInitOk()
        } else {
            OneKeyLoginManager.getInstance().finishAuthActivity()
            listener?.get()?.onFinish()
            startMobileLogin()
        }
    }

    private val oneKeyLoginListener = OneKeyLoginListener { code, msg ->
        if (code == 1000) {
            // optString returns an empty string when the message has no token field, and that
            // empty token is still passed on.
            val token = JSONObject(msg).optString("token")
            listener?.get()?.authCallbackToken(token)
        } else {
            OneKeyLoginManager.getInstance().finishAuthActivity()
            listener?.get()?.onFinish()
            // For codes 1011 and 1031 the page is closed and onFinish sent, but no toast appears
            // and mobile login does not open.
            if (code == 1011 || code == 1031) return@OneKeyLoginListener
            showErrorToast(msg)
            startMobileLogin()
        }
    }

    /**
     * Builds a new config and inflates a new loading view on each call, so no views carry over
     * between login attempts.
     */
    private fun createUIConfig(context: Context): ShanYanUIConfig {
        val builder = ShanYanUIConfig.Builder()
        builder.setPrivacyActivityTranslateAnim("in_from_bottom", "out_from_top")
        val viewBinding = UeViewOneKeyLoadingBinding.inflate(LayoutInflater.from(context))
        viewBinding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        builder.setLoadingView(viewBinding.root)
        builder.setAuthBGImgPath(context.getDrawable(R.drawable.ue_shape_ffffff_top_cor32))
        builder.setLogoImgPath(null)
        builder.setNavText("")
        builder.setNumberColor(Color.parseColor("#333333"))
        builder.setNumberBold(true)
        builder.setNumberSize(24)
        builder.setNumFieldOffsetBottomY(370)
        builder.setLogBtnImgPath(context.getDrawable(R.drawable.ue_shape_4465fe_2_6ac2f6_cor22))
        builder.setLogBtnOffsetBottomY(300)
        builder.setLogBtnTextSize(17)
        builder.setLogBtnHeight(50)
        val otherLoginSetting = CLCustomViewSetting()
        // Both custom views align to the parent bottom, so the larger bottom margin sits higher:
        // this link, at 260 dp, sits above the register tip at 230 dp.
        otherLoginSetting.addVerticalRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        val otherLoginView = AppCompatTextView(context)
        otherLoginView.gravity = Gravity.CENTER
        otherLoginView.setTextColor(Color.parseColor("#666666"))
        otherLoginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        otherLoginView.text = "其他手机号登录"
        otherLoginSetting.view = otherLoginView
        otherLoginSetting.setFinish(true)
        otherLoginSetting.width = getDp(110).toInt()
        otherLoginSetting.setMargins(0, 0, 0, getDp(260).toInt())
        // Runs the same close, onFinish and fallback sequence as the failure paths.
        otherLoginSetting.setShanYanCustomInterface { _, _ ->
            OneKeyLoginManager.getInstance().finishAuthActivity()
            listener?.get()?.onFinish()
            startMobileLogin()
        }
        builder.addCustomView(otherLoginSetting)

        val registerTipSetting = CLCustomViewSetting()
        registerTipSetting.addVerticalRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        val registerTipView = AppCompatTextView(context)
        registerTipView.gravity = Gravity.CENTER
        registerTipView.setTextColor(Color.parseColor("#BBBBBB"))
        registerTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        registerTipView.text = "未注册的手机号验证后自动注册用户"
        registerTipView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        registerTipSetting.view = registerTipView
        registerTipSetting.setMargins(0, 0, 0, getDp(230).toInt())
        builder.addCustomView(registerTipSetting)
        builder.setSloganHidden(true)

        builder.setPrivacyText("我已经阅读并同意", "", "", "", "")
        builder.setAppPrivacyOne("用户协议", NetConstant.USER_PROTOCOL_URL)
        builder.setAppPrivacyTwo("隐私条款", NetConstant.POLICY_URL)
        builder.setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#5D8DFF"))
        builder.setUncheckedImgPath(context.getDrawable(R.mipmap.ue_checkbox2_uncheck))
        builder.setCheckedImgPath(context.getDrawable(R.mipmap.ue_checkbox2_checked))
        // The privacy box starts unchecked on each new config. checkState can read or change it
        // afterwards.
        builder.setPrivacyState(false)
        // The dialog width comes from the device screen width passed through getPx.
        builder.setDialogTheme(true, getPx(getDeviceScreenWidth(context)).toInt(), 500, 0, 0, true)
        return builder.build()
    }

    /**
     * Reads and writes the SDK's own privacy checkbox, so nothing is stored in this class.
     */
    var checkState: Boolean
        get() = OneKeyLoginManager.getInstance().privacyCheckBox.isChecked
        set(value) {
            OneKeyLoginManager.getInstance().privacyCheckBox.isChecked = value
        }

    private fun startMobileLogin() {
        launchOtherAuthLogin()
    }

    /**
     * Closes the auth page and stores a weak reference to null, so later SDK callbacks reach no
     * listener. The singleton itself survives.
     */
    fun destroy() {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        setOneKeyListener(null)
    }

    interface OnOneKeyLoginListener {
        fun authInitStart()

        fun authInitOk()

        fun onFinish()

        fun authCallbackToken(token: String)

        fun otherAuthLogin(platform: Int)
    }

    companion object {
        private var core: OneKeyLoginCore? = null

        /**
         * Creates the instance lazily the first time it is read.
         */
        private val instance: OneKeyLoginCore?
            get() {
                if (core == null)
                    core = OneKeyLoginCore()
                return core
            }

        /**
         * The getter assigns core before it returns, so the !! cannot fail here.
         */
        @Synchronized
        fun get() = instance!!

        /**
         * The next get() builds a fresh instance whose flag is false and which has no listener, so
         * initOneKeyLogin must run again before one-key login is offered.
         */
        fun onDestroy() {
            core = null
        }
    }
}
