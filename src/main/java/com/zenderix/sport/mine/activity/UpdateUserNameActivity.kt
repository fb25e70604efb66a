/*
 * Lets the user change their name under a length rule. The current userName is the hint, the rule
 * text includes a day count taken from the intent, and confirm is enabled only while the trimmed
 * input is 2 to 12 characters long. Confirm sends the trimmed name through
 * UserSettingViewModel.updateUser. Observers show a progress dialog during loading and close the
 * screen when the returned user info has state 1.
 */
package com.zenderix.sport.mine.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.db.dao.userName
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.hideKeyboard
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.UserSettingViewModel
import com.zenderix.sport.mine.databinding.MiActivityModNameBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateUserNameActivity : BaseBindingActivity<MiActivityModNameBinding>() {

    private val modifyDays: Int by lazy {
        // Falls back to 7 when the caller puts no modifyDays extra in the intent.
        intent.getIntExtra("modifyDays", 7)
    }

    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    private val vm: UserSettingViewModel by lazy {
        ViewModelProvider(this).get(UserSettingViewModel::class.java)
    }

    override fun getViewBinding(): MiActivityModNameBinding = MiActivityModNameBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener { finish() }
        // The count is turned into a string before formatting, so for a modifyDays of 30 the
        // format argument is the text "30".
        binding.tvNameRule.text = String.format(com.briravia.app.component.dsl.getString(R.string.mi_mod_name_rule), modifyDays.toString())
        binding.etName.hint = userName
        binding.etName.changeAsFlow().onEach {
            binding.tvInputCountIndicator.text = if(it.isEmpty()) "0" else "${it.length}"
            val len = it.length
            // The text arrives trimmed, so the inclusive range 2..12 checks the trimmed length. For
            // example, " a  " arrives as "a", length 1, and leaves confirm disabled.
            setConfirmClickable(len in 2..12)
        }.launchIn(lifecycleScope)
        binding.btConfirm.setOnClickListener {
            hideKeyboard()
            // Trimming here matches the trimmed length that the validation checked, so a name that
            // passed the 2..12 check is sent at that same length.
            vm.updateUser(binding.etName.text.toString().trim(), null, null)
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

        vm.userInfoLiveData.observe(this) {
            if(it.state == 1) {
                finish()
            }
        }
    }

    private fun setConfirmClickable(clickable: Boolean) {
        binding.btConfirm.isSelected = clickable
        binding.btConfirm.isClickable = clickable
    }

}
