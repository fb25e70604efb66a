/*
 * Builds two rows of selectable buttons from a MatchLottery. The top row has one tab per lottery
 * type the match offers. The second row has one button per Lottery entry of the chosen type, and
 * the chosen entry is shown in the embedded plan item. setLottery rebuilds the tabs and calls
 * updateSelectType, which marks the chosen tab. That calls updateLotteryPlaySelect to rebuild the
 * play row, which calls updatePlaySelect to fill the plan item. currentLotteryType and
 * currentPlayType hold the current choices and are set to empty before each rebuild. A
 * LotteryDraft, when given, preselects its type and play type and supplies the recommend text;
 * otherwise the first available of each is used.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.briravia.app.component.dsl.show
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoViewWriteLotteryPlanTypeBinding
import com.zenderix.sport.lottery.databinding.LoViewWriteLotteryTypeNameBinding
import com.zenderix.sport.lottery.databinding.LoViewWritePlanPlayTypeNameBinding
import com.zenderix.sport.lottery.model.bean.Lottery
import com.zenderix.sport.lottery.model.bean.LotteryDraft
import com.zenderix.sport.lottery.model.bean.MatchLottery

class WriteLotteryPlanView @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binds to this view itself, so the layout's child IDs must already be present. That holds
     * when the view is inflated through newInstance. Lazy delays the bind until first use.
     */
    private val binding by lazy { LoViewWriteLotteryPlanTypeBinding.bind(this) }

    private var lottery: MatchLottery? = null
    private var lotteryDraft: LotteryDraft? = null

    /**
     * Both arguments are stored because later taps read them again. Each tab's tag string must
     * match a key in updateLotteryPlaySelect's when.
     */
    fun setLottery(lottery: MatchLottery?, lotteryDraft: LotteryDraft? = null) {
        this.lottery = lottery
        this.lotteryDraft = lotteryDraft
        binding.llLotteryName.removeAllViews()
        // The tabs are new, so none is selected yet.
        currentLotteryType = ""

        // The draft's type wins. Otherwise the first non-empty list below sets it. For example,
        // categoryId 2 with both bdzq and jczq filled and no draft selects "bdzq".
        var select = lotteryDraft?.lotteryType ?: ""

        if (lottery?.categoryId == 2) {
            val bdzq = lottery.bdzq
            if (!bdzq.isNullOrEmpty()) {
                binding.llLotteryName.addView(LoViewWriteLotteryTypeNameBinding.inflate(LayoutInflater.from(context))
                    .root.apply {
                        text = if (!bdzq.isNullOrEmpty()) bdzq[0].lotteryTypeStr else "北单"
                        tag = "bdzq"

                        setOnClickListener { updateSelectType(tag as String) }
                    })
                if (select.isEmpty()) select = "bdzq"
            }

            val jczq = lottery.jczq
            if (!jczq.isNullOrEmpty()) {
                binding.llLotteryName.addView(LoViewWriteLotteryTypeNameBinding.inflate(LayoutInflater.from(context))
                    .root.apply {
                        text = if (!jczq.isNullOrEmpty()) jczq[0].lotteryTypeStr else "竞足"
                        tag = "jczq"

                        setOnClickListener { updateSelectType(tag as String) }
                    })

                if (select.isEmpty()) select = "jczq"
            }
        } else {
            val jclq = lottery?.jclq
            if (!jclq.isNullOrEmpty()) {
                binding.llLotteryName.addView(LoViewWriteLotteryTypeNameBinding.inflate(LayoutInflater.from(context))
                    .root.apply {
                        text = if (!jclq.isNullOrEmpty()) jclq[0].lotteryTypeStr else "竞篮"
                        tag = "jclq"
                    })

                if (select.isEmpty()) select = "jclq"
            }
        }

        // Also runs when select is still empty. The empty type then matches currentLotteryType, so
        // no tab is marked, the play row stays empty and the plan item is only reset.
        updateSelectType(select)
    }

    private var currentLotteryType = ""
    private var currentPlayType = ""

    private fun updateLotteryPlaySelect() {
        binding.llPlayType.removeAllViews()
        // The play buttons are new, so none is selected and the item shows no play yet.
        currentPlayType = ""
        binding.icPlanItem.root.reset()

        // An unknown or empty type maps to an empty list, so no play buttons are built and nothing
        // gets selected.
        val list = when (currentLotteryType) {
            "bdzq" -> lottery?.bdzq
            "jclq" -> lottery?.jclq
            "jczq" -> lottery?.jczq
            else -> ArrayList()
        }

        if (list != null) {

            // A draft play type is used as given. If no button carries it, updatePlaySelect marks
            // nothing and the item stays reset.
            var select = lotteryDraft?.playType ?: ""

            list.forEachIndexed { index, item ->
                if (index == 0 && select.isEmpty()) {
                    select = item.playType
                }

                builderSinglePlaySelectItem(item).apply {
                    // Only the outer ends of the play-type row get rounded corners
                    when (list.size) {
                        1 -> setBackgroundResource(R.drawable.lo_selector_5792fb_cor8)
                        2 -> {
                            setBackgroundResource(if (index == 0) R.drawable.lo_selector_5792fb_left_cor8
                            else R.drawable.lo_selector_5792fb_right_cor8)
                        }
                        else -> {
                            setBackgroundResource(when (index) {
                                0 -> R.drawable.lo_selector_5792fb_left_cor8
                                list.size - 1 -> R.drawable.lo_selector_5792fb_right_cor8
                                else -> R.drawable.lo_selector_5792fb
                            })
                        }
                    }
                }.also {
                    binding.llPlayType.addView(it)
                }
            }
            updatePlaySelect(select)
        }
    }

    private fun updatePlaySelect(select: String) {
        // An empty value or the current one is ignored, so tapping the selected button again does
        // nothing. updateLotteryPlaySelect clears currentPlayType first, so a rebuilt row always
        // applies its choice.
        if (select.isNotEmpty() && select != currentPlayType) {
            currentPlayType = select

            binding.icPlanItem.root.reset()

            var select: Lottery? = null
            // Buttons are matched through the Lottery stored in their tag. The last match becomes
            // the item's entry.
            binding.llPlayType.children.forEach {
                (it.tag as? Lottery)?.apply {
                    it.isSelected = playType == currentPlayType
                    if (it.isSelected) {
                        select = this
                    }
                }
            }
            binding.icPlanItem.root.reset()

            select?.let {
                binding.icPlanItem.root.show()
                // The chosen Lottery object itself receives the draft's recommend, or "" without a
                // draft. categoryId falls back to 0 when no lottery is set.
                binding.icPlanItem.root.setLottery(lottery?.categoryId ?: 0, it.apply {
                    recommend = lotteryDraft?.recommend ?: ""
                })
            }
        }
    }

    private fun updateSelectType(type: String) {
        // updateLotteryPlaySelect below clears the play and the item with the play row it rebuilds.
        if (currentLotteryType != type) {
            currentLotteryType = type

            // Tabs are matched by their tag string, so exactly the tabs whose tag equals the new
            // type are marked.
            binding.llLotteryName.children.forEach {
                (it.tag as? String)?.apply {
                    it.isSelected = currentLotteryType == this
                }
            }
        }
        // Runs even when the type is unchanged. Tapping the selected tab therefore rebuilds the
        // play row and reselects the draft's or the first play type.
        updateLotteryPlaySelect()
    }

    /**
     * The tag carries the Lottery so updatePlaySelect can find both the button and its entry.
     */
    private fun builderSinglePlaySelectItem(item: Lottery): AppCompatTextView =
        LoViewWritePlanPlayTypeNameBinding.inflate(LayoutInflater.from(context)).root.apply {
            tag = item
            text = item.playTypeStr
            setOnClickListener {
                updatePlaySelect(item.playType)
            }
        }

    /**
     * Empty until a type is chosen.
     */
    val selectLotteryType get() = currentLotteryType

    /**
     * Read from the plan item rather than stored here, so it returns whatever entry the item was
     * last given.
     */
    val selectLottery: Lottery? get() {
        return binding.icPlanItem.root.lottery
    }

    companion object {
        /**
         * Inflates the layout whose root is this view. Sets full-width, wrap-height params so the
         * result can be added to a parent directly.
         */
        fun newInstance(context: Context): WriteLotteryPlanView {
            return LoViewWriteLotteryPlanTypeBinding.inflate(LayoutInflater.from(context)).root.apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
