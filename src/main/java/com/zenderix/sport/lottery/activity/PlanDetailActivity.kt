/*
 * Shows the detail page for one lottery plan. A plan id comes from a deep-link URI or an intent
 * extra. MatchPlanViewModel then loads the detail, and LiveData observers redraw the page. The
 * loading, error and content states drive which containers are visible. The last successful result
 * is kept in lotteryPlanBean, which the pay, expert and share click handlers read. planId must be
 * set in initData before initView runs, because bindLotteryDetail and every retry or refresh
 * request that id.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityPlanDetailBinding
import com.zenderix.sport.lottery.databinding.LoViewPlanAnalyseContentBinding
import com.zenderix.sport.lottery.model.MatchPlanViewModel
import com.zenderix.sport.lottery.model.bean.LotteryPlanBean
import com.zenderix.sport.lottery.model.helper.LotteryCreate
import com.zenderix.sport.lottery.ui.BuyPlanDialog
import com.zenderix.sport.lottery.view.LotteryMatchHintView
import com.zenderix.sport.lottery.view.MatchCountdownView
import com.zenderix.sprot.app.social.LkrSocialManager
import com.zenderix.sprot.app.social.model.bean.SharePopBean
import com.zenderix.sprot.app.social.ui.PopupShare
import com.lxj.xpopup.XPopup

@Route(path = RouterPath.LOTTERY_PLAN_DETAIL)
class PlanDetailActivity : BaseBindingActivity<LoActivityPlanDetailBinding>() {

    /**
     * Created lazily on first access and then reused, so every observer and request in this
     * activity talks to the same ViewModel instance.
     */
    private val vm: MatchPlanViewModel by lazy {
        ViewModelProvider(this).get(MatchPlanViewModel::class.java)
    }

    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    /**
     * Stays 0 when no id could be read, and 0 is still sent with every detail and buy request.
     */
    private var planId: Int = 0

    /**
     * Holds the bean from the last successful detail response. It is null until then, so the click
     * handlers fall back to 0, empty strings or doing nothing.
     */
    private var lotteryPlanBean: LotteryPlanBean? = null


    override fun getViewBinding(): LoActivityPlanDetailBinding {
        return LoActivityPlanDetailBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A deep link carries the id as the "id" query parameter. A missing or non-numeric value
        // gives 0, for example "?id=42" gives 42 and "?id=x" gives 0.
        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            if (uri != null) {
                val id = uri.getQueryParameter("id")
                planId = id?.toIntOrNull() ?: 0
            }
        } else {
            planId = intent.getIntExtra("planId", 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The page-state and buy observers are attached around bindLotteryDetail, which also fires
        // the first detail request.
        bindPageState()
        bindLotteryDetail()
        bindBuyPlan()

        binding.navTitle.setOnClickListener {
            onBackPressed()
        }

        binding.ivHintClose.setOnClickListener {
            binding.llByHint.gone()
        }

        // The error text doubles as a retry button, because bindPageState disables pull-to-refresh
        // while the error is shown.
        binding.tvError.setOnClickListener {
            vm.getLotteryPlanDetail(planId)
        }

        binding.refreshLayout.setOnRefreshListener {
            vm.getLotteryPlanDetail(planId)
        }

        // The price shown in the dialog comes from the last loaded bean, or 0 before any load.
        // Confirming sends buyPlan for the same planId, and bindBuyPlan reports its progress.
        binding.tvPayNow.requireLogin {
            val price = lotteryPlanBean?.price ?: 0
            XPopup.Builder(this)
                .asCustom(BuyPlanDialog(this, price) {
                    vm.buyPlan(planId)
                })
                .show()
        }

        binding.ivExpertIcon.setOnClickListener {
            lotteryPlanBean?.let {
                launchExpertHome(it.userId)
            }
        }

        // The name delegates to the icon, so both open the same expert page and both do nothing
        // while no plan has loaded.
        binding.tvExpertName.setOnClickListener {
            binding.ivExpertIcon.performClick()
        }

        binding.ivShare.setOnClickListener {
            // The share payload is built from the loaded bean at click time, with each missing
            // field becoming 0 or an empty string.
            val shareData = SharePopBean()
            shareData.subjectId = lotteryPlanBean?.id ?: 0
            shareData.shareUrl = lotteryPlanBean?.share?.shareUrl ?: ""
            shareData.shareTitle = lotteryPlanBean?.share?.shareTitle ?: ""
            shareData.shareContent = lotteryPlanBean?.share?.shareMemo ?: ""
            shareData.shareIcon = lotteryPlanBean?.share?.shareIcon ?: ""
            XPopup.Builder(this)
                .asCustom(PopupShare(this, shareData))
                .show()
        }
    }

    private fun bindLotteryDetail() {
        // Success renders the data, and anything else shows the message as an error toast. The
        // refresh spinner is finished in both cases so a pull-to-refresh never stays stuck.
        vm.planDetailLiveData.observe(this) { result ->
            if (result?.isSuccess.orFalse()) {
                setLotteryDetailData(result?.data)
            } else {
                showErrorToast(result?.message)
            }
            binding.refreshLayout.finishRefresh()
        }
        vm.getLotteryPlanDetail(planId)
    }

    private fun bindBuyPlan() {
        // State 0 shows the progress dialog, and 1 and 2 dismiss it. Only 1 toasts success and
        // calls autoRefresh, which goes through the refresh listener in initView and reloads the
        // detail, so bought content replaces the pay bar.
        vm.buyPlanLiveData.observe(this) {
            when (it) {
                0 -> {
                    loadingDialog.show()
                }
                1 -> {
                    loadingDialog.dismiss()
                    showYellowToast(R.string.lo_hint_buy_success)
                    binding.refreshLayout.autoRefresh()
                }
                2 -> {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * Accepts a null bean, and every field then falls back to a default or an empty value. The two
     * containers are cleared before filling, so a repeated refresh does not stack duplicate views.
     */
    private fun setLotteryDetailData(bean: LotteryPlanBean?) {
        lotteryPlanBean = bean
        // A missing bean gives saleStatus 0, which hides the result badge in setSaleState.
        setSaleState(bean?.saleStatus ?: 0, bean?.planResultRate ?: 0f, bean?.planResultStr ?: "")
        binding.tvMatchCount.text = bean?.titlePrefix
        binding.tvTitle.text = "${bean?.titlePrefix}${bean?.title}"
        binding.tvCreateTime.text = "${bean?.publishAtStr}发布"
        // A price of 0 or below shows the view count, and otherwise the buyers count. For example,
        // price 0 with viewCount 12 formats the show-count label with 12.
        binding.tvSaleCount.text = if ((bean?.price ?: 0) <= 0) {
            String.format(com.briravia.app.component.dsl.getString(R.string.lo_label_show_count), bean?.viewCount ?: 0)
        } else {
            String.format(com.briravia.app.component.dsl.getString(R.string.lo_label_sale_count), bean?.buyersCount ?: 0)
        }
        binding.tvLabelPreferential.visibility =
            if (bean?.promotion == 1) View.VISIBLE else View.GONE
        ImageDisplay.displayCircleImage(
            binding.ivExpertIcon,
            bean?.avatar,
            R.mipmap.lkr_default_player_icon
        )
        binding.tvExpertName.text = bean?.nickname

        // The red-streak block appears only for a positive alwaysRed value, and null or 0 hides
        // it.
        if ((bean?.alwaysRed ?: 0) > 0) {
            binding.tvRedMark.text = "${bean?.alwaysRed ?: ""}"
            binding.llRedHit.show()
        } else {
            binding.llRedHit.gone()
        }
        binding.clMark.visibility = if (bean?.isShowRecentWin == 1) View.VISIBLE else View.GONE
        binding.tvMark.text = "${bean?.recentNum}中${bean?.winNum}"

        // tourName stays empty for a null or empty goodAtTournament, which hides the tournament
        // label.
        var tourName = ""
        bean?.goodAtTournament?.let {
            if (it.isNotEmpty()) {
                tourName = it
            }
        }
        if (tourName.isNotEmpty()) {
            binding.tvTournament.show()
            binding.tvTournament.text = tourName
        } else {
            binding.tvTournament.gone()
        }
        binding.llMatchPlan.removeAllViews()
        // Builds one ticket view per predicted match.
        bean?.predictionMatchDetail?.forEach {
            val ticketView = LotteryCreate.createLotteryTicket(this, it)
            binding.llMatchPlan.addView(ticketView)
        }
        binding.rlContent.removeAllViews()

        // 免费 或者 购买
        val isFree = bean != null && bean.price == 0
        val isBought = bean != null && bean.isBuy == 1
        // When the plan is free (price exactly 0) or already bought, the analysis text fills
        // rlContent and the pay bar is hidden.
        if (isFree || isBought) {
            val rootView = LoViewPlanAnalyseContentBinding.inflate(LayoutInflater.from(this))
            rootView.tvContent.text = bean?.content
            binding.rlContent.addView(rootView.root.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            })
            binding.clPay.gone()
        } else {
            // For an unbought paid plan, saleStatus 0 shows the pay bar and either a countdown
            // (timeOut > 0) or the hint with true. Any other status, or a null bean, hides the pay
            // bar and shows the hint with false.
            if (bean != null && bean.saleStatus == 0) {
                // 等待开售, 直接倒计时, 或者比赛开始提示
                if (bean.timeOut > 0) {
                    binding.rlContent.addView(MatchCountdownView.newInstance(this).apply {
                        // The countdown is driven by matchTime, even though timeOut only decides
                        // whether the countdown appears.
                        setCountdownTime(bean.matchTime)
                    })
                } else {
                    binding.rlContent.addView(LotteryMatchHintView.newInstance(this).apply {
                        setHintContent(true)
                    })
                }
                binding.tvPayPrice.text = "${bean?.price ?: ""}"
                // The promotion text appears only for a positive promotion value.
                if (bean.promotion > 0) {
                    binding.tvPreferential.show()
                    binding.tvPreferential.text = bean.promotionStr
                } else {
                    binding.tvPreferential.gone()
                }
                binding.clPay.show()
            } else {
                binding.clPay.gone()
                binding.rlContent.addView(LotteryMatchHintView.newInstance(this).apply {
                    setHintContent(false)
                })
            }
        }
    }

    /**
     * Only saleState 2 shows the badge. Exact float comparison picks the style: 100 gives the win
     * image, 0 gives the lost image, and any other rate such as 50 gives the generic background.
     */
    private fun setSaleState(saleState: Int, result: Float, resultStr: String = "") {
        when (saleState) {
            2 -> {
                binding.tvResult.show()
                binding.tvResult.text = resultStr
                when (result) {
                    100f -> {
                        binding.tvResult.setTextColor(Color.parseColor("#DC5656"))
                        binding.tvResult.setBackgroundResource(R.mipmap.lo_ic_lottery_result_win)
                    }
                    0f -> {
                        binding.tvResult.setTextColor(Color.parseColor("#5A5A5A"))
                        binding.tvResult.setBackgroundResource(R.mipmap.lo_ic_lottery_result_lost)
                    }
                    else                        -> {
                        binding.tvResult.setTextColor(Color.parseColor("#FF9B5D"))
                        binding.tvResult.setBackgroundResource(R.mipmap.lo_bg_lottery_result)
                    }
                }
            }
            else -> {
                binding.tvResult.gone()
            }
        }
    }

    /**
     * State 0 shows only the progress bar. State 2 shows the error text, finishes any refresh and
     * disables pulling. State 1 shows the content and bottom bar and re-enables pulling, and other
     * values leave the views untouched.
     */
    private fun bindPageState() {
        vm.progressValueLiveData.observe(this) {
            when (it) {
                0 -> {
                    binding.clBottomWidget.gone()
                    binding.tvError.gone()
                    binding.pbDetail.show()
                    binding.slContent.gone()
                }
                2    -> {
                    binding.clBottomWidget.gone()
                    binding.tvError.show()
                    binding.pbDetail.gone()
                    binding.slContent.gone()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setEnableRefresh(false)
                }
                1                   -> {
                    binding.clBottomWidget.show()
                    binding.tvError.gone()
                    binding.pbDetail.gone()
                    binding.slContent.show()
                    binding.refreshLayout.setEnableRefresh(true)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also forwarded to LkrSocialManager after the base handling.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }

}
