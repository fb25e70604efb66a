/*
 * Builds the user's "mine" screen from two data paths and refreshes it on every resume.
 * UserViewModel drives the menu grid, the banner and the expert balance through LiveData, which is
 * observed once in initView. Profile info, trend counts and notice count come from flows that
 * getMineUserInfo starts. initView first writes placeholder values and binds click handlers.
 * onResume then either loads fresh data when logged in or resets every section to its logged-out
 * defaults.
 */
package com.zenderix.sport.mine.ui

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.ixderia.banner.adapter.BannerViewHolder
import com.briravia.app.component.LogUtils
import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.core.router.launchApplyExpert
import com.briravia.app.component.core.router.launchExpertCenter
import com.briravia.app.component.core.router.launchFansPage
import com.briravia.app.component.core.router.launchFocusPage
import com.briravia.app.component.core.router.launchLogin
import com.briravia.app.component.core.router.launchMessage
import com.briravia.app.component.core.router.launchMineProfit
import com.briravia.app.component.core.router.launchMineSetting
import com.briravia.app.component.core.router.launchRecharge
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.db.dao.isExpert
import com.briravia.app.component.db.dao.isLogin
import com.briravia.app.component.db.dao.userBean
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.dsl.balanceTTF
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.activity.AppSettingActivity
import com.zenderix.sport.mine.core.vm.UserViewModel
import com.zenderix.sport.mine.databinding.MiIncludeMineBinding
import com.zenderix.sport.mine.databinding.MiUiMineBinding
import com.zenderix.sport.mine.model.bean.ExpertBalance
import com.zenderix.sport.mine.model.bean.MineBannerBean
import com.zenderix.sport.mine.model.bean.MineTrendsCountBean
import com.zenderix.sport.mine.model.bean.NoticeCountBean
import com.zenderix.sport.mine.view.MineMenuItemView
import com.zenderix.sport.lottery.widget.KBannerAdapter
import java.text.DecimalFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.MINE_MAIN)
class MineFragment : BaseFragment<MiUiMineBinding>() {
    /**
     * Bound against the root of the fragment's own binding, so it is only valid once that binding
     * exists; it is first read in initView.
     */
    private val userBinding: MiIncludeMineBinding by lazy {
        MiIncludeMineBinding.bind(binding.root)
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so LiveData and viewModelScope
     * share the fragment's ViewModel store.
     */
    private val vm: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    private val bannerAdapter: KBannerAdapter<MineBannerBean, BannerViewHolder> by lazy {
        // Each banner page loads its image with 15dp rounded corners; a tap opens the url with the
        // title, and pages whose url is null ignore taps.
        KBannerAdapter(R.layout.mi_item_banner_mine) { vh, data ->
            vh.findViewById<ImageView>(R.id.mine_banner_image)?.run {
                ImageDisplay.displayRoundImage(this, data.img, R.drawable.lre_shape_eeeeee_cor15, getDp(15))
                setOnClickListener {
                    data.url?.let { requireContext().runUrl(it, data.title) }
                }
            }
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MiUiMineBinding {
        return MiUiMineBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pull-to-refresh reloads nothing; it navigates to the user home or to login, then ends
        // the refresh indicator at once.
        binding.refreshLayout.setOnRefreshListener {
            if (isLogin()) {
                launchUserHome(userId)
            } else {
                launchLogin()
            }
            binding.refreshLayout.finishRefresh()
        }

        with(userBinding) {
            // These views take their handlers through requireLogin, while ivSetting and
            // tvEntryHome use plain click listeners.
            vTrendsMask.requireLogin { launchUserHome(userId) }
            ivUserIcon.requireLogin { launchMineSetting() }
            tvUserName.requireLogin { launchMineSetting() }
            ivMsg.requireLogin { launchMessage() }
            ivSetting.setOnClickListener {
                startActivity(Intent(requireContext(), AppSettingActivity::class.java))
            }
            clKebi.requireLogin {
                launchRecharge()
            }

            tvTopup.requireLogin {
                launchRecharge()
            }

            clExpert.requireLogin {
                launchExpertCenter()
            }

            clExpertApply.requireLogin {
                launchApplyExpert()
            }

            tvExpertBalanceDetail.requireLogin {
                launchMineProfit()
            }
            // These run before any network result: the menu and banner start observing, user info
            // uses the stored userBean, counts show "--", the message dot is hidden and balances
            // show zero placeholders.
            bindUserMenu()
            bindBanner()
            bindUserInfo(userBean)
            bindTrendsCount()
            bindNoticeCount()
            bindUserBalance()

            tvEntryHome.setOnClickListener { launchUserHome(userId) }
            vFocusMask.requireLogin {
                launchFocusPage()
            }
            vFansMask.requireLogin {
                launchFansPage()
            }

        }

        // Menu and banner are requested once per initView call, unlike user data, which onResume
        // reloads.
        vm.getUserMenu()
        vm.getMineBanner()


    }

    private fun bindUserMenu() {
        // Retry only re-requests; the result comes back through the same userMenuLiveData observer
        // below.
        userBinding.tvMenuRetry.setOnClickListener { vm.getUserMenu() }
        vm.userMenuLiveData.observe(this) { mm ->
            mm?.let { data ->
                userBinding.gvMenu.run {
                    // Clearing first makes each emission replace the grid rather than append to
                    // it; a null menus list leaves the grid empty.
                    removeAllViews()
                    data.menus?.forEach { menuBean ->
                        addView(MineMenuItemView.newInstance(requireContext()).apply {
                            setMenuBean(menuBean)
                        })
                    }

                }
                // Visibility follows netState after the grid is rebuilt, so a loading or error
                // state hides the freshly added items.
                updateMenuState(data.netState)
            }
        }
    }

    private fun bindBanner() {
        userBinding.bvMine.setAdapter(bannerAdapter)
        vm.bannerLiveData.observe(this) { banner ->
            banner?.banners?.run {
                userBinding.bvMine.show()
                bannerAdapter.updateData(this)
            } ?: run {
                userBinding.bvMine.gone()
            }

        }
    }


    private fun bindUserBalance() {
        with(userBinding) {
            // Zero placeholders shown until expertLiveData emits.
            tvKebiBalance.balanceTTF("0.0")
            tvCNY.balanceTTF("￥")
            tvExpertBalance.balanceTTF("0.00")
        }
        vm.expertLiveData.observe(this) {
            updateUserBalance(it)
        }
    }

    private fun updateUserBalance(expertBalance: ExpertBalance? = null) {
        with(userBinding) {
            // A null balance or null krCoin shows "0.0"; for example 12.345f is formatted with one
            // decimal as "12.3".
            val kebi = expertBalance?.krCoin ?: 0f
            tvKebiBalance.balanceTTF(DecimalFormat("0.0").format(kebi))
            tvCNY.balanceTTF("￥")
//            加载网络判断当前是否专家
            if (isExpert() || expertBalance?.isExpert == 1) {
                clExpert.show()
                clExpertApply.gone()
                val mny = expertBalance?.rmb ?: 0f
                tvExpertBalance.balanceTTF(DecimalFormat("0.00").format(mny))
            } else {
                clExpert.gone()
                clExpertApply.show()
            }
        }

    }

    /**
     * A null bean, or a null avatarUrl, falls back to the default icon drawn at 56dp.
     */
    private fun bindUserInfo(userBean: UserBean? = null) {
        with(userBinding) {
            //加载用户图标
            ImageDisplay.displayCircleImage(
                ivUserIcon,
                userBean?.avatarUrl, R.mipmap.lkr_default_user_icon,
                getDp(56), getDp(56)
            )
            //加载用户昵称
            tvUserName.text = if (isLogin()) {
                // A logged-in user with no nickname gets an empty name, not the login prompt.
                userBean?.nickname ?: ""
            } else {
                com.briravia.app.component.dsl.getString(R.string.mi_login)
            }
            //加载日期
            tvJoinDay.run {
                if (isLogin()) {
                    show()
                    // joinTime, or 0 when missing, fills the mi_join_day format string.
                    text = String.format(
                        com.briravia.app.component.dsl.getString(R.string.mi_join_day),
                        userBean?.joinTime ?: 0
                    )
                } else {
                    gone()
                }
            }

            // The home entry is shown only to logged-in users.
            tvEntryHome.visibility = if (!isLogin()) View.GONE else View.VISIBLE
        }

    }

    private fun bindTrendsCount(trendsCountBean: MineTrendsCountBean? = null) {
        with(userBinding) {
            // A null bean shows "--" for all three counts; otherwise getDisplay formats each
            // value.
            tvPostCount.text = trendsCountBean?.let { getDisplay(it.trendsCount) } ?: "--"
            tvFocusCount.text = trendsCountBean?.let { getDisplay(it.focusCount) } ?: "--"
            tvFansCount.text =
                trendsCountBean?.let { getDisplay(it.passivelyFocusCount) } ?: "--"
        }
    }

    private fun bindNoticeCount(noticeCountBean: NoticeCountBean? = null) {
        // The dot shows only for a count above zero; a null bean counts as zero and hides it.
        userBinding.ivMsgDot.visibility = if ((noticeCountBean?.noticeCount ?: 0) <= 0) View.GONE
        else View.VISIBLE
    }


    private fun getMineUserInfo() {
        // The flows are collected in viewModelScope, not the view lifecycle, and each onResume
        // starts a new set. A failed profile load shows a toast; failed count results are ignored.
        vm.getMineUser().onEach { callback ->
            if (callback.success) {
                bindUserInfo(callback.netResult?.data)
            } else {
                showErrorToast(callback.errorMsg)
            }
        }.launchIn(vm.viewModelScope)

        vm.getMineTrendsCount().onEach { callback ->
            if (callback.success) {
                bindTrendsCount(callback.netResult?.data)
            }
        }.launchIn(vm.viewModelScope)

        vm.getMineNoticeCount().onEach { callback ->
            if (callback.success) {
                bindNoticeCount(callback.netResult?.data)
            }

        }.launchIn(vm.viewModelScope)

        // The result of this call reaches the screen through expertLiveData, observed in
        // bindUserBalance.
        vm.getExpertInfo()
    }

    private fun updateMenuState(netState: Int) {
        // Any netState other than 0, 1 or 2 leaves the three views as they were.
        when (netState) {
            // loading
            0 -> {
                userBinding.gvMenu.gone()
                userBinding.pbMenu.show()
                userBinding.tvMenuRetry.gone()
            }
            // success
            1 -> {
                userBinding.gvMenu.show()
                userBinding.pbMenu.gone()
                userBinding.tvMenuRetry.gone()
            }
            // error
            2 -> {
                userBinding.gvMenu.gone()
                userBinding.pbMenu.gone()
                userBinding.tvMenuRetry.show()
            }
        }


    }

    /**
     * Runs on every resume, so returning from login or settings reloads the data, and a logout
     * resets the screen.
     */
    override fun onResume() {
        super.onResume()
        // Logs the login state on each resume.
        LogUtils.e("是否登录成功:${isLogin()}")
        if (isLogin()) {
            getMineUserInfo()
        } else {
            bindUserInfo(null)
            bindTrendsCount(null)
            bindNoticeCount(null)
            updateUserBalance(null)
        }
    }
}
