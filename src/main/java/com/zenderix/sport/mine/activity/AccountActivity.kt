/*
 * Account settings screen that shows the stored user profile and opens editors for avatar,
 * nickname, signature, gender, birthday and city. Each onResume asks the view model for fresh user
 * info. The userInfoLiveData observer caches the returned UserBean in userInfo, which decides
 * whether the avatar and nickname rows may be edited. It then redraws every field from the stored
 * userBean rather than from the emitted data. A separate observer shows or hides the loading
 * dialog while view-model requests run.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.getGenderText
import com.briravia.app.component.db.dao.isExpert
import com.briravia.app.component.db.dao.userBean
import com.briravia.app.component.db.dao.userGender
import com.briravia.app.component.dsl.getString as getResString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.UserSettingViewModel
import com.zenderix.sport.mine.databinding.MiActivityAccountBinding
import com.zenderix.sport.mine.ui.BirthdaySelectPopup
import com.zenderix.sport.mine.ui.GenderSelectPopup
import com.zenderix.sport.mine.ui.SelectAddressAreaPopup
import com.zenderix.sport.mine.ui.UpdateExpertUserPopup
import com.lxj.xpopup.XPopup
import com.calnomex.app.album.KAlbumCore

/**
 * 账号设置页
 */
@Route(path = RouterPath.MINE_MINE_SETTING)
class AccountActivity : BaseBindingActivity<MiActivityAccountBinding>() {
    /**
     * Lazy, so the dialog is only built the first time the loading LiveData emits.
     */
    private val loadingProgress by lazy { ProgressDialog(this) }


    /**
     * Scoped to this activity, so the same view model instance survives configuration changes.
     */
    private val vm: UserSettingViewModel by lazy {
        ViewModelProvider(this).get(
            UserSettingViewModel::class.java
        )
    }


    override fun getViewBinding() = MiActivityAccountBinding.inflate(layoutInflater)

    /**
     * Listeners are wired before any data arrives. Until the first userInfoLiveData emission,
     * userInfo stays null and the avatar and nickname rows only show a toast.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        //初始化loading progress
        initProgressObserver()
        bindUploadUserIcon()
        bindUserInfo()
    }

    private fun bindUploadUserIcon() {
        binding.llHeader.setOnClickListener {
            // Editing is allowed only when the user info has loaded and modifyLogo equals 1.
            // Experts get a fixed message. Others get the day count from modifyDays, falling back
            // to 7 when userInfo or the field is null.
            if (userInfo == null || userInfo?.modifyLogo != 1) {
                if (isExpert()) {
                    showErrorToast("专家不能再次修改头像~")
                } else {
                    showErrorToast(
                        "%s天内不允许再次修改头像~".format(
                            (userInfo?.modifyDays ?: 7).toString()
                        )
                    )
                }
                return@setOnClickListener
            }
            // An allowed expert must first confirm through a hint popup, whose callback opens the
            // picker.
            if (isExpert()) {
                XPopup.Builder(this).asCustom(
                    UpdateExpertUserPopup(
                        this,
                        R.string.mi_modify_expert_head_hint
                    ) {
                        pickUserIcon()
                    }
                ).show()
            } else {
                pickUserIcon()
            }
        }
    }

    fun pickUserIcon() {
        // Asks for a 1:1 circular crop. Only the first returned path is used, and an empty result
        // does nothing.
        KAlbumCore.with(this).aspect("1:1").crop(true).circle(true).setCallback {
            if (it.isNotEmpty()) {
                // The preview updates immediately, before the upload in the view model finishes.
                ImageDisplay.displayCircleImage(binding.ivUserIcon, it[0], R.mipmap.lkr_default_user_icon)
                vm.uploadUserIcon(it[0].orEmpty())
            }
        }.navigation()
    }

    fun launchModifyNickName() {
        startActivity(
            Intent(this, UpdateUserNameActivity::class.java).apply {
                // Hands the editor the same modifyDays value, defaulting to 7, that the toasts
                // use.
                putExtra(
                    "modifyDays",
                    userInfo?.modifyDays ?: 7
                )
            }
        )
    }

    /**
     * Holds the last UserBean emitted by userInfoLiveData and is null until then.
     */
    private var userInfo: UserBean? = null

    private fun bindUserInfo() {
        binding.llNickName.setOnClickListener {
            // Same gate as the avatar row, but keyed on modifyNickname.
            if (userInfo == null || userInfo?.modifyNickname != 1) {
                if (isExpert()) {
                    showErrorToast("专家不能再次修改昵称~")
                } else {
                    showErrorToast(
                        "%s天内不允许再次修改昵称~".format(
                            (userInfo?.modifyDays ?: 7).toString()
                        )
                    )
                }
                return@setOnClickListener
            }
            if (isExpert()) {
                XPopup.Builder(this).asCustom(
                    UpdateExpertUserPopup(
                        this,
                        R.string.mi_modify_expert_nickname_hint
                    ) {
                        launchModifyNickName()
                    }
                ).show()
            } else {
                launchModifyNickName()
            }
        }
        binding.llSign.setOnClickListener {
            startActivity(Intent(this, UpdateSignActivity::class.java))
        }
        binding.llGender.setOnClickListener {
            XPopup.Builder(this).hasShadowBg(true)
                .asCustom(
                    GenderSelectPopup(this, userGender) {
                        // Only the third argument carries the chosen gender; the other fields are
                        // passed as null.
                        vm.updateUser(
                            null,
                            null,
                            it,
                            null
                        )
                    }
                ).show()
        }
        binding.llBirthday.setOnClickListener {
            XPopup.Builder(this).hasShadowBg(true)
                .asCustom(
                    BirthdaySelectPopup(this) {
                        vm.updateBirthday(it)
                    }
                ).show()
        }
        binding.llAddress.setOnClickListener {
            XPopup.Builder(this).hasShadowBg(true)
                .asCustom(
                    SelectAddressAreaPopup(this) {
                        vm.updateCity(it)
                    }
                ).show()
        }
        // Fires after each getUserInfo call, so edits made in UpdateUserNameActivity or
        // UpdateSignActivity appear once this screen resumes.
        vm.userInfoLiveData.observe(this) { data ->
            userInfo = data.userBean
            updateUserBeanFromDb()
        }
    }


    /**
     * Locks on the activity instance. If no stored user exists, it returns early and leaves the
     * views unchanged.
     */
    @Synchronized
    private fun updateUserBeanFromDb() {
        val userBean = userBean ?: return
        ImageDisplay.displayCircleImage(
            binding.ivUserIcon,
            userBean.avatarUrl,
            R.mipmap.lkr_default_user_icon
        )
        binding.tvNickName.text = userBean.nickname
        binding.tvGender.text = getGenderText(userBean.sex).name
        val sign = userBean.signature
        // Empty signature, city or birthday strings show the shared empty-value placeholder
        // instead of a blank.
        binding.tvSign.text =
            if (sign.isEmpty()) getResString(R.string.mi_label_empty_value) else sign
        val address = userBean.city
        binding.tvAddress.text =
            if (address.isEmpty()) getResString(R.string.mi_label_empty_value) else address
        val birthday = userBean.birthday
        binding.tvBirthday.text =
            if (birthday.isEmpty()) getResString(R.string.mi_label_empty_value) else birthday
    }

    private fun initProgressObserver() {
        vm.loadingProgressLiveData.observe(this) {
            // Null emissions are ignored, so the dialog keeps its current state.
            it ?: return@observe
            if (it) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
        }
    }

    /**
     * Reloads on every resume, including the first one after initView.
     */
    override fun onResume() {
        super.onResume()
        vm.getUserInfo()
    }
}
