/*
 * Shows a user's profile: a header with avatar, counts, signature and follow or edit controls,
 * above a two-tab pager of that user's posts and comments. initView wires all views once with no
 * data, so the header shows placeholders. Each onResume then fetches the profile through
 * UserViewModel and rebinds the header with the result. An app-bar offset listener switches the
 * toolbar between an expanded and a collapsed style. Comparing userId with currentUserId() decides
 * whether edit, follow and block controls appear.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.core.router.launchFansPage
import com.briravia.app.component.core.router.launchFocusPage
import com.briravia.app.component.core.router.launchMineSetting
import com.briravia.app.component.core.router.launchShowImage
import com.briravia.app.component.db.dao.getUserId as currentUserId
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString as getResString
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.display
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.focus.bean.BaseFocusBean
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.UserViewModel
import com.zenderix.sport.mine.databinding.MiActivityUserHomeBinding
import com.zenderix.sport.mine.model.bean.BaseUserBean
import com.zenderix.sport.mine.ui.BlockUserPopup
import com.zenderix.sport.mine.ui.UserCommentFragment
import com.zenderix.sport.mine.ui.UserPostFragment
import com.zenderix.sprot.app.social.LkrSocialManager
import com.lxj.xpopup.XPopup
import kotlin.math.abs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.PATH_MINE_USER_HOME)
class UserHomeActivity : BaseBindingActivity<MiActivityUserHomeBinding>() {
    /**
     * The getter is named getIntentUserId on the JVM. A missing "userId" extra yields 0, which is
     * then compared with currentUserId() and passed to every fetch and fragment.
     */
    @get:JvmName("getIntentUserId")
    private val userId by lazy { intent.getIntExtra("userId", 0) }
    /**
     * Created on first use in initTableView. Fragments are added posts first, then comments, so
     * pager indices 0 and 1 match the tab click handlers and setCurrentTable.
     */
    private val homeAdapter: ViewpagerCommonFragmentAdapter<BaseListFragment<*, MultiItemBo>> by lazy {
        ViewpagerCommonFragmentAdapter(supportFragmentManager)
    }
    /**
     * Scoped to this activity through ViewModelProvider, so every call here shares one
     * UserViewModel instance.
     */
    val vm by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    private val loadProgress by lazy { ProgressDialog(this) }

    override fun getViewBinding() = MiActivityUserHomeBinding.inflate(layoutInflater)

    /**
     * bindUserInfo runs here with null data, so listeners and placeholders exist before the first
     * fetch in onResume completes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bindUserInfo()
        registerAppBarChangeListener()
        initTableView()
        bindShieldUser()
        binding.ivMore.setOnClickListener {
            // On the signed-in user's own profile a tap does nothing; bindUserInfo also hides this
            // button in that case.
            if (userId != currentUserId()) {
                XPopup.Builder(baseContext).asCustom(
                    BlockUserPopup(this, userId) {
                        // Runs when the popup's block action fires, shielding subject type "user"
                        // with this page's id.
                        vm.shieldSubject("user", userId)
                    }
                ).show()
            }
        }
        binding.userHeader.tvFansCount.setOnClickListener {
            launchFansPage(userId)
        }
        binding.userHeader.tvLabelFans.setOnClickListener {
            launchFansPage(userId)
        }
        binding.userHeader.tvFocusCount.setOnClickListener {
            launchFocusPage(userId)
        }
        binding.userHeader.tvLabelFocus.setOnClickListener {
            launchFocusPage(userId)
        }
    }

    /**
     * Fetches on every resume, including the first, so coming back from another page rebinds the
     * header with fresh data.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    private fun bindShieldUser() {
        // A value of 1 shows the dialog. Any other value, including the first one observed,
        // dismisses it.
        vm.progressLiveData.observe(this) {
            if (it == 1) {
                loadProgress.show()
            } else {
                loadProgress.dismiss()
            }
        }
    }

    private fun registerAppBarChangeListener() {
        binding.ivToolbarBack.setOnClickListener {
            onBackPressed()
        }
        // The collapsed style starts at half the scroll range plus 50dp. For example, with
        // totalScrollRange 400px and 50dp equal to 150px, the threshold is 350. An offset of -360
        // selects dark status-bar text, black icons and the divider line; -300 keeps the white
        // style.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val current = abs(verticalOffset).toFloat()
            val maxOffSet = (binding.appBarLayout.totalScrollRange / 2 + 50.dp).toFloat()
            val isShowNavAction = current >= maxOffSet
            enableStatusBarDarkModel(isShowNavAction)
            binding.vFullLine.isGone = !isShowNavAction
            binding.ivToolbarBack.setImageResource(if (isShowNavAction) R.mipmap.lkr_nav_back_black else R.mipmap.lkr_nav_back_white)
            binding.ivMore.setImageResource(if (isShowNavAction) R.mipmap.lkr_nav_more_black else R.mipmap.lkr_nav_more_white)
            //右上角的关注和编辑按钮显示
            binding.gSpareView.isGone = !isShowNavAction
            // This reads gSpareView's visibility, which was set on the line just before, so those
            // two steps must keep this order. The bar follow button shows only when collapsed and
            // viewing another user.
            binding.icBarFocusButton.root.isGone =
                userId == currentUserId() || binding.gSpareView.isGone
            //背景的样式处理
            val marginHorizontal = (if (isShowNavAction) 0 else 15).dp.toInt()
            val vChannelBgLayoutParams =
                binding.vChannelBg.layoutParams as ViewGroup.MarginLayoutParams
            vChannelBgLayoutParams.setMargins(
                marginHorizontal,
                0,
                marginHorizontal,
                5.dp.toInt()
            )
            binding.vChannelBg.requestLayout()
            //阴影的处理
            val vMarginHorizontal = (if (isShowNavAction) 0 else 10).dp.toInt()
            val vChannelShadowBgLayoutParams =
                binding.vChannelShadowBg.layoutParams as ViewGroup.MarginLayoutParams
            vChannelShadowBgLayoutParams.setMargins(vMarginHorizontal, 0, vMarginHorizontal, 0)
            // The drawable is chosen from the shadow inset: the nonzero 10dp inset gets the
            // rounded bottom shadow, and 0 gets the full-width one.
            binding.vChannelShadowBg.setBackgroundResource(if (vMarginHorizontal > 0) R.drawable.mi_shadow_bottom16_5 else R.drawable.mi_shadow_user_home_channel_full_bg)
            binding.vChannelShadowBg.requestLayout()
        })
    }


    /**
     * Each call starts a new collection in lifecycleScope. A failure shows errorMsg and keeps the
     * previous binding. A success with null data falls back to placeholders.
     */
    private fun getUserInfo() {
        vm.getOtherUserInfo(userId)
            .onEach {
                if (it.success) {
                    bindUserInfo(it.netResult?.data)
                } else {
                    it.errorMsg.showErrorToast()
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Called with null from initView and with fetched data from getUserInfo. Every field has a
     * fallback: counts become "--", join days 0 and signature empty.
     */
    private fun bindUserInfo(userInfo: BaseUserBean? = null) {
        // The listener captures the userInfo passed in this call, so before data loads the tap
        // passes an empty avatar.
        binding.userHeader.ivUserIcon.setOnClickListener {
            launchShowImage(userInfo?.avatar.orEmpty())
        }
        binding.userHeader.btEditInfo.isVisible = userId == currentUserId()
        binding.userHeader.icFocusButton.root.isGone = userId == currentUserId()
        binding.userHeader.btEditInfo.setOnClickListener {
            launchMineSetting()
        }
        // Only another user's profile gets follow models. The confirm-on-cancel behaviour is
        // enabled on the header button only, not on the toolbar one.
        if (userId != currentUserId()) {
            binding.userHeader.icFocusButton.root.setFocusModel(builderFocusBean(userInfo))
            binding.userHeader.icFocusButton.root.enableConfirmCancel(true)
            binding.icBarFocusButton.root.setFocusModel(builderFocusBean(userInfo))
        }
        binding.ivMore.isGone = userId == currentUserId()
        binding.icBarFocusButton.root.isVisible = userId != currentUserId()
        binding.userHeader.tvLikeCount.text = userInfo?.run { likeCount.display } ?: "--"
        binding.userHeader.tvFansCount.text =
            userInfo?.run { passivelyFocusCount.display } ?: "--"
        binding.userHeader.tvFocusCount.text = userInfo?.run { focusCount.display } ?: "--"

        ImageDisplay.displayCircleImage(
            binding.userHeader.ivUserIcon,
            userInfo?.avatar,
            R.mipmap.lkr_default_user_icon,
            97.dp,
            97.dp
        )
        binding.userHeader.tvUserName.text = userInfo?.nickname
        // mi_join_day is a format string. joinTime fills it, or 0 before data arrives.
        binding.userHeader.tvJoinDay.text =
            String.format(getResString(R.string.mi_join_day), userInfo?.joinTime ?: 0)
        binding.userHeader.tvSignature.text = userInfo?.signature ?: ""
        binding.tvPostChannelCount.text = userInfo?.run { postCount.display } ?: "--"
        binding.tvCommentChannelCount.text = userInfo?.run { commentCount.display } ?: "--"
        ImageDisplay.displayRoundImage(
            binding.userHeader.ivUserBg,
            userInfo?.background,
            R.mipmap.mi_bg_user_header,
            16.dp,
            12,
        )
        binding.tvToolbarUserName.text = userInfo?.nickname
        ImageDisplay.displayCircleImage(
            binding.ivToolbarUserIcon,
            userInfo?.avatar,
            R.mipmap.lkr_default_user_icon,
            36.dp,
            36.dp
        )
    }

    /**
     * The subject id comes from the intent, not from otherUserInfo. The follow state falls back to
     * 0 when there is no profile data.
     */
    private fun builderFocusBean(otherUserInfo: BaseUserBean?): BaseFocusBean {
        return object : BaseFocusBean("user") {
            override fun getSubjectId(): Int = userId
        }.apply { isFollow = otherUserInfo?.follow ?: 0 }
    }


    private fun initTableView() {
        homeAdapter
            .addFragment(UserPostFragment.obtain(userId))
            .addFragment(UserCommentFragment.obtain(userId))
        binding.mViewPager.adapter = homeAdapter
        // The pager does not restore a saved page. This keeps it consistent with
        // setCurrentTable(0), which initTableView always applies.
        binding.mViewPager.isSaveEnabled = false
        // Tab taps only set currentItem. The resulting page change arrives here and updates the
        // tab styling, so styling has a single path.
        binding.mViewPager.pageChangeAsFlow()
            .onEach {
                setCurrentTable(it)
            }.launchIn(lifecycleScope)
        binding.tvPostChannel.setOnClickListener { binding.mViewPager.currentItem = 0 }
        binding.tvCommentChannel.setOnClickListener { binding.mViewPager.currentItem = 1 }
        setCurrentTable(0)
    }

    /**
     * Starts at -1 so the guard in setCurrentTable does not skip the initial call with 0. Later
     * calls for the already-selected tab return early.
     */
    private var currentTable: Int = -1
    private fun setCurrentTable(position: Int) {
        if (currentTable == position) return
        currentTable = position
        binding.tvPostChannel.isSelected = currentTable == 0
        binding.tvPostChannel.typeface =
            if (binding.tvPostChannel.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvPostChannelCount.isSelected = currentTable == 0
        binding.tvCommentChannel.isSelected = currentTable == 1
        binding.tvCommentChannel.typeface =
            if (binding.tvCommentChannel.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvCommentChannelCount.isSelected = currentTable == 1
        binding.vPostIndicator.isVisible = currentTable == 0
        binding.vCommentIndicator.isVisible = currentTable == 1
    }

    /**
     * Every activity result is passed to LkrSocialManager after the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }
}
