/*
 * Hint panel for plan analysis that shows a match-state title and a hint line, picking one of two
 * fixed text pairs from a single flag. newInstance inflates it with full-width, content-height
 * layout params so a parent can add it directly.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.sport.lottery.databinding.LoViewPlanAnalyseHintBinding

class LotteryMatchHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { LoViewPlanAnalyseHintBinding.bind(this) }

    /**
     * True gives the first text of each pair and false the second; both views are set in one call
     * so the title and hint always match.
     */
    fun setHintContent(buyAble: Boolean){
        binding.tvMatchState.text =  if (buyAble) "已经开赛" else "比赛结束"
        binding.tvAnalyseHint.text = if (buyAble) "当前仍可购买查看选项和分析" else "分析方案已停售"
    }

    companion object {

        fun newInstance(context: Context): LotteryMatchHintView {
            return LoViewPlanAnalyseHintBinding.inflate(LayoutInflater.from(context)).root.apply {
                // The view is inflated without a parent, so it needs these params set here before
                // it is added.
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

    }
}
