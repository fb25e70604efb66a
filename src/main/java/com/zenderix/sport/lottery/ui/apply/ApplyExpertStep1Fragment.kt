/*
 * Runs the first step of the expert application: the user enters a real name, an 18-character ID
 * number and an SMS code, or sees a stored name and ID if the profile is already verified. The
 * three input fields are filled by text-change flows or by setRealNameView. Each change
 * re-evaluates the Next button. Tapping Next either checks the code alone or submits a real-name
 * authentication through the activity-scoped view model. A true result on either LiveData adds the
 * step-2 fragment and sets the activity's step to 2, while the code button follows
 * getCodeStateLiveData and a countdown flow keyed by this class's name.
 */
package com.zenderix.sport.lottery.ui.apply

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.CountDownUtil
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.db.dao.getPhone
import com.briravia.app.component.dsl.addFragment
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.showYellowToast
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.activity.ApplyExpertActivity
import com.zenderix.sport.lottery.databinding.LoUiApplyExpertStep1Binding
import com.zenderix.sport.lottery.model.ApplyExpertViewModel
import com.zenderix.sport.lottery.model.bean.RealName
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Callers create instances through newInstance.
 */
class ApplyExpertStep1Fragment : BaseFragment<LoUiApplyExpertStep1Binding>(){

    companion object {

        fun newInstance() = ApplyExpertStep1Fragment()
    }

    /**
     * These three fields hold the current inputs. They are read by updateConfirmClickable and
     * goNext, and setRealNameView also overwrites realName and idCardNumber from the stored
     * profile.
     */
    private var realName = ""
    private var idCardNumber = ""
    private var verifyCode = ""

    /**
     * The view model is scoped to the host activity, so every fragment using the same activity
     * reads and writes the same LiveData values.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(ApplyExpertViewModel::class.java) }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoUiApplyExpertStep1Binding.inflate(layoutInflater)

    /**
     * Every instance of this class returns the same string, so the CountDownUtil calls all use one
     * shared key.
     */
    private fun getFragmentTag(): String = this::class.java.canonicalName

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setRealNameView()//设置实名信息

        binding.tvNext.goNext() //立即申请
        binding.tvMobile.text = getPhone() //手机号

        binding.etUserName.changeAsFlow()
            .onEach {
                realName = it
                updateConfirmClickable()
            }.launchIn(lifecycleScope)

        binding.etCardNum.changeAsFlow()
            .onEach {
                idCardNumber = it
                updateConfirmClickable()
            }.launchIn(lifecycleScope)

        binding.etCode.changeAsFlow()
            .onEach {
                verifyCode = it
                updateConfirmClickable()
            }.launchIn(lifecycleScope)

        // setOnClickListener in goNext makes the view clickable, so this call must come after it
        // to put the button back into its disabled state while the fields are empty.
        updateConfirmClickable()

        bindGetCode()
        bindRealName()

        // This runs after bindGetCode for a similar reason: the click listener made tvGetCode
        // clickable, and this call sets it to match whether a countdown is running.
        tryGetCountDownFlow()
    }

    /**
     * 是否实名
     * 已实名：只展示姓名和身份证号
     * 未实名：只出现输入框
     */
    private fun setRealNameView() {
        // Verified means realNameAuth is 1 and both strings are non-empty. Copying them into the
        // fields lets updateConfirmClickable pass, but only if the stored idCard is 18 characters
        // long.
        if (vm.realNameLiveData.value?.realNameAuth == 1 &&
            vm.realNameLiveData.value?.let { it.realName.isNotEmpty() && it.idCard.isNotEmpty() } == true) {
            realName = vm.realNameLiveData.value?.realName ?: ""
            idCardNumber = vm.realNameLiveData.value?.idCard ?: ""

            binding.etUserName.gone()
            binding.etCardNum.gone()
            binding.tvRealName.text = realName
            binding.tvRealName.show()
            binding.tvCardId.text = idCardNumber
            binding.tvCardId.show()
        } else {
            binding.etUserName.show()
            binding.etCardNum.show()
            binding.tvRealName.gone()
            binding.tvCardId.gone()
        }
    }

    private fun bindRealName() {
        vm.realNameLiveData.observe(this) {
            setRealNameView()
        }

        // LiveData replays its last value to a new observer. The resets below stop a stored true
        // from pushing step 2 a second time.
        vm.authRealNameLiveData.observe(this) {
            if (it == true) {
                //实名认证ok 跳转专家认证Step2
                (requireActivity() as? ApplyExpertActivity)?.apply {
                    addFragment(
                        this@ApplyExpertStep1Fragment,
                        ApplyExpertStep2Fragment.newInstance(),
                        R.id.flContent,
                        true,
                        R.anim.in_from_right,
                        R.anim.out_to_left,
                        R.anim.in_from_left,
                        R.anim.out_to_right
                    )
                    setCurrentStep(2)
                }

                //复位
                vm.checkCodeResultLiveData.value = null
                vm.authRealNameLiveData.value = false
            }
        }
    }

    private fun bindGetCode() {
        binding.tvGetCode.setOnClickListener {
            setGetCodeClickable(false)
            vm.getVerifyCode(null, "3")
        }
        vm.getCodeStateLiveData.observe(this) {
            if (it != null) {
                // State 0 shows only the progress bar, and states 1 and 2 show only the button.
                // State 1 also toasts and starts the countdown. Every other non-null state,
                // including 0, re-enables the button, and the value is reset to null so a replay
                // is ignored.
                binding.tvGetCode.visibility = if (it == 1 || it == 2) View.VISIBLE else View.GONE
                binding.pbCode.visibility = if (it == 0) View.VISIBLE else View.GONE
                if (it == 1) {
                    showYellowToast(R.string.lo_hint_code_send_success)
                    tryGetCountDownFlow(true)
                } else {
                    setGetCodeClickable(true)
                }
                //复位
                vm.getCodeStateLiveData.value = null
            }
        }

        // A passed code check leads to the same step-2 navigation as a successful real-name
        // authentication.
        vm.checkCodeResultLiveData.observe(this) { isCheckCodeOk ->
            if (isCheckCodeOk == true) {
                //CheckCode ok 跳转专家认证Step2
                //已通过验证码校验, 跳转专注认证Step2
                (requireActivity() as? ApplyExpertActivity)?.apply {
                    addFragment(
                        this@ApplyExpertStep1Fragment,
                        ApplyExpertStep2Fragment.newInstance(),
                        R.id.flContent,
                        true,
                        R.anim.in_from_right,
                        R.anim.out_to_left,
                        R.anim.in_from_left,
                        R.anim.out_to_right
                    )
                    setCurrentStep(2)
                }
                //复位
                vm.checkCodeResultLiveData.value = null
            }
        }
    }

    private fun tryGetCountDownFlow(isPut: Boolean = false) {
        val isCountDownRunning = CountDownUtil.countDownRunning(getFragmentTag())
        setGetCodeClickable(!isCountDownRunning)
        // isPut forces a subscription right after a code is sent, even though no countdown was
        // seen running before. If getCountdownFlow returns null, nothing is collected and the
        // clickability set above stays.
        if (isPut ||
            isCountDownRunning) {
            CountDownUtil.getCountdownFlow(getFragmentTag())?.onEach {
                if (it > 0) {
                    // For example, an emitted 42 disables the button and shows the sent-text
                    // followed by "(42s)". At 0 the default text returns and the button is enabled
                    // again.
                    setGetCodeClickable(false, "${getString(R.string.lo_code_has_bean_send)}(${it}s)")
                } else {
                    setGetCodeClickable(true)
                }
            }?.launchIn(lifecycleScope)
        }
    }

    private fun setGetCodeClickable(isClickable: Boolean, text: String = getString(R.string.lo_send_code)) {
        binding.tvGetCode.isClickable = isClickable
        binding.tvGetCode.text = text
        // Clickable buttons are drawn blue and disabled ones grey.
        binding.tvGetCode.setTextColor(Color.parseColor(if (isClickable) "#5792FB" else "#999999"))
    }

    private fun updateConfirmClickable() {
        binding.tvNext.apply {
            // For example, the name "A", a 17-character ID and the code "1234" leave Next
            // disabled, and adding one more ID character enables it. The background is chosen from
            // the value just set.
            isClickable = realName.isNotEmpty() && idCardNumber.length == 18 && verifyCode.isNotEmpty()
            setBackgroundResource(if (isClickable) R.drawable.lo_shape_6ac2f6_2_4465fe_cor17 else R.drawable.lo_shape_bbbbbb_cor22)
        }
    }

    private fun View.goNext() {
        setOnClickListener {
            // Only the realNameAuth flag picks the path here, so a verified profile with a blank
            // name or ID still goes through checkCode.
            if (vm.realNameLiveData.value?.realNameAuth == 1) {
                //只做验证码校验
                vm.checkCode(null, "3", verifyCode)
            } else {
                //实名认证流程，实现智能校验一次操作完成
                vm.authRealName(realName, idCardNumber, verifyCode)
            }
        }
    }
}
