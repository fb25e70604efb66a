/*
 * Drives the logged-in expert's own center screen, a paged list of past plans under four header
 * views for income, exploits, on-sale plans and a history title. Observers registered in initView
 * turn each ViewModel result into header visibility, profile text or list data. Every onResume
 * re-fetches profile info and balance, and page 1 also loads on-sale plans, while every page loads
 * history plans. A flag set in onResume lets the next successful info result show the upgrade
 * popup once. The publish button and the PublishPlanEvent bus event start new plans and refresh
 * the list.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.core.router.launchChooseMatch
import com.briravia.app.component.core.router.launchMineSetting
import com.briravia.app.component.core.router.launchWritePlan
import com.briravia.app.component.db.ObjectSave
import com.briravia.app.component.db.dao.userId as loginUserId
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityExpertMineCenterBinding
import com.zenderix.sport.lottery.databinding.LoHeaderExpertHistoryPlanTitleBinding
import com.zenderix.sport.lottery.model.ExpertViewModel
import com.zenderix.sport.lottery.model.bean.ExpertBean
import com.zenderix.sport.lottery.model.bean.PublishPlanEvent
import com.zenderix.sport.lottery.ui.PopupExpertNeedUpdate
import com.zenderix.sport.lottery.view.ExpertExploitsHeaderView
import com.zenderix.sport.lottery.view.ExpertIncomeHeaderView
import com.zenderix.sport.lottery.view.ExpertSalePlanHeaderView
import com.lxj.xpopup.XPopup

/**
 * 专家个人中心
 */
@Route(path = RouterPath.LOTTERY_EXPERT_CENTER)
class ExpertCenterActivity : BaseListActivity<LoActivityExpertMineCenterBinding, MultiItemBo>() {

    /**
     * Set true on every onResume and cleared by the first successful info result, so the upgrade
     * popup appears at most once per resume even when info is fetched twice.
     */
    @Volatile
    private var needShowUpdatePop: Boolean = false

    private val vm by lazy {
        ViewModelProvider(this)[ExpertViewModel::class.java]
    }

    private val incomeView by lazy {
        ExpertIncomeHeaderView.newInstance(this)
    }

    /**
     * Hidden until an info result carries a non-empty reds list.
     */
    private val exploitsView by lazy {
        ExpertExploitsHeaderView.newInstance(this).also {
            it.gone()
        }
    }

    /**
     * Hidden until a successful on-sale plan result has items.
     */
    private val salePlanView by lazy {
        ExpertSalePlanHeaderView.newInstance(this).also {
            it.gone()
        }
    }

    private val hisPlanTitleView by lazy {
        LoHeaderExpertHistoryPlanTitleBinding.inflate(LayoutInflater.from(this)).root
    }

    /**
     * Used for both the empty and the error state, so a failed history load shows the same empty
     * image and text.
     */
    private val emptyView by lazy {
        CommonEmptyView.create(this).apply {
            setEmptyView(
                R.mipmap.lkr_common_empty,
                getString(R.string.lkr_empty_data),
                100.getDp().toInt()
            )
        }
    }

    override fun getViewBinding(): LoActivityExpertMineCenterBinding {
        return LoActivityExpertMineCenterBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapterHelper.emptyView = emptyView
        adapterHelper.errorView = emptyView
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        binding.tvProfile.setOnClickListener {
            launchMineSetting()
        }
        ImageDisplay.displayRoundImage(
            iv = binding.ivTopBg,
            resId = R.mipmap.lo_bg_expert_home,
            radius = 16.getDp(), corner = 12
        )
        // Header order here is their top-to-bottom order; headerWithEmptyEnable keeps the headers
        // on screen while the history list is empty.
        adapterHelper.clearAllDecoration()
        adapterHelper.adapter.apply {
            headerWithEmptyEnable = true
            addHeaderView(incomeView)
            addHeaderView(exploitsView)
            addHeaderView(salePlanView)
            addHeaderView(hisPlanTitleView)
        }
        // Observers use this activity as lifecycle owner, so results are delivered only while it
        // is active.
        bindExpertInfo()
        bindExpertSalePlan()
        bindExpertHistoryPlan()
        registerPublishEvent()
        // When an upgrade is needed, the popup is shown and nothing is launched; otherwise a saved
        // "planDraft" object opens the plan editor directly and its absence starts from match
        // selection.
        binding.tvPublish.requireLogin {
            if (!expertNeedUpgrade()) {
                if (ObjectSave.getObject<Any>(this, "planDraft") == null) {
                    launchChooseMatch()
                } else {
                    launchWritePlan()
                }
            }
        }
    }

    /**
     * 需要修改昵称/头像才能发方案时，弹窗引导用户去修改
     */
    private fun expertNeedUpgrade(): Boolean {
        // Counts pending nickname or avatar changes, e.g. modifyLogo 0 and modifyNickname 1 gives
        // 1 >= 1, so true; missing info, data or result falls back to false via orFalse.
        val needUpgrade = vm.expertInfoLiveData.value?.data?.info?.run {
            modifyLogo + modifyNickname >= 1
        }.orFalse()
        // The popup cannot be dismissed by touching outside or by the back key.
        if (needUpgrade) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupWidth(350.getDp().toInt())
                .asCustom(PopupExpertNeedUpdate(this))
                .show()
        }
        return needUpgrade
    }

    override fun onResume() {
        super.onResume()
        // A user id of 0 means nobody is logged in, so the screen closes without fetching.
        if (loginUserId == 0) {
            finish()
            return
        }
        needShowUpdatePop = true
        vm.getMineExpertInfo() // 更新专家信息
        vm.getExpertBalance() // 刷新用户金额
    }

    override fun getModelData(page: Int) {
        // Page 1 reloads the header data as well; later pages only append history plans, e.g. page
        // 3 calls getExpertHistoryPlan(userId, 3) alone.
        if (page == 1) {
            vm.getMineExpertInfo() // 更新专家信息
            vm.getExpertBalance() // 刷新用户金额
            vm.getExpertSalePlan(loginUserId) // 更新专家在售方案
        }
        vm.getExpertHistoryPlan(loginUserId, page) // 更新专家历史方案
    }

    private fun registerPublishEvent() {
        // After a plan is published, the list scrolls back to the top before refreshing, so the
        // new plan and headers are visible.
        LiveEventBus.get(PublishPlanEvent::class.java).observe(this) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            adapterHelper.autoRefresh()
        }
    }

    private fun bindExpertInfo() {
        vm.expertInfoLiveData.observe(this) {
            // A failed or null result hides the exploits header and toasts the message.
            if (it?.isSuccess.orFalse()) {
                it?.data?.let { result ->
                    bindExpertDetail(result)
                    if (result.reds.isNotEmpty()) {
                        exploitsView.show()
                        exploitsView.setExploitsResult(result.reds)
                    } else {
                        exploitsView.gone()
                    }

                    // Runs after bindExpertDetail so the popup check reads the info just bound.
                    if (needShowUpdatePop) {
                        needShowUpdatePop = false
                        expertNeedUpgrade()
                    }
                }
            } else {
                exploitsView.gone()
                it?.message.showErrorToast()
            }
        }
        vm.expertBalanceLiveData.observe(this) {
            // A null balance or rmb passes null to the income header.
            incomeView.setMineIncome(it?.rmb?.toFloat())
        }
    }

    private fun bindExpertSalePlan() {
        vm.expertSalePlanLiveData.observe(this) {
            // Failure hides the header like an empty result, but also toasts the message.
            if (it?.isSuccess.orFalse()) {
                if (it?.data?.isNotEmpty().orFalse()) {
                    salePlanView.show()
                    salePlanView.setSalesPlan(it?.data)
                } else {
                    salePlanView.gone()
                }
            } else {
                salePlanView.gone()
                it?.message.showErrorToast()
            }
            // Runs after every on-sale result, success or not, so the empty view tracks the header
            // state.
            updateEmptyContent()
        }
    }

    private fun bindExpertHistoryPlan() {
        vm.expertHistoryPlanLiveData.observe(this) {
            if (it?.isSuccess.orFalse()) {
                adapterHelper.bindNetListResult(it)
            } else {
                it?.message.showErrorToast()
                adapterHelper.setBindDataPageState(2)
            }
            // The history title shows only when the adapter holds at least one plan.
            hisPlanTitleView.visibility = if (adapterHelper.adapter.data.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }


    /**
     * 有在售方案时移除空布局
     */
    private fun updateEmptyContent() {
        // A visible on-sale header counts as content, so the empty view is removed; the full
        // notify redraws headers whose visibility just changed.
        if (salePlanView.visibility == View.VISIBLE) {
            adapterHelper.removeEmptyView()
        }
        adapterHelper.adapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun bindExpertDetail(expertBean: ExpertBean) {
        ImageDisplay.displayCircleImage(
            binding.ivExpertIcon,
            expertBean.info.avatar,
            R.mipmap.lkr_default_player_icon,
            54.getDp(),
            54.getDp()
        )
        binding.tvExpertName.text = expertBean.info.nickname
        // The streak badge shows only for a positive alwaysRed count, e.g. 5 shows "5".
        if (expertBean.info.alwaysRed > 0) {
            binding.tvRedMark.text = "${expertBean.info.alwaysRed}"
            binding.llRedHit.show()
        } else {
            binding.llRedHit.gone()
        }
        binding.tvSubscribeCount.apply {
            text = "订阅数 ${expertBean.info.fansCount.getDisplay()}"
            // The subscriber line hides when fansCount is zero or negative.
            visibility = if (expertBean.info.fansCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Only the value 1 shows the recent-record block; any other value hides it.
        binding.clMark.visibility = if (expertBean.info.isShowRecentWin == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Renders recent games and wins, e.g. recentNum 10 and winNum 7 gives "10中7".
        binding.tvMark.text = "${expertBean.info.recentNum}中${expertBean.info.winNum}"
        binding.tvGoodAt.apply {
            val goodAt = expertBean.goodAt.goodAtTournament
            if (goodAt.isNotEmpty()) {
                text = goodAt
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.tvSign.text = expertBean.info.signature
        // Reassigned on each info result, so the click always opens the selection with the latest
        // tournament list.
        binding.tvGoodAt.setOnClickListener {
            SelectGoodAtActivity.start(baseContext, expertBean.goodAt?.goodAtTournaments)
        }
        // The arrow icon forwards its click to the good-at text, sharing one handler.
        binding.ivGoodEntry.setOnClickListener {
            binding.tvGoodAt.performClick()
        }
    }

    /**
     * This screen opts out of dark mode.
     */
    override fun enableDarkModel(): Boolean {
        return false
    }
}
