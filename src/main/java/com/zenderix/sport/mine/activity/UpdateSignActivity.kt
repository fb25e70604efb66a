/*
 * Lets the user edit their signature, with the field pre-filled from the stored userSignature and
 * a counter showing its length. Confirm sends the trimmed text through
 * UserSettingViewModel.updateUser with isUpdateSign set to 1. Observers wired in initObserver show
 * a progress dialog while the view model reports loading, and close the screen once the returned
 * user info has state 1.
 */
package com.zenderix.sport.mine.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.db.dao.userSignature
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.hideKeyboard
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.mine.core.vm.UserSettingViewModel
import com.zenderix.sport.mine.databinding.MiActivityModSignBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateSignActivity : BaseBindingActivity<MiActivityModSignBinding>() {

    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    private val vm: UserSettingViewModel by lazy {
        ViewModelProvider(this).get(UserSettingViewModel::class.java)
    }

    override fun getViewBinding(): MiActivityModSignBinding = MiActivityModSignBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener { onBackPressed() }
        binding.etSign.changeAsFlow().onEach {
            binding.tvInputCount.text = it.length.toString()
            // Only true is ever passed here, so any text change, including clearing the field,
            // enables confirm.
            setConfirmClickable(true)
        }.launchIn(lifecycleScope)
        binding.etSign.setText(userSignature)
        binding.btConfirm.setOnClickListener {
            hideKeyboard()
            vm.updateUser(null, null, null, sign = binding.etSign.text.toString().trim(), isUpdateSign = 1)
        }

        initObserver()
    }

    private fun initObserver() {
        vm.loadingProgressLiveData.observe(this) {
            if(it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }

        // Any state other than 1 leaves the screen open so the user can try again.
        vm.userInfoLiveData.observe(this) {
            if(it.state == 1) {
                finish()
            }
        }
    }

    private fun setConfirmClickable(clickable: Boolean) {
        // isSelected drives the button's look, while isClickable decides whether taps reach the
        // listener.
        binding.btConfirm.isSelected = clickable
        binding.btConfirm.isClickable = clickable
    }
}
