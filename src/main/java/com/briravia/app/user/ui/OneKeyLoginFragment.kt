/*
 * Shows the one-key login screen. Its confirm hook does nothing, and tapping tvOtherMobile sets
 * vm.loginScopeLiveData to 1, so the screen change is left to whatever observes that value.
 */
package com.briravia.app.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briravia.app.user.databinding.UeUiOneKeyLoginBinding

/**
 * 一键登录
 */
class OneKeyLoginFragment : BaseLoginFragment<UeUiOneKeyLoginBinding>() {


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UeUiOneKeyLoginBinding.inflate(layoutInflater)

    /**
     * Returns the fixed text "javaClass" rather than the class name.
     */
    override fun getFragmentTag(): String = "javaClass"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvOtherMobile.setOnClickListener {
            vm.loginScopeLiveData.value = 1
        }
    }

    override fun getConfirmButton(): View? = binding.btOneKeyLogin

    override fun confirmClick() {
    }
}
