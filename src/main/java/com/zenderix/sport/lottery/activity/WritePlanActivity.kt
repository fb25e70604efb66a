/*
 * Runs the screen for composing a lottery plan: a list of match views, a price grid loaded through
 * PublishViewModel, an optional promotion, a title and a body text. Matches come from a saved
 * draft, which initView restores first, or from the "match" intent extra. That extra is read again
 * on each new intent, and it can replace an existing match view when a change event has set
 * replaceCategoryId and replaceMatchId. The price, promotion, title and content are kept in
 * fields, and the update methods copy them to the views. publishCheck turns those fields and the
 * match views into a PublishBean for preview or publishing, while saveDraft and addDraftMatch
 * write and read the same "planDraft" object, which is cleared once a PublishPlanEvent arrives.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.router.launchChooseMatch
import com.briravia.app.component.db.ObjectSave
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.dsl.show
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityWriteLotteryPlanBinding
import com.zenderix.sport.lottery.databinding.LoItemPublishPriceBinding
import com.zenderix.sport.lottery.model.PublishViewModel
import com.zenderix.sport.lottery.model.bean.AllTournamentMatchBean
import com.zenderix.sport.lottery.model.bean.LotteryDraft
import com.zenderix.sport.lottery.model.bean.PlanDraftBean
import com.zenderix.sport.lottery.model.bean.PublishBean
import com.zenderix.sport.lottery.model.bean.PublishChangeMatchEvent
import com.zenderix.sport.lottery.model.bean.PublishPlanEvent
import com.zenderix.sport.lottery.model.bean.PublishPriceBean
import com.zenderix.sport.lottery.model.bean.PublishRecommend
import com.zenderix.sport.lottery.ui.PopupCancelWrite
import com.zenderix.sport.lottery.ui.PublishPlanDialog
import com.zenderix.sport.lottery.ui.WriteContentDialog
import com.zenderix.sport.lottery.view.WriteLotteryMatchPlanView
import com.lxj.xpopup.XPopup
import kotlin.math.max

@Route(path = RouterPath.LOTTERY_WRITE_PLAN)
class WritePlanActivity : BaseBindingActivity<LoActivityWriteLotteryPlanBinding>() {
    companion object {
        /**
         * Stores the optional match under "match", the key addSelectMatch reads, so a null match
         * opens the screen with no preselected match.
         */
        fun start(context: Context, match: AllTournamentMatchBean? = null) {
            context.startActivity(Intent(context, WritePlanActivity::class.java).apply {
                putExtra("match", match)
            })
        }
    }

    override fun getViewBinding(): LoActivityWriteLotteryPlanBinding {
        return LoActivityWriteLotteryPlanBinding.inflate(layoutInflater)
    }

    //当前促销方案，0:未选择 1:首单免损 2:挽损包赔
    private var currentPromotionIndex = 0

    /**
     * Together with replaceMatchId, names the match view to swap out when the next picked match
     * arrives; 0 in either field means the pick is appended, and addSelectMatch clears both after
     * every run.
     */
    private var replaceCategoryId = 0

    private var replaceMatchId = 0

    //方案选择的价格
    private var selectPrice: PublishPriceBean? = null

    //方案标题
    private var planTitle = ""

    //方案内容
    private var planContent = ""

    //方案所选赛事的独立运动
    private var planCategoryId = -1

    //发布方案的比赛列表
    private val planMatchList = arrayListOf<AllTournamentMatchBean>()

    private val loadingDialog: ProgressDialog by lazy { ProgressDialog(this) }
    private val vm: PublishViewModel by lazy { ViewModelProvider(this)[PublishViewModel::class.java] }
    override fun initView(savedInstanceState: Bundle?) {
        // The draft is restored first, and the intent match is added only when no draft was
        // stored, so the two are never combined on first start.
        if (!addDraftMatch()) {
            //没有草稿就新增传入的赛事
            addSelectMatch()
        }
        // Starts the price request; its success branch re-applies any promotion that the draft
        // restore set before prices existed.
        bindPublishPrice()
        registerChangeMatchEvent()
        bindPublish()
        binding.tvSetPriceRule.setOnClickListener {
            runUrl(this, NetConstant.BENEFIT_DOC, "权益说明")
        }
        binding.tvPromotionRule.setOnClickListener {
            runUrl(this, NetConstant.PROMOTION_DOC, "促销说明")
        }
        binding.tvContentRule.setOnClickListener {
            runUrl(this, NetConstant.PLAN_RULES, "方案发布规范")
        }
        binding.tvPriceRetry.setOnClickListener {
            vm.getPublishPrice()
        }
        binding.tvDraft.setOnClickListener {
            saveDraft()
        }
        // Both add buttons clear the replace target so the chosen match is appended, and they pass
        // planCategoryId, which is -1 while no match view exists.
        binding.rlSubAddMatch.setOnClickListener {
            replaceCategoryId = 0
            replaceMatchId = 0
            launchChooseMatch(planCategoryId)
        }
        binding.rlAddMatch.setOnClickListener {
            replaceCategoryId = 0
            replaceMatchId = 0
            launchChooseMatch(planCategoryId)
        }
        // Passing the index already selected turns the promotion off again, as
        // updateSelectPromotion toggles.
        binding.tvFirstLostRefund.setOnClickListener {
            updateSelectPromotion(1)
        }
        binding.tvLostRefund.setOnClickListener {
            updateSelectPromotion(2)
        }
        // The editor cannot be dismissed by back or an outside touch; its callback stores the text
        // and redraws the title.
        binding.tvTitle.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(WriteContentDialog(this, true, planTitle) {
                    planTitle = it
                    updatePlanTitle()
                })
                .show()
        }
        binding.tvContent.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(WriteContentDialog(this, false, planContent) {
                    planContent = it
                    updatePlanContent()
                })
                .show()
        }
        binding.tvPreview.setOnClickListener {
            // publishCheck shows a toast and returns null when anything is missing, and it also
            // refills planMatchList, so the preview receives the matches from this same check.
            publishCheck()?.also {
                //方案预览
                PlanPreviewActivity.startPreview(this, it, planMatchList)
            }
        }
        // Publishing goes through a confirmation dialog; loading and success are then handled by
        // the observers set up in bindPublish.
        binding.tvPublish.setOnClickListener {
            publishCheck()?.also {
                //发布方案
                XPopup.Builder(this)
                    .asCustom(PublishPlanDialog(this) {
                        vm.publishPlan(it)
                    })
                    .show()
            }
        }
        // Routed through onBackPressed so cancel gets the same draft prompt as the back key.
        binding.tvCancel.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Needed because getIntent otherwise keeps returning the first intent, and addSelectMatch
        // reads the newly picked match from the "match" extra.
        setIntent(intent)
        addSelectMatch()
    }

    private fun bindPublish() {
        // A value of 0 shows the loading dialog, and any other value dismisses it.
        vm.publishResultLiveData.observe(this) {
            if (it == 0) {
                //loading
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        // On a publish success event the stored draft is replaced by null, so the next visit
        // starts empty, and the screen closes.
        LiveEventBus.get(PublishPlanEvent::class.java).observe(this) {
            loadingDialog.dismiss()
            //发布成功干掉草稿
            ObjectSave.saveObject(this, "planDraft", null)
            finish()
        }
    }

    private fun bindPublishPrice() {
        vm.publishPriceLiveData.observe(this) {
            // State 0 shows the spinner, 1 rebuilds the grid from the result, and 2 shows the
            // retry link that calls getPublishPrice again.
            when (it.state) {
                0 -> {
                    binding.pbLoading.show()
                    binding.tvPriceRetry.gone()
                }
                1 -> {
                    binding.pbLoading.gone()
                    binding.tvPriceRetry.gone()
                    // Cleared before re-adding so that a retry or repeated success does not
                    // duplicate price items.
                    binding.glPrice.removeAllViews()
                    it.result?.data?.forEach { bean ->
                        binding.glPrice.addView(LoItemPublishPriceBinding.inflate(LayoutInflater.from(this)).run {
                            tvPrice.text =
                                if (bean.price <= 0) "免费" else "${bean.price}"
                            // Items with valid == 0 get the grey style and, below, no click
                            // listener, so they can never become selectPrice.
                            tvPrice.setBackgroundResource(
                                if (bean.valid == 0)
                                    R.drawable.lo_shape_dddddd_cor8
                                else if (bean.priceType == 1)
                                    R.drawable.lo_selector_publish_price_wd_background
                                else
                                    R.drawable.lo_selector_publish_price_background
                            )
                            tvPrice.setTextColor(
                                if (bean.valid == 0)
                                    Color.parseColor("#AAAAAA")
                                else if (bean.priceType == 1)
                                    com.briravia.app.component.dsl.getColor(R.color.lo_selector_publish_price_wd_text_color)
                                else
                                    com.briravia.app.component.dsl.getColor(R.color.lo_selector_publish_price_text_color)
                            )
                            tvWdIndicator.visibility =
                                if (bean.priceType == 1) View.VISIBLE else View.GONE
                            root.layoutParams = ViewGroup.LayoutParams(-1, -2)
                            // The bean is kept as the tag so updateSelectPrice can compare each
                            // item with selectPrice by value.
                            root.tag = bean
                            if (bean.valid != 0) {
                                root.setOnClickListener { _ ->
                                    selectPrice = bean
                                    updateSelectPrice()
                                }
                            }
                            root
                        })
                    }
                    //更新选择价格UI
                    val promotion = currentPromotionIndex
                    updateSelectPrice()
                    updateSelectPromotion(promotion)
                }
                2 -> {
                    binding.pbLoading.gone()
                    binding.tvPriceRetry.show()
                }
            }
        }
        vm.getPublishPrice()
    }

    private fun addSelectMatch() {
        //判断要不要替换原有的
        val childIndex = if (replaceCategoryId > 0 && replaceMatchId > 0) {
            binding.llMatchRoot.children.indexOfLast {
                val matchView = it as? WriteLotteryMatchPlanView ?: return@indexOfLast false
                val replaceMatch = matchView.matchBean ?: return@indexOfLast false
                replaceMatch.categoryId == replaceCategoryId && replaceMatch.matchId == replaceMatchId
            }
        } else -1
        val replacedView = if (childIndex > -1) binding.llMatchRoot.getChildAt(childIndex) else null
        // The old view is removed before the duplicate check, so picking the same match again (say
        // match 7 replacing match 7) is not rejected and goes back into the same slot.
        if (childIndex > -1) {
            binding.llMatchRoot.removeViewAt(childIndex)
        }
        intent?.getParcelableExtra<AllTournamentMatchBean>("match")?.also {
            //判断比赛是否存在
            if (isMatchExist(it.matchId)) {
                showErrorToast("比赛已经存在，请重新选择！")
                // On a duplicate, the removed view is put back at its original index.
                replacedView?.let { v -> binding.llMatchRoot.addView(v, childIndex) }
            } else {
                //新增比赛
                binding.llMatchRoot.addView(
                    WriteLotteryMatchPlanView.newInstance(
                        this
                    ).apply {
                        // childIndex is -1 for a plain add, and addView with -1 appends; otherwise
                        // the new view takes the replaced view's slot.
                        layoutParams = LinearLayout.LayoutParams(-1, -2)
                        setMatch(it)
                    }.also { matchView ->
                        planCategoryId = it.categoryId
                    }, childIndex
                )
            }
        }
        // Cleared on every call, including when the intent carries no match.
        replaceCategoryId = 0
        replaceMatchId = 0
        updateAddView()
    }

    /**
     * Compares only matchId, so the same id under another category also counts as existing.
     */
    private fun isMatchExist(matchId: Int): Boolean = binding.llMatchRoot.children.any {
        (it as? WriteLotteryMatchPlanView)?.matchBean?.let { m -> m.matchId == matchId } ?: false
    }

    private fun addDraftMatch(): Boolean {
        // Returns false when nothing is stored, which makes initView add the intent match instead.
        val draftBean = ObjectSave.getObject(this, "planDraft") as PlanDraftBean? ?: return false
        // saveDraft writes -1 when no price was chosen, so -1 here means no price is restored.
        if (draftBean.planPrice > -1) {
            // Only price and priceType are set; the grid highlights this bean by matching those
            // two values, not by identity.
            val priceBean = PublishPriceBean()
            priceBean.price = draftBean.planPrice
            priceBean.priceType = draftBean.planPriceType
            selectPrice = priceBean
        }
        // planCategoryId ends as the category of the last draft match added.
        draftBean.planMatch.forEach {
            //新增比赛
            binding.llMatchRoot.addView(
                WriteLotteryMatchPlanView.newInstance(this).apply {
                    layoutParams = LinearLayout.LayoutParams(-1, -2)
                    setMatchDraft(it)
                }.also { matchView ->
                    planCategoryId = it.categoryId
                }
            )
        }
        updateAddView()
        // Runs before prices load; currentPromotionIndex is still 0, so it becomes the draft value
        // when the draft price is above 0, or 0 for a free or missing price.
        updateSelectPromotion(draftBean.promotion)
        planTitle = draftBean.title
        planContent = draftBean.content
        updatePlanTitle()
        updatePlanContent()
        return true
    }

    private fun registerChangeMatchEvent() {
        //订阅更换比赛事件
        LiveEventBus.get(PublishChangeMatchEvent::class.java).observe(this) {
            // A delete event removes the view directly, while a change event stores the target and
            // opens the chooser; the swap happens later in addSelectMatch.
            if (it.isDelete) {
                //删除
                replaceCategoryId = 0
                replaceMatchId = 0
                removeMatch(it.categoryId, it.matchId)
            } else {
                //更换
                replaceCategoryId = it.categoryId
                replaceMatchId = it.matchId
                launchChooseMatch(planCategoryId)
            }
        }
    }

    /**
     * 删除比赛移除比赛View
     */
    private fun removeMatch(categoryId: Int, matchId: Int) {
        // Removes only the first view whose category and match ids both match, then refreshes the
        // add buttons and returns.
        binding.llMatchRoot.children
            .mapNotNull { it as? WriteLotteryMatchPlanView }
            .forEach {
                val match = it.matchBean ?: return@forEach
                if (match.categoryId != categoryId) {
                    return@forEach
                }
                if (match.matchId == matchId) {
                    binding.llMatchRoot.removeView(it)
                    updateAddView()
                    return
                }
            }
    }

    /**
     * 更新按钮
     */
    private fun updateAddView() {
        // Only WriteLotteryMatchPlanView children count; when none remain, planCategoryId goes
        // back to -1.
        if (binding.llMatchRoot.children.any { it is WriteLotteryMatchPlanView }) {
            binding.rlAddMatch.gone()
            binding.rlSubAddMatch.show()
        } else {
            planCategoryId = -1
            binding.rlAddMatch.show()
            binding.rlSubAddMatch.gone()
        }
    }

    /**
     * 更新方案价格选择
     */
    private fun updateSelectPrice() {
        // An item is marked selected only when valid == 1 and its price and priceType equal
        // selectPrice's.
        binding.glPrice.children
            .forEach { v ->
                val price = v.tag as? PublishPriceBean ?: return@forEach
                val selected = price.valid == 1
                        && price.price == selectPrice?.price
                        && price.priceType == selectPrice?.priceType
                v.isSelected = selected
            }
        // Called with the default position 0, which always leaves the promotion at 0, so choosing
        // a new price clears any promotion.
        updateSelectPromotion()
    }

    /**
     * 选择促销
     */
    private fun updateSelectPromotion(position: Int = 0) {
        //更新挽损UI
        binding.tvFirstLostRefund.isSelected = (selectPrice?.price ?: 0) > 0
        binding.tvLostRefund.isSelected = (selectPrice?.price ?: 0) > 0
        //如果是免费方案无法挽损
        if ((selectPrice?.price ?: 0) <= 0) {
            binding.tvFirstLostRefund.setDrawableStart(R.mipmap.lo_ic_oval_checkbox_unactive, 5.getDp())
            binding.tvLostRefund.setDrawableStart(R.mipmap.lo_ic_oval_checkbox_unactive, 5.getDp())
            currentPromotionIndex = 0
        } else {
            //收费方案
            currentPromotionIndex = if (currentPromotionIndex == position) 0 else position
            // The line above toggles: with current 1, position 1 gives 0 and position 2 gives 2;
            // position 0 always gives 0.
            binding.tvFirstLostRefund.setDrawableStart(
                if (currentPromotionIndex == 1) R.mipmap.lo_ic_oval_checkbox_select else R.mipmap.lo_ic_oval_checkbox_normal,
                5.getDp()
            )
            binding.tvLostRefund.setDrawableStart(
                if (currentPromotionIndex == 2) R.mipmap.lo_ic_oval_checkbox_select else R.mipmap.lo_ic_oval_checkbox_normal,
                5.getDp()
            )
        }
    }

    private fun updatePlanTitle() {
        binding.tvTitle.apply {
            // An empty title shows the hint string in the lighter colour.
            text = planTitle.ifEmpty { com.briravia.app.component.dsl.getString(R.string.lo_hint_write_plan_title) }
            setTextColor(Color.parseColor(if (planTitle.isNotEmpty()) "#333333" else "#BBBBBB"))
        }
    }

    private fun updatePlanContent() {
        binding.tvContent.apply {
            // An empty body shows the hint string in the lighter colour, the same way as the
            // title.
            text = planContent.ifEmpty { com.briravia.app.component.dsl.getString(R.string.lo_hint_write_plan_content) }
            setTextColor(Color.parseColor(if (planContent.isNotEmpty()) "#333333" else "#BBBBBB"))
        }
    }

    /**
     * 方案发布检查
     */
    private fun publishCheck(): PublishBean? {
        // planMatchList is cleared first, so after this call it holds only the matches validated
        // now.
        val planBean = PublishBean()
        planMatchList.clear()
        planBean.categoryId = planCategoryId
        // Counts every child of the list, not just match views.
        if (binding.llMatchRoot.childCount == 0) {
            showErrorToast("请至少选择一场比赛!")
            return null
        }
        //所有比赛都已选择推荐内容
        var allSelected = true
        binding.llMatchRoot
            .children
            .forEach {
                val recommend = PublishRecommend()
                // A child that is not a match view still adds an empty PublishRecommend to the
                // request.
                val view = (it as? WriteLotteryMatchPlanView)
                if (view == null) {
                    planBean.recommends.add(recommend)
                    return@forEach
                }
                val selectLottery = view.selectLottery
                val options = selectLottery?.recommend
                // Each match without a recommendation shows its own toast and marks the check
                // failed; the loop keeps going, so several toasts can appear.
                if (selectLottery == null || options.isNullOrEmpty()) {
                    //未选择推荐内容
                    showErrorToast("您选择的比赛：${view.matchBean?.tournamentName} 未选择推荐内容！")
                    allSelected = false
                    return@forEach
                }
                // The chosen lottery is written onto the match bean itself before it is listed for
                // preview.
                view.matchBean?.also { m ->
                    m.lottery = selectLottery
                    //选择的方案存放在列表以方便预览
                    planMatchList.add(m)
                }
                // Missing values fall back to 0, empty strings or "0" rather than failing the
                // check.
                recommend.matchId = view.matchBean?.matchId ?: 0
                recommend.lotteryType = selectLottery.lotteryType
                recommend.issue = selectLottery.issue ?: ""
                recommend.issueNum = selectLottery.issueNum ?: ""
                recommend.option = selectLottery.recommend ?: "0"
                recommend.playType = selectLottery.playType ?: "0"
                planBean.recommends.add(recommend)
            }
        if (!allSelected) {
            return null
        }
        //选择方案价格
        selectPrice?.also {
            planBean.price = it.price
            planBean.priceType = it.priceType
            planBean.promotion = currentPromotionIndex
        } ?: run {
            showErrorToast("请选择方案价格!")
            return null
        }
        //校验标题
        if (planTitle.length < 10) {
            showErrorToast("方案标题不得低于10个字!")
            return null
        }
        //校验内容
        if (planContent.length < 150) {
            showErrorToast("方案内容不得低于150字!")
            return null
        }
        planBean.title = planTitle
        planBean.content = planContent
        return planBean
    }

    /**
     * 拦截返回键
     */
    private fun backPressed() {
        // The screen closes directly only when no match, title, content, price or promotion has
        // been entered; otherwise the save-or-discard popup appears.
        if (binding.llMatchRoot.childCount <= 0
            && planTitle.length <= 0
            && planContent.length <= 0
            && selectPrice == null
            && currentPromotionIndex <= 0
        ) {
            finish()
            return
        }
        //显示取消编辑弹窗
        XPopup.Builder(this)
            .asCustom(PopupCancelWrite(this, object : PopupCancelWrite.OnCancelWriteListener {
                // Saving a draft here also closes the screen, unlike the draft button, which stays
                // open.
                override fun onSaveDraft() {
                    //保存草稿
                    saveDraft()
                    finish()
                }

                override fun onCancelWrite() {
                    //关闭
                    finish()
                }
            }))
            .show()
    }

    /**
     * The back key and the cancel button both go through backPressed.
     */
    override fun onBackPressed() {
        backPressed()
    }

    /**
     * 保存草稿
     */
    private fun saveDraft() {
        val planDraft = PlanDraftBean()
        //保存标题和内容
        planDraft.title = planTitle
        planDraft.content = planContent
        // -1 marks that no price was chosen, matching the planPrice > -1 check in addDraftMatch.
        planDraft.planPrice = selectPrice?.price ?: -1
        planDraft.planPriceType = selectPrice?.priceType ?: 0
        // max clamps any negative index to 0 before storing.
        planDraft.promotion = max(currentPromotionIndex, 0)
        //保存每个比赛内容
        binding.llMatchRoot.children.mapNotNull { (it as? WriteLotteryMatchPlanView) }.forEach {
            val match = it.matchBean ?: return@forEach
            // Also writes the current lottery onto the view's match bean.
            match.lottery = it.selectLottery
            val lotteryDraft = LotteryDraft()
            lotteryDraft.categoryId = match.categoryId
            lotteryDraft.matchId = match.matchId
            lotteryDraft.lotteryType = it.selectLotteryType
            lotteryDraft.playType = match.lottery?.playType ?: ""
            lotteryDraft.recommend = match.lottery?.recommend ?: ""
            planDraft.planMatch.add(lotteryDraft)
        }
        // Overwrites any earlier draft under the single "planDraft" key.
        ObjectSave.saveObject(this, "planDraft", planDraft)
        showErrorToast("方案保存草稿成功~")
    }
}
