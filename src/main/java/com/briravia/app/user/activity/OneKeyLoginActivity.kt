/*
 * Runs one-key login through the OneKeyLoginCore singleton and acts as its listener for progress,
 * token and other-platform events. A token from the one-key flow is sent to
 * UserViewModel.userLogin. Any value on loginResultLiveData, success or failure, destroys the core
 * and closes the screen. Other platforms go through LkrSocialManager only when the core's
 * checkState is true, and the result of that login is forwarded through onActivityResult.
 */
package com.briravia.app.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showBottomToast
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.user.core.OneKeyLoginCore
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.databinding.UeActivityOneKeyLoginBinding
import com.zenderix.sprot.app.social.LkrSocialManager
import com.zenderix.sprot.app.social.core.OnAuthLoginListener
import java.lang.ref.WeakReference

@Route(path = RouterPath.USER_ONE_KEY_LOGIN)
class OneKeyLoginActivity : BaseBindingActivity<UeActivityOneKeyLoginBinding>(),
    OneKeyLoginCore.OnOneKeyLoginListener {

    override fun getViewBinding(): UeActivityOneKeyLoginBinding {
        return UeActivityOneKeyLoginBinding.inflate(layoutInflater)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val loadingProgress by lazy {
        // Not cancelable, so the dialog cannot be dismissed by the user while an auth step is in
        // progress.
        ProgressDialog(this).apply {
            setCancelable(false)
        }
    }
    private val vm by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        vm.progressLiveData.observe(this) {
            it ?: return@observe
            if (it) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
            vm.progressLiveData.value = null
        }
        // 上报code结果
        vm.loginResultLiveData.observe(this) {
            // 上报结果成功或者失败都消耗掉token
            OneKeyLoginCore.get().destroy()
            onFinish()
        }
        // The activity is passed through a WeakReference, so the core's hold on it does not by
        // itself keep the activity alive.
        OneKeyLoginCore.get().startOneKeyLogin(WeakReference(this), this)
    }

    /**
     * Shared exit path for the login result and for social cancel or error; it clears any pending
     * messages on the main-thread handler before finishing.
     */
    override fun onFinish() {
        loadingProgress.dismiss()
        handler.removeCallbacksAndMessages(null)
        finish()
    }

    override fun onBackPressed() {
        // Destroys the one-key session before leaving so the core is not left running after a back
        // press.
        OneKeyLoginCore.get().destroy()
        super.onBackPressed()
    }

    override fun authCallbackToken(token: String) {
        // token获取成功 上报服务器code
        vm.userLogin(0, null, null, token)
    }

    override fun authInitStart() {
        loadingProgress.show()
    }

    override fun authInitOk() {
        loadingProgress.dismiss()
    }

    override fun otherAuthLogin(platform: Int) {
        // 其他方式登录 关闭上一层的授权登录
        if (OneKeyLoginCore.get().checkState) {
            OneKeyLoginCore.get().destroy()
            // The one-key session is destroyed before the social login starts, and the result
            // arrives in authLoginCallback.
            LkrSocialManager.authLogin(this, platform, authLoginCallback)
        } else {
            showBottomToast("请勾选协议")
        }
    }

    private val authLoginCallback = object : OnAuthLoginListener {

        override fun onAuthLoginStart() {
            loadingProgress.show()
        }

        override fun onAuthLoginCancel() {
            loadingProgress.dismiss()
            onFinish()
        }

        override fun onAuthLoginSuccess(platform: Int, openId: String?, token: String?) {
            vm.authLogin(
                if (platform == 3) "qq" else "wx", openId,
                token
            )
        }

        override fun onAuthLoginError(platform: Int, msg: String?) {
            showErrorToast(msg)
            loadingProgress.dismiss()
            onFinish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to LkrSocialManager so a social login that returns through
        // onActivityResult reaches authLoginCallback.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)

    }

}
