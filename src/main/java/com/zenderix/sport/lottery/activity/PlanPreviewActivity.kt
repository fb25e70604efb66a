/*
 * Shows a read-only preview of a betting plan and lets the user publish it or keep it as a draft.
 * startPreview passes a PublishBean and a list of matches through the Intent, and lazy fields read
 * them back on first use. initView wires the buttons, fills the header text, adds one row per
 * match and observes the view model's publish status. Publishing goes through a confirmation popup
 * that calls vm.publishPlan, and a status of 1 closes the screen. Drafts are stored through
 * ObjectSave under the single key "planDraft".
 */
package com.zenderix.sport.lottery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.db.ObjectSave
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.getPromotionDesc
import com.zenderix.sport.lottery.databinding.LoActivityWritePlanPreviewBinding
import com.zenderix.sport.lottery.databinding.LoViewPreviewMatchLotteryBinding
import com.zenderix.sport.lottery.model.PublishViewModel
import com.zenderix.sport.lottery.model.bean.AllTournamentMatchBean
import com.zenderix.sport.lottery.model.bean.LotteryDraft
import com.zenderix.sport.lottery.model.bean.PlanDraftBean
import com.zenderix.sport.lottery.model.bean.PublishBean
import com.zenderix.sport.lottery.ui.PublishPlanDialog
import com.lxj.xpopup.XPopup

class PlanPreviewActivity : BaseBindingActivity<LoActivityWritePlanPreviewBinding>() {
    companion object {
        /**
         * The extra keys "publishBean" and "matchs" must match the keys read back by the lazy
         * fields below, or the preview shows nothing.
         */
        fun startPreview(
            context: Context,
            publishBean: PublishBean,
            matchs: java.util.ArrayList<AllTournamentMatchBean>
        ) {
            context.startActivity(
                Intent(
                    context,
                    PlanPreviewActivity::class.java
                ).apply {
                    putExtra("publishBean", publishBean)
                    putExtra("matchs", matchs)
                }
            )
        }
    }

    private val vm by lazy {
        ViewModelProvider(this).get(PublishViewModel::class.java)
    }

    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    /**
     * The safe cast turns a missing or wrong-typed extra into null, so every use below is skipped
     * instead of throwing.
     */
    private val publishBean: PublishBean? by lazy {
        intent.getParcelableExtra<Parcelable>("publishBean") as? PublishBean
    }

    private val matchs: java.util.ArrayList<AllTournamentMatchBean>? by lazy {
        intent.getParcelableArrayListExtra("matchs")
    }

    override fun getViewBinding(): LoActivityWritePlanPreviewBinding {
        return LoActivityWritePlanPreviewBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBack.setOnClickListener { onBackPressed() }
        binding.tvDraft.setOnClickListener { saveDraft() }
        binding.tvPublish.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(PublishPlanDialog(this) {
                    // With a null publishBean, confirming does nothing, so no status reaches the
                    // observer and the loading dialog never opens.
                    publishBean?.let {
                        vm.publishPlan(it)
                    }
                }).show()
        }
        initPreview()
        bindMatchLottery()
        bindPublishResult()
    }

    private fun initPreview() {
        publishBean?.let {
            // The prefix comes from the match count: one match gives "[单场]", three give "[3串1]",
            // and an empty list gives "[0串1]". The same prefix is also prepended to the title.
            val matchNum = if ((matchs?.size ?: 0) == 1) {
                "[单场]"
            } else {
                "[${matchs?.size}串1]"
            }
            binding.tvMatchCount.text = matchNum
            binding.tvTitle.text = matchNum + it.title
            // A price of 0 is shown as "免费", and any other value is shown as its plain number.
            binding.tvPrice.text =
                if (it.price == 0) "免费" else it.price.toString()
            binding.tvPromotion.text =
                getPromotionDesc(it.promotion)
            binding.tvContent.text = it.content
        }
    }

    private fun bindPublishResult() {
        // Status 0 opens the loading dialog, 1 closes it and finishes the activity, and any other
        // value only closes it so the user stays on the preview.
        vm.publishResultLiveData.observe(this) {
            when (it) {
                0 -> {
                    loadingDialog.show()
                }

                1 -> {
                    loadingDialog.dismiss()
                    finish()
                }

                else -> {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    private fun bindMatchLottery() {
        // Clearing first keeps the rows from doubling if this method runs again on the same
        // layout.
        binding.llMatch.removeAllViews()
        matchs?.forEach {
            binding.llMatch.addView(LoViewPreviewMatchLotteryBinding.inflate(LayoutInflater.from(this)).also { itemView ->
                itemView.tvLotteryType.text =
                    "${it.lottery?.lotteryTypeStr} - ${it.lottery?.playTypeStr}"
                itemView.tvMatchName.text = it.tournamentName ?: ""
                itemView.tvMatchTime.text = it.matchTimeStr
                // For category 1 the away team is shown on the left, otherwise the home team
                val leftUrl = if (it.categoryId == 1) it.awayTeamLogo else it.homeTeamLogo
                ImageDisplay.displayImage(
                    itemView.ivLeftIcon,
                    leftUrl,
                    R.mipmap.lkr_ic_image_default
                )
                // This mirrors the left-side choice, so each side shows a different team. The team
                // names below use the same swap, so every logo stays paired with its name.
                val rightUrl = if (it.categoryId == 1) it.homeTeamLogo else it.awayTeamLogo
                ImageDisplay.displayImage(
                    itemView.ivRightIcon,
                    rightUrl,
                    R.mipmap.lkr_ic_image_default
                )
                itemView.tvLeftTeamName.text =
                    if (it.categoryId == 1) it.awayName else it.homeName
                itemView.tvRightTeamName.text =
                    if (it.categoryId == 1) it.homeName else it.awayName
                // Matches without a lottery keep the row's default lottery view. The category
                // passed is the plan's own and falls back to 0, not the match's categoryId.
                it.lottery?.let { l ->
                    itemView.icLottery.root.setLottery(
                        publishBean?.categoryId ?: 0,
                        l,
                        l.recommend,
                        true
                    )
                }
            }.root)
        }
    }

    private fun saveDraft() {
        // Missing plan fields are stored as "" for text, -1 for price and promotion, and 0 for
        // price type. For each match, only its ids, lottery type code, play type and recommend are
        // copied into a LotteryDraft.
        ObjectSave.saveObject(this, "planDraft", PlanDraftBean().apply {
            title = publishBean?.title ?: ""
            content = publishBean?.content ?: ""
            planPrice = publishBean?.price ?: -1
            promotion = publishBean?.promotion ?: -1
            planPriceType = publishBean?.priceType ?: 0
            matchs?.forEach {
                planMatch.add(LotteryDraft().apply {
                    matchId = it.matchId
                    categoryId = it.categoryId
                    lotteryType = it.lottery?.lotteryTypeCode ?: ""
                    playType = it.lottery?.playType ?: ""
                    recommend = it.lottery?.recommend ?: ""
                })
            }
        })
        showErrorToast("方案保存草稿成功~")
    }

}
