/*
 * Builds the app settings screen: initView wires each row to a destination screen or action, shows
 * the user-settings group only for a logged-in user, and connects two LiveData streams of
 * UserSettingViewModel to the UI. Logging out goes through a confirmation popup whose callback
 * calls vm.userLogout(), and the activity finishes once logoutResultLiveData emits true. Picking a
 * background image opens an album picker with cropping. Files over the upload limit are rejected
 * with a toast, and other files go to the view model as a local path. loadingProgressLiveData
 * shows or dismisses one shared progress dialog during that work.
 */
package com.zenderix.sport.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.router.launchFeedback
import com.briravia.app.component.db.dao.isLogin
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.utils.AppUtils
import com.briravia.app.component.utils.FileUtil
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.UserSettingViewModel
import com.zenderix.sport.mine.databinding.MiActivityAppSettingBinding
import com.zenderix.sport.mine.ui.ExitAccountPopup
import com.zenderix.sport.mine.ui.HostTestDialog
import com.lxj.xpopup.XPopup
import com.calnomex.app.album.KAlbumCore

class AppSettingActivity :
    BaseBindingActivity<MiActivityAppSettingBinding>() {

    override fun getViewBinding(): MiActivityAppSettingBinding {
        return MiActivityAppSettingBinding.inflate(layoutInflater)
    }

    /**
     * The dialog is created on first use and then reused, so every show and dismiss driven by
     * loadingProgressLiveData acts on the same instance.
     */
    private val loadingProgress: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        // Visibility is set from the login state at the moment initView runs.
        initPageState()
        // Both observers are registered during initView, so they are attached to this activity's
        // lifecycle before any click can start a view-model call.
        bindUserBackground()
        bindLogout()

        binding.llAccountSafe.setOnClickListener {
            startActivity(Intent(this, AccountSafeActivity::class.java))
        }
        binding.llPlayerSet.setOnClickListener {
            startActivity(Intent(this, VideoSettingActivity::class.java))
        }
        binding.llFeedback.setOnClickListener {
            launchFeedback()
        }
        binding.llRate.setOnClickListener {
            AppUtils.gotoRate()
        }
        binding.llShiedSet.setOnClickListener {
            startActivity(Intent(this, ShieldActivity::class.java))
        }
        binding.btExitLogin.setOnClickListener {
            //弹出退出登录确认弹窗
            XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(
                    ExitAccountPopup(this) {
                        // Logout is only requested here; the screen closes later, through the
                        // observer registered in bindLogout.
                        vm.userLogout()
                    }
                ).show()
        }
        binding.llAbout.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        // The test entry is hidden whatever the login state is.
        binding.settingTest.gone()
    }

    // Opens the host test dialog; the test entry is hidden, so nothing wires this up
    private fun showHostTest(view: View?) {
        XPopup.Builder(this).asCustom(HostTestDialog(this)).show()
    }

    private fun initPageState() {
        // Setting isVisible to false makes the group GONE, so it takes no layout space for
        // logged-out users.
        binding.gUserSetting.isVisible = isLogin()
    }

    /**
     * Resolved lazily through ViewModelProvider(this), so it is scoped to this activity and the
     * same instance comes back after configuration changes. Internal visibility lets other code in
     * the module read it.
     */
    internal val vm: UserSettingViewModel by lazy {
        ViewModelProvider(this).get(UserSettingViewModel::class.java)
    }

    private fun bindLogout() {
        // Only a true result closes the screen. A false emission leaves the user on the settings
        // page, and this observer shows no message.
        vm.logoutResultLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    private fun bindUserBackground() {
        binding.llMdBg.setOnClickListener {
            KAlbumCore.with(this)
                .aspect("4:3")
                .crop(true)
                .setCallback { array ->
                    if (array.isNotEmpty() && array[0]?.let { it.isNotEmpty() }.orFalse()) {
                        // The check above already rules out null, so the empty-string fallback
                        // only satisfies the nullable type.
                        val localUrl = array[0] ?: ""
                        // The comparison is strictly greater-than, so a file whose length equals
                        // uploadImgMaxLength is still uploaded.
                        if (FileUtil.getFileLength(localUrl) > NetConstant.uploadImgMaxLength) {
                            // The limit itself is formatted into the localized hint as its single
                            // argument.
                            val hintText = String.format(
                                com.briravia.app.component.dsl.getString(R.string.mi_hint_upload_img_max),
                                NetConstant.uploadImgMaxLength
                            )
                            showErrorToast(hintText)
                        } else {
                            vm.uploadUserBackground(localUrl)
                        }
                    }
                }
                .navigation()
        }
        // true calls show and false calls dismiss on the lazily created dialog, so repeated true
        // emissions call show again on that same instance.
        vm.loadingProgressLiveData.observe(this) {
            if (it) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
        }
    }
}
