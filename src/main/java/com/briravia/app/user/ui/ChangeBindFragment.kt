/*
 * Lets the user change the bound mobile number in two steps: first verify the SMS code, then
 * update the number. The two text fields stream their text into `mobile` and `mobileCode`, which
 * gate the confirm button. The get-code button asks `vm` to send a code and shows a countdown on
 * the button, driven by `CountDownUtil`. The confirm button checks the code, a passed check
 * triggers the mobile update, and a successful update finishes the host activity.
 */
package com.briravia.app.user.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.CountDownUtil
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.briravia.app.user.R
import com.briravia.app.user.activity.SetPasswordActivity
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.databinding.UeUiBindMobileBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeBindFragment :BaseFragment<UeUiBindMobileBinding>() {

    companion object{
        fun newInstance(): ChangeBindFragment {
            return ChangeBindFragment()
        }
    }
    /**
     * Mirrors of the code and mobile fields, kept current by the text flows and read by the click
     * handlers; both start empty, so confirm starts disabled.
     */
    private var mobileCode=""
    private var mobile=""
    private val vm: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    private val loadingProgress: ProgressDialog by lazy { ProgressDialog(requireActivity())}

    override fun getViewBinding(inflater: LayoutInflater,container: ViewGroup?): UeUiBindMobileBinding {
        return UeUiBindMobileBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Each text change re-checks both conditions. For example, a number that passes
        // `checkMobile` with an empty code field still leaves confirm disabled.
        binding.etMobile.changeAsFlow().onEach {
            this.mobile=it
            setConfirmClickable(vm.checkMobile(it) && this.mobileCode.isNotEmpty())
        }.launchIn(lifecycleScope)

        binding.etCode.changeAsFlow().onEach {
            this.mobileCode=it
            setConfirmClickable(vm.checkMobile(this.mobile) && this.mobileCode.isNotEmpty())
        }.launchIn(lifecycleScope)


        bindGetCode()
        bindVerifyCode()
        // Without `isPut`, this only resumes a countdown still running under this class's tag, for
        // example after the view is recreated; otherwise it just re-enables the button.
        tryGetCountDownFlow()
        bindUpdateMobile()
        setConfirmClickable(false)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? SetPasswordActivity)?.updateLabel()
    }

    /**  获取验证码  */
    private fun bindGetCode(){
        binding.tvGetCode.setOnClickListener {
            if (vm.checkMobile(mobile)){
                //获取验证码
                setGetCodeClickable(false)
                // The button is disabled before the request so repeated taps cannot resend until a
                // state arrives.
                vm.executeGetCode(mobile,"5")
            }else{
                showErrorToast(R.string.ue_error_input_mobile)
            }
        }
        //展示进度
        vm.progressLiveData.observe(this){showProgress->
            if (showProgress==null) return@observe
            if (showProgress) loadingProgress.show() else loadingProgress.dismiss()
            // Clearing the value means a redelivered value is null and skipped by the check above,
            // so the dialog is not shown again.
            vm.progressLiveData.value=null
        }
        //获取验证码结果
        vm.getCodeStateLiveData.observe(this){codeState->
            binding.tvGetCode.visibility = if (codeState==1||codeState==2) View.VISIBLE else View.GONE
            binding.pbCode.visibility=if(codeState==0) View.VISIBLE else View.GONE
            // Every state except 1, null included, re-enables the button. Only state 1 starts the
            // countdown.
            if (codeState==null ||codeState!=1){
                //重新恢复按钮可点击状态
                setGetCodeClickable()
            }else{
                showYellowToast(R.string.ue_hint_code_send_success)
                tryGetCountDownFlow(true)
            }
        }
    }
    /**  验证验证码  */
    private fun bindVerifyCode(){
        binding.tvNext.setOnClickListener {
            vm.executeCheckCode(mobile,"5",mobileCode)
        }
        // A passed check chains the update with the same number and code. A failed check does
        // nothing, so the user can submit again.
        vm.checkCodeResultLiveData.observe(this){success->
            if (success) {
                //验证通过后更新绑定的手机号码
                this.vm.executeUpdateMobile(mobile,mobileCode)
            }
        }
    }
    /**  绑定手机号结果  */
    private fun bindUpdateMobile(){
        vm.updateMobileLiveData.observe(this){success->
            if (success.orFalse()){
                showYellowToast(R.string.ue_tip_bind_mobile_success)
                // Finishing the host activity ends the flow once the new number is bound.
                requireActivity().finish()
            }
        }
    }
    /**  设置获取验证码按钮可点击  */
    private fun setGetCodeClickable(clickable:Boolean=true,text:String = getString(R.string.ue_send_code)){
        binding.tvGetCode.isClickable=clickable
        binding.tvGetCode.text=text
        // The text colour follows clickability, so a disabled button also looks disabled.
        binding.tvGetCode.setTextColor(Color.parseColor(if (clickable) "#5792FB" else "#999999"))
    }

    /**  倒计时进行中或刚发送验证码时，按倒计时刷新按钮文字  */
    private fun tryGetCountDownFlow(isPut: Boolean=false) {
        val running = CountDownUtil.countDownRunning(getFragmentTag())
        setGetCodeClickable(!running)
        if (isPut ||running) {
            // If no flow exists for the tag, nothing is launched. For each tick, 42 shows the sent
            // label with "(42s)", and 0 or less restores the default label.
            CountDownUtil.getCountdownFlow(getFragmentTag())?.onEach { second ->
                if (second > 0) {
                    setGetCodeClickable(false, getString(R.string.ue_code_has_bean_send) + "(${second}s)")
                } else {
                    setGetCodeClickable()
                }
            }?.launchIn(lifecycleScope)
        }

    }

    private fun setConfirmClickable(clickable: Boolean){
        binding.tvNext.isClickable=clickable
        binding.tvNext.setBackgroundResource(if (clickable) R.drawable.ue_shape_login_button else R.drawable.ue_shape_login_button_unclick)
    }

    private fun getFragmentTag():String{
        // The canonical class name is the countdown key, shared by every instance of this
        // fragment.
        return this::class.java.canonicalName!!
    }
}
