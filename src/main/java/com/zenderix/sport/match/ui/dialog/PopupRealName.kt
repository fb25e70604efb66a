/*
 * Shows a centered popup asking for real-name verification; tapping the icon opens the real-name
 * route and then closes the popup.
 */
package com.zenderix.sport.match.ui.dialog

import android.content.Context

import com.briravia.app.component.core.router.launchRealName
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtPopChatRealNameBinding
import com.lxj.xpopup.core.CenterPopupView

class PopupRealName(context: Context) : CenterPopupView(context) {

    private val binding by lazy {
        MtPopChatRealNameBinding.bind(popupImplView)//不要在初始化get(第二次get就以及初始化完成，会直接返回)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mt_pop_chat_real_name
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The route is launched before dismiss(), so navigation starts even as the popup closes.
        binding.ivAuthName.setOnClickListener {
            launchRealName()
            dismiss()
        }
    }
}
