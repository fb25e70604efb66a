/*
 * Shows one expert's profile page: the expert id comes from a deep link or an intent extra, and
 * the view model loads the profile, the plans on sale and a paged list of history plans. Each
 * result is pushed through a LiveData observer registered in initView. The profile and sale plans
 * fill header views above the list, and the history plans fill the list. A focus event keeps the
 * subscriber count current, and a share request turns the returned share data into a popup.
 * expertId must be set before the focus widget and the requests use it.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.model.event.FocusEvent
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityExpertHomeBinding
import com.zenderix.sport.lottery.databinding.LoHeaderExpertHistoryPlanTitleBinding
import com.zenderix.sport.lottery.model.ExpertViewModel
import com.zenderix.sport.lottery.model.bean.ExpertBean
import com.zenderix.sport.lottery.view.ExpertExploitsHeaderView
import com.zenderix.sport.lottery.view.ExpertHitChartHeaderView
import com.zenderix.sport.lottery.view.ExpertSalePlanHeaderView
import com.zenderix.sprot.app.social.LkrSocialManager
import com.zenderix.sprot.app.social.model.bean.SharePopBean
import com.zenderix.sprot.app.social.ui.PopupShare
import com.lxj.xpopup.XPopup
import kotlin.math.max

@Route(path = RouterPath.LOTTERY_EXPERT_HOME)
class ExpertHomeActivity :
    BaseListActivity<LoActivityExpertHomeBinding, MultiItemBo>() {
    /**
     * Stays 0 when no valid id arrives, and requests are still sent with 0.
     */
    private var expertId = 0
    /**
     * Obtained through ViewModelProvider, so it outlives recreation of the activity and its
     * LiveData keeps the last values.
     */
    private val vm by lazy {
        ViewModelProvider(this).get(ExpertViewModel::class.java)
    }
    /**
     * Each header view is built once on first use and then added to the adapter in initView.
     */
    private val hitChartView by lazy {
        ExpertHitChartHeaderView.newInstance(this)
    }
    private val exploitsView by lazy {
        ExpertExploitsHeaderView.newInstance(this)
    }
    private val salePlanView by lazy {
        ExpertSalePlanHeaderView.newInstance(this)
    }
    /**
     * This title sits above the history list and is hidden while the list holds no items.
     */
    private val hisPlanTitleView by lazy {
        LoHeaderExpertHistoryPlanTitleBinding.inflate(
            LayoutInflater.from(
                this
            )
        ).root
    }
    private val loadingProgress by lazy {
        ProgressDialog(this)
    }

    override fun getViewBinding(): LoActivityExpertHomeBinding {
        return LoActivityExpertHomeBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // For a deep link, "?id=12" gives 12, and "?id=abc" makes toInt throw, which the catch
        // turns into 0. A missing or empty id is filtered by takeUnless and also falls back to 0.
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.run {
                expertId = try {
                    getQueryParameter("id").takeUnless { it.isNullOrEmpty() }?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
            }
        } else {
            expertId = intent.getIntExtra("expertId", 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The same empty view is also used as the error view.
        adapterHelper.emptyView = (
            CommonEmptyView.create(this).apply {
                setEmptyView(
                    R.mipmap.lkr_common_empty,
                    getString(R.string.lkr_empty_data),
                    getDp(100).toInt()
                )
                adapterHelper.errorView = this
            }
        )
        binding.navTitle.setOnClickListener { onBackPressed() }
        ImageDisplay.displayRoundImage(binding.ivTopBg, R.mipmap.lo_bg_expert_home, getDp(16), 12)
        adapterHelper.clearAllDecoration()
        // This keeps the headers on screen while the list is empty, so the profile charts still
        // show when there are no history plans.
        adapterHelper.adapter.headerWithEmptyEnable = true
        adapterHelper.adapter.run {
            // The order of the addHeaderView calls sets the order of the headers on screen.
            addHeaderView(hitChartView)
            addHeaderView(exploitsView)
            addHeaderView(salePlanView)
            addHeaderView(hisPlanTitleView)
        }
        registerSubscribe()
        bindExpertInfo()
        bindExpertSalePlan()
        bindExpertHistoryPlan()
        bindExpertShare()
        binding.icExpertFocus.root.run {
            enableConfirmCancel(true)
            setFocusBackground(R.drawable.lo_shape_ffffff_cor6)
            setFocusedBackground(R.drawable.lo_shape_stroke_ffffff_cor6)
            setTextColor(Color.parseColor("#FF8C27"), Color.parseColor("#FFFFFF"))
            // The subject "expert" and expertId here must match the filter in registerSubscribe,
            // or focus changes will not update the count.
            setFocusSubject("expert", expertId);
        }
        // The share result arrives later through expertShareLiveData, which is observed in
        // bindExpertShare.
        binding.icShare.setOnClickListener { vm.getExpertShare(expertId) }
    }

    override fun getModelData(page: Int) {
        // Only page 1 reloads the profile and the sale plans, while each page fetches its own
        // slice of history plans.
        if (page == 1) {
            vm.getExpertInfo(expertId)
            vm.getExpertSalePlan(expertId)
        }
        vm.getExpertHistoryPlan(expertId, page)
    }

    private fun registerSubscribe() {
        LiveEventBus.get(FocusEvent::class.java).observe(this) {
            if (it.subject == "expert" && it.subjectId == expertId) {
                // The event is ignored until profile data has loaded. After that, the count on the
                // stored bean is changed in place.
                vm.expertInfoLiveData.value?.data?.info?.run {
                    // For example, 5 fans with focusResult 1 gives 6, and any other result gives
                    // 4. max keeps an unfollow at 0 from going to -1.
                    fansCount = max(0, fansCount + (if (it.focusResult == 1) 1 else -1))
                    binding.tvSubscribeCount.text =
                        String.format(
                            getString(R.string.lo_label_subscribe_count),
                            fansCount.toString()
                        )
                }
            }
        }
    }

    private fun bindExpertInfo() {
        vm.expertInfoLiveData.observe(this) {
            // orFalse treats a null response or a null flag as failure.
            if (it?.isSuccess.orFalse()) {
                it?.data?.run {
                    bindExpertDetail(this)
                    //命中率
                    if (trends?.isNotEmpty().orFalse()) {
                        hitChartView.show()
                        hitChartView.setHitRate(trends!!)
                    } else {
                        hitChartView.gone()
                    }
                    //战绩
                    if (reds.isNotEmpty()) {
                        exploitsView.show()
                        exploitsView.setExploitsResult(reds)
                    } else {
                        exploitsView.gone()
                    }
                }
            } else {
                // On failure only the exploits header is hidden, and the hit chart keeps whatever
                // state it had.
                exploitsView.gone()
                showErrorToast(it?.message)
            }
        }
    }

    private fun bindExpertSalePlan() {
        vm.expertSalePlanLiveData.observe(this) {
            if (it?.isSuccess.orFalse()) {
                // An empty or null list hides the header instead of showing an empty block.
                if (it?.data?.isNotEmpty().orFalse()) {
                    salePlanView.show()
                    salePlanView.setSalesPlan(it?.data)
                } else {
                    salePlanView.gone()
                }
            } else {
                salePlanView.gone()
                showErrorToast(it?.message)
            }
        }
    }

    private fun bindExpertHistoryPlan() {
        vm.expertHistoryPlanLiveData.observe(this) {
            if (it?.isSuccess.orFalse()) {
                adapterHelper.bindNetListResult(it)
            } else {
                showErrorToast(it?.message)
                adapterHelper.setBindDataPageState(2)
            }
            // This runs after both success and failure, so the title follows whatever the adapter
            // holds now.
            hisPlanTitleView.visibility =
                if (adapterHelper.adapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun bindExpertDetail(expertBean: ExpertBean) {
        binding.ivExpertIcon.run {
            ImageDisplay.displayCircleImage(
                this, expertBean.info.avatar,
                R.mipmap.lkr_default_player_icon, getDp(54), getDp(54)
            )
        }
        binding.tvExpertName.text = expertBean.info.nickname
        // The red streak badge appears only for a count above zero.
        if (expertBean.info.alwaysRed > 0) {
            binding.tvRedMark.text = expertBean.info.alwaysRed.toString()
            binding.llRedHit.show()
        } else {
            binding.llRedHit.gone()
        }
        binding.tvSubscribeCount.text =
            String.format(
                getString(R.string.lo_label_subscribe_count),
                expertBean.info.fansCountStr
            )
        binding.clMark.visibility =
            if (expertBean.info.isShowRecentWin == 1) View.VISIBLE else View.GONE
        // Joins recentNum and winNum with 中, so 10 and 7 give "10中7".
        binding.tvMark.text =
            "${expertBean.info.recentNum}中${expertBean.info.winNum}"
        binding.tvGoodAt.run {
            // A blank tournament text hides the view instead of leaving an empty line.
            visibility =
                if (expertBean.goodAt.goodAtTournament.isNotEmpty()) View.VISIBLE else View.GONE
            text = expertBean.goodAt.goodAtTournament
        }
        binding.tvSign.text = expertBean.info.signature

        //关注专家
        binding.icExpertFocus.root.setFocusModel(expertBean.info)
    }

    private fun bindExpertShare() {
        vm.loadingProgressLiveData.observe(this) {
            // null is the reset marker and means nothing to do.
            if (it == null) return@observe
            if (it == true) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
                // Clearing the value after dismiss stops the stored false from being delivered
                // again to a later observer.
                vm.loadingProgressLiveData.value = null
            }
        }
        vm.expertShareLiveData.observe(this) {
            if (it == null) return@observe
            // The popup is built from the share fields and tagged with expertId as its subject.
            XPopup.Builder(this)
                .asCustom(PopupShare(this, SharePopBean().apply {
                    subjectId = expertId
                    shareUrl = it.shareUrl
                    shareTitle = it.shareTitle
                    shareContent = it.shareMemo
                    shareIcon = it.shareIcon
                }))
                .show()
            // Cleared so the popup does not open again when the retained value is delivered again,
            // for example after the activity is recreated.
            vm.expertShareLiveData.value = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the base handling, so LkrSocialManager also gets every activity result.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }

}
