/*
 * Shows one lottery's play as a let-ball indicator plus two or three odds options, and lets the
 * user pick one option as the lottery's recommendation. setLottery stores the lottery and its
 * category, then draws the row. Each tap on an option writes that option into lottery.recommend
 * and redraws, so the chosen state lives in the Lottery object itself. In indicator mode taps are
 * ignored, and reset empties and hides the row.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.zenderix.sport.lottery.databinding.LoViewWriteLotteryMethod4ItemBinding
import com.zenderix.sport.lottery.model.bean.Lottery

class WriteLotteryPlanItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        fun newInstance(context: Context): WriteLotteryPlanItemView {
            return LoViewWriteLotteryMethod4ItemBinding.inflate(LayoutInflater.from(context)).root
        }

        /**
         * Play types that show the third option, while every other type shows only two.
         */
        private val fourItemTypeDef = arrayListOf("jc_spf", "jc_rq", "bd_spf")
    }

    private val binding: LoViewWriteLotteryMethod4ItemBinding by lazy {
        LoViewWriteLotteryMethod4ItemBinding.bind(this)
    }

    var lottery: Lottery? = null
        private set

    private var categoryId: Int = 0
    private var selectResult: String = ""
    private var isIndicator: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A tap changes the selection only when the view is not in indicator mode and a lottery is
        // set. Each handler reads the odds entry at its own index.
        binding.firstItem.root.setOnClickListener {
            if (!isIndicator) {
                lottery?.run {
                    this.recommend = this.lotteryOdds[0].option
                    updateLotteryItemView()
                }
            }
        }
        binding.secondItem.root.setOnClickListener {
            if (!isIndicator) {
                lottery?.run {
                    this.recommend = this.lotteryOdds[1].option
                    updateLotteryItemView()
                }
            }
        }
        binding.thirdItem.root.setOnClickListener {
            if (!isIndicator) {
                lottery?.run {
                    this.recommend = this.lotteryOdds[2].option
                    updateLotteryItemView()
                }
            }
        }
    }

    fun setLottery(
        categoryId: Int,
        lottery: Lottery,
        recommend: String = "",
        isIndicator: Boolean = false
    ) {
        // isIndicator only gates the click handlers, and the drawing is the same either way.
        this.isIndicator = isIndicator
        this.selectResult = recommend
        this.categoryId = categoryId
        this.lottery = lottery
        updateLotteryItemView()
    }

    private fun updateLotteryItemView() {
        if (fourItemTypeDef.contains(lottery?.playType)) {
            binding.thirdItem.root.show()
        } else {
            binding.thirdItem.root.gone()
        }

        // The category and the lottery's r value go to the indicator, and missing values become
        // empty strings.
        binding.icLetBall.root.setFirstItem(categoryId, lottery?.playType ?: "", lottery?.r ?: "")

        // The first two options read odds entries 0 and 1 with get, so a lottery with fewer than
        // two entries throws IndexOutOfBoundsException.
        binding.firstItem.root.setLotteryPlayItem(
            lottery?.playType ?: "",
            lottery?.recommend ?: "",
            lottery?.recommend ?: "",
            lottery?.lotteryOdds?.get(0),
            false
        )

        binding.secondItem.root.setLotteryPlayItem(
            lottery?.playType,
            lottery?.recommend,
            lottery?.recommend,
            lottery?.lotteryOdds?.get(1),
            false
        )
        // The third option is filled only when a third odds entry exists, while its visibility
        // above depends on the play type alone. For example, a jc_rq lottery with two entries
        // shows the third item without setting it.
        if ((lottery?.lotteryOdds?.size ?: 0) >= 3) {
            binding.thirdItem.root.setLotteryPlayItem(
                lottery?.playType,
                lottery?.recommend,
                lottery?.recommend,
                lottery?.lotteryOdds?.get(2),
                false
            )
        }
    }

    /**
     * After reset the click handlers find no lottery and do nothing until setLottery runs again.
     */
    fun reset() {
        selectResult = ""
        lottery = null
        gone()
    }
}
