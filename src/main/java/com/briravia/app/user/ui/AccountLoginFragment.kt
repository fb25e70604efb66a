/*
 * Runs the account-and-password login page on top of BaseLoginFragment. Text-change flows keep
 * account and pwd in step with the fields and toggle the confirm button. The keyboard action and
 * the login button both go through checkLogin, and confirmClick passes the cached credentials to
 * vm.accountLogin.
 */
package com.briravia.app.user.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.dsl.actionClickWith
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.user.databinding.UeUiAccountLoginBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.briravia.app.user.R

class AccountLoginFragment : BaseLoginFragment<UeUiAccountLoginBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): UeUiAccountLoginBinding {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in.
        return UeUiAccountLoginBinding.inflate(layoutInflater)
    }

    private var isShowPwd = false
    private var account = ""
    private var pwd = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.etMobile.changeAsFlow().onEach {
            account = it
            // The button is enabled only while both cached values are non-empty; with an account
            // typed and pwd still "", it stays disabled.
            setConfirmClickable(account.isNotEmpty() && pwd.isNotEmpty())
        }.launchIn(lifecycleScope)

        binding.etPd.changeAsFlow().onEach {
            pwd = it
            setConfirmClickable(account.isNotEmpty() && pwd.isNotEmpty())
        }.launchIn(lifecycleScope)

        binding.ivShowPd.setOnClickListener {
            isShowPwd = !isShowPwd
            setPwdVisible()
        }

        // Applies the initial hidden state once, before any icon click.
        setPwdVisible()

        binding.etPd.actionClickWith(2, binding.etMobile).onEach {
            checkLogin()
        }.launchIn(lifecycleScope)

        binding.btLogin.setOnClickListener {
            checkLogin()
        }

        binding.tvForget.setOnClickListener {
            // postValue delivers the page switch to observers asynchronously on the main thread.
            vm.isForgetPageLiveData.postValue(true)
        }
    }

    private fun setPwdVisible() {
        binding.ivShowPd.setImageResource(if (isShowPwd) R.mipmap.ue_ic_pd_show else R.mipmap.ue_ic_pd_hide)
        binding.etPd.inputType =
            if (isShowPwd) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Puts the cursor back at the end after the input type changes; a null text counts as
        // length 0.
        binding.etPd.setSelection(binding.etPd.text?.length ?: 0)
    }

    private fun checkLogin() {
        // The checks run in order, so when both fields are empty only the mobile hint is shown.
        when {
            account.isEmpty() -> showErrorToast(R.string.ue_hint_input_mobile)
            pwd.isEmpty() -> showErrorToast(R.string.ue_hint_input_password)
            else -> sendConfirmRequest()
        }
    }

    override fun getConfirmButton(): View {
        return binding.btLogin
    }

    override fun getFragmentTag(): String =
        javaClass.canonicalName!!


    override fun confirmClick() {
        vm.accountLogin(account, pwd)
    }
}
