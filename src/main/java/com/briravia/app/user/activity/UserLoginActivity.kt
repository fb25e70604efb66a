/*
 * Runs the login screen: taps on tabs, the policy checkbox and back write state into a shared
 * UserViewModel, and observers registered in registerLiveData turn that state into UI.
 * loginScopeLiveData selects between a code-login page (1) and an account-login page (2) in
 * flLogin, protocolLiveData holds protocol agreement, and isForgetPageLiveData swaps the login
 * pane for a forget-password pane. Third-party sign-in goes through LkrSocialManager with
 * authLoginCallback, whose success is handed to the ViewModel. The activity finishes once
 * loginResultLiveData emits true.
 */
package com.briravia.app.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.addFragment
import com.briravia.app.component.dsl.getVisibleFragment
import com.briravia.app.component.dsl.popBackFragment
import com.briravia.app.component.dsl.replaceFragment
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.dsl.show
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.user.R
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.databinding.UeActivityLoginBinding
import com.briravia.app.user.ui.AccountLoginFragment
import com.briravia.app.user.ui.BaseLoginFragment
import com.briravia.app.user.ui.CodeLoginFragment
import com.briravia.app.user.ui.ForgetFragment
import com.briravia.app.user.ui.dialog.AgreeProtocolDialog
import com.briravia.app.user.widget.dslAutoAdapter
import com.zenderix.sprot.app.social.LkrSocialManager
import com.zenderix.sprot.app.social.core.OnAuthLoginListener
import com.lxj.xpopup.XPopup

@Route(path = RouterPath.USER_LOGIN)
class UserLoginActivity : BaseBindingActivity<UeActivityLoginBinding>() {
    override fun getViewBinding(): UeActivityLoginBinding =
        UeActivityLoginBinding.inflate(layoutInflater)
    override fun enableDarkModel(): Boolean = false
    private val progressLoading by lazy { ProgressDialog(this) }
    private val vm by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    /**
     * Built once, so every tab switch hands addFragment the same two instances; index 0 serves
     * scope 1 and index 1 serves every other scope.
     */
    private val loginFragments: Array<BaseLoginFragment<out ViewBinding>> by lazy {
        arrayOf(
            CodeLoginFragment(),
            AccountLoginFragment()
        )
    }
    /**
     * Start shows the progress dialog, and cancel or error dismisses it; success does not dismiss
     * it here but passes the platform name, openId and token on to vm.authLogin.
     */
    private val authLoginCallback = object : OnAuthLoginListener {
        override fun onAuthLoginStart() {
            progressLoading.show()
        }

        override fun onAuthLoginCancel() {
            progressLoading.dismiss()
        }

        override fun onAuthLoginSuccess(platform: Int, openId: String?, token: String?) {
            // platform 3 is QQ, any other platform is treated as WeChat
            vm.authLogin(if (platform == 3) "qq" else "wx", openId, token)
        }

        override fun onAuthLoginError(platform: Int, msg: String?) {
            showErrorToast(msg)
            progressLoading.dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mRecyclerView.dslAutoAdapter()
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.vPolicyMask.setOnClickListener {
            // Toggles agreement: null or false becomes true, and true becomes false; the
            // protocolLiveData observer then redraws the checkbox image.
            vm.protocolLiveData.value = vm.protocolLiveData.value != true
        }
        binding.tvAccountLogin.setOnClickListener {
            vm.loginScopeLiveData.value = 2
        }
        binding.tvVerifyLogin.setOnClickListener {
            vm.loginScopeLiveData.value = 1
        }
        binding.tvUserProtocol.setOnClickListener {
            runUrl(NetConstant.USER_PROTOCOL_URL, "用户协议")
        }
        binding.tvPolicy.setOnClickListener {
            runUrl(NetConstant.POLICY_URL, "隐私协议")
        }
        registerLiveData()
    }

    private fun registerLiveData() {
        // A handled value is cleared to null, so a value re-delivered to this observer falls
        // through the null check and each show or dismiss request acts once.
        vm.progressLiveData.observe(this) {
            it?.let { b ->
                if (b) progressLoading.show() else progressLoading.dismiss()
                vm.progressLiveData.value = null
            }
        }
        vm.protocolLiveData.observe(this) { setProtocolAgreeState() }
        vm.loginScopeLiveData.observe(this) { setCurrentLoginType() }
        vm.isForgetPageLiveData.observe(this) { updateLoginOrForget(it) }
        // Only a true result closes the screen; false leaves the login page in place.
        vm.loginResultLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    private fun setLoginTypeState() {
        // Scopes other than 1 or 2, including null, leave the tab title group and tab styles
        // untouched.
        if (vm.loginScopeLiveData.value == 1 || vm.loginScopeLiveData.value == 2) {
            binding.gTitle.show()
            binding.tvVerifyLogin.apply {
                // The selected tab gets 17sp bold text and the other gets 15sp regular text; for
                // scope 2 the account tab is bold and the verify tab is regular.
                isSelected = (vm.loginScopeLiveData.value == 1)
                setTextSize(
                    if (vm.loginScopeLiveData.value == 1) 17f else 15f
                )
                typeface = if (vm.loginScopeLiveData.value == 1) Typeface.DEFAULT_BOLD else
                    Typeface.DEFAULT
            }
            binding.tvAccountLogin.apply {
                isSelected = (vm.loginScopeLiveData.value == 2)
                setTextSize(
                    if (vm.loginScopeLiveData.value == 2) 17f else 15f
                )
                typeface = if (vm.loginScopeLiveData.value == 2) Typeface.DEFAULT_BOLD else
                    Typeface.DEFAULT
            }
        }

    }

    private fun updateLoginOrForget(isForgetPage: Boolean) {
        binding.clLogin.visibility = if (isForgetPage) View.GONE else View.VISIBLE
        binding.clForget.visibility = if (isForgetPage) View.VISIBLE else View.GONE
        // Only entering the forget page replaces flForget's content with a fresh ForgetFragment;
        // leaving it just flips visibility, while the fragment itself is popped in onBackPressed.
        if (isForgetPage) replaceFragment(R.id.flForget, ForgetFragment(), true)
    }

    private fun setCurrentLoginType() {
        // The visible fragment is passed as from, and the target is chosen by scope: 1 gives
        // CodeLoginFragment, while anything else (2 or null) gives AccountLoginFragment.
        val fragment = getVisibleFragment()
        addFragment(
            from = fragment,
            to = if (vm.loginScopeLiveData.value == 1) loginFragments[0] else loginFragments[1],
            containerViewId = R.id.flLogin, false
        )
        // Tab styling is refreshed after each switch because it reads the same scope value.
        setLoginTypeState()
    }

    private fun authLogin(platform: Int) {
        // Sign-in starts only once the protocol is agreed; otherwise AgreeProtocolDialog is shown
        // and its result is posted to protocolLiveData, without starting sign-in afterwards.
        if (vm.protocolLiveData.value == true) LkrSocialManager.authLogin(
            this,
            platform,
            authLoginCallback
        ) else {
            XPopup.Builder(this).asCustom(AgreeProtocolDialog(this@UserLoginActivity) {
                vm.protocolLiveData.postValue(it)
            }).show()
        }
    }

    private fun setProtocolAgreeState() {
        binding.ivPolicyCheckBox.setImageResource(if (vm.protocolLiveData.value == true) R.mipmap.ue_nav_policy_checked else R.mipmap.ue_nav_policy_uncheck)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also forwarded to LkrSocialManager after the default handling.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While a ForgetFragment is visible in flForget, back pops it and posts false, which the
        // isForgetPageLiveData observer turns into showing clLogin again; otherwise the default
        // back handling applies.
        if (getVisibleFragment(R.id.flForget) is ForgetFragment) {
            popBackFragment(ForgetFragment::class.java.canonicalName)
            vm.isForgetPageLiveData.postValue(false)
        } else super.onBackPressed()
    }
}
