/*
 * Account security screen that shows whether a login password is set and which phone is bound. Its
 * rows open password setup, phone binding, or the account write-off popup. Labels are filled once
 * in initView and refilled whenever an UpdateAccountEvent is posted. That event is observed
 * through this activity's lifecycle, so edits made elsewhere show up here.
 */
package com.zenderix.sport.mine.activity

import android.os.Bundle
import com.briravia.app.component.bean.event.UpdateAccountEvent
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.router.launchAuthBindMobile
import com.briravia.app.component.core.router.launchSetPassword
import com.briravia.app.component.db.dao.phone
import com.briravia.app.component.db.dao.userBean
import com.briravia.app.component.dsl.getString as getResString
import com.briravia.app.component.utils.getDeviceScreenHeight
import com.briravia.app.component.utils.getDeviceScreenWidth
import com.briravia.app.component.utils.getDp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.databinding.MiActivityAccountSafeBinding
import com.zenderix.sport.mine.ui.WriteOffPopup
import com.lxj.xpopup.XPopup

class AccountSafeActivity : BaseBindingActivity<MiActivityAccountSafeBinding>() {
    override fun getViewBinding() = MiActivityAccountSafeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener { onBackPressed() }
        binding.tvWriteOffAccount.setOnClickListener {
            // The popup is inset 15dp on each side and 115dp at top and bottom. For example, a
            // 1080px-wide screen at density 3 gives 1080 - 45*2 = 990px.
            XPopup.Builder(this).hasShadowBg(true)
                .popupWidth(getDeviceScreenWidth() - getDp(15).toInt() * 2)
                .popupHeight(getDeviceScreenHeight() - getDp(115).toInt() * 2)
                .asCustom(WriteOffPopup(this))
                .show()
        }
        binding.tvLoginPd.setOnClickListener {
            launchSetPassword(0)
        }
        binding.tvBindMobile.setOnClickListener {
            // With no phone bound, this opens the binding flow; otherwise it opens password setup
            // with mode 1.
            if (phone.isEmpty()) {
                launchAuthBindMobile()
            } else {
                launchSetPassword(1)
            }
        }
        fillAccountSafe()
        LiveEventBus.get(UpdateAccountEvent::class.java).observe(this) {
            fillAccountSafe()
        }
    }

    private fun fillAccountSafe() {
        // Shows the set label only when isSetPwd equals 1. A null userBean or any other value
        // shows the empty placeholder.
        binding.tvLoginPdState.text =
            getResString(if (userBean?.isSetPwd == 1) R.string.mi_label_set_value else R.string.mi_label_empty_value)
        // An empty phone string shows the placeholder instead of a blank.
        binding.tvMobile.text = phone?.let {
            if (it.isEmpty()) getResString(R.string.mi_label_empty_value)
            else it
        }
    }

}
