/*
 * Hosts a verification flow inside flContent, starting with a VerifyCodeFragment built from the
 * launch extra verifyType. The header text and icon are derived from whichever fragment is
 * visible, so updateLabel runs once at startup and again after each back press. A shared
 * UserViewModel drives a progress dialog through progressLiveData.
 */
package com.briravia.app.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.addFragment
import com.briravia.app.component.dsl.getVisibleFragment
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.user.R
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.databinding.UeActivitySetPwdBinding
import com.briravia.app.user.ui.ChangeBindFragment
import com.briravia.app.user.ui.SetPasswordFragment
import com.briravia.app.user.ui.VerifyCodeFragment

@Route(path = RouterPath.USER_SET_PWD)
class SetPasswordActivity : BaseBindingActivity<UeActivitySetPwdBinding>() {
    /**
     * A missing extra yields 0; only the value 1 switches the verification header to the
     * bind-verify label.
     */
    private val verifyType by lazy { intent.getIntExtra("verifyType", 0) }
    private val vm by lazy {
        ViewModelProvider(this).get(
            UserViewModel::class.java
        )
    }
    private val loadingProcess by lazy { ProgressDialog(this) }
    override fun getViewBinding(): UeActivitySetPwdBinding =
        UeActivitySetPwdBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { onBackPressed() }
        addFragment(from = null, to = VerifyCodeFragment.newInstance(verifyType), containerViewId = binding.flContent.id, false)
        bindProgress()
        updateLabel()
    }

    private fun bindProgress(){
        vm.progressLiveData.observe(this){
            it?.let { b->
                if (b) loadingProcess.show() else loadingProcess.dismiss()
                // Resetting to null after handling means a value re-delivered to a new observer is
                // skipped by the null check, so one show or dismiss request acts only once.
                vm.progressLiveData.value = null
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the header matches the fragment left visible
        // afterwards.
        updateLabel()
    }
    fun updateLabel(){
        // A null result, as well as VerifyCodeFragment or any other type, takes the else branch;
        // there verifyType 1 picks the bind-verify text and every other value picks the plain
        // verify text.
        when (getVisibleFragment()) {
            is SetPasswordFragment -> {
                binding.tvSetName.setText(getString(R.string.ue_label_set_pwd))
                binding.ivSetIcon.setImageResource(R.mipmap.ue_ic_pwd_set)
            }
            is ChangeBindFragment -> {
                binding.tvSetName.setText(getString(R.string.ue_label_bind_mobile))
                binding.ivSetIcon.setImageResource(R.mipmap.ue_ic_change_bind_mobile)
            }
            else -> {
                binding.tvSetName.setText(if (verifyType == 1) getString(R.string.ue_label_bind_verify) else getString(R.string.ue_label_verify))
                binding.ivSetIcon.setImageResource(R.mipmap.ue_ic_pwd_verify)
            }
        }
    }

}
