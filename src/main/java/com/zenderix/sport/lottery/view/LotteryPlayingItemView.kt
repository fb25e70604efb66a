/*
 * Renders one option cell of a lottery play: a name label over a header background, a value label,
 * a recommendation marker and a result icon. Callers fill a header column through setFirstItem or
 * an option cell through setLotteryPlayItem. setLotteryPlayItem maps the option code to a label
 * and picks the background and text colors by comparing the option, the recommendation and the
 * result. isResultStyle persists between calls and gates the result icon.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.orTrue
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoViewLotteryMethodItemBinding
import com.zenderix.sport.lottery.model.bean.LotteryOdd

/**
 * 投注或玩法的中选项
 */
class LotteryPlayingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Inflates without a parent, so the root gets no layout params from one; callers must set
         * them when adding it.
         */
        fun newInstance(context: Context): LotteryPlayingItemView =
            LoViewLotteryMethodItemBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Binds to this view itself, so the layout's children must already be inside it before any
     * setter touches binding.
     */
    private val binding: LoViewLotteryMethodItemBinding by lazy { LoViewLotteryMethodItemBinding.bind(this) }
    /**
     * Serves as the default argument of setLotteryPlayItem, so a value set here applies until a
     * call passes one explicitly.
     */
    private var isResultStyle = true

    fun setResultStyle(isResultStyle: Boolean) {
        this.isResultStyle = isResultStyle
    }

    fun setFirstItem(category: Int, playType: String, value: String) {
        // category 2 wins over playType when choosing the label.
        if (category == 2) binding.tvName.text = "让球"
        else if (playType == "jc_dxf") binding.tvName.text = "大小分"
        else binding.tvName.text = "主队"
        if (playType != "jc_dxf") {
            // An empty value counts as zero; a non-numeric one makes toFloat throw. For example,
            // "-0.5" picks the negative background, "1" the positive one, and "" or "0" the
            // neutral one.
            val values = if (value.isNotEmpty()) value.toFloat() else 0f
            binding.vNameBg.setBackgroundResource(
                if (values == 0f) R.drawable.lo_shape_ebebeb_top_cor4
                else if (values < 0) R.drawable.lo_shape_78b434_top_cor4
                else R.drawable.lo_shape_e96565_top_cor4
            )
        }
        binding.tvValue.text = value
    }

    /**
     * 设置玩法选项
     * @param isResultStyle 样式是否作为比赛结果来显示
     */
    fun setLotteryPlayItem(playType: String?, recommend: String?, result: String?, lotteryOdd: LotteryOdd?, isResultStyle: Boolean = this.isResultStyle) {
        // Stored back, so later calls that omit the argument reuse it.
        this.isResultStyle = isResultStyle
        // Any other play type leaves tvName with its previous text.
        when (playType) {
            "bd_spf", "jc_spf", "bd_sf", "jc_rf", "jc_rq", "jc_sf" -> {
                binding.tvName.text = when (lotteryOdd?.option) {
                    "0" -> "客胜"; "1" -> "平"; "3" -> "主胜"; else -> ""
                }
            }

            "jc_dxf" -> binding.tvName.text = when (lotteryOdd?.option) {
                "1" -> "大分"; "0" -> "小分"; else -> ""
            }
        }
        // A null option with a null recommend also counts as a match here.
        binding.tvRecommend.isVisible = lotteryOdd?.option == recommend
        binding.vNameBg.setBackgroundResource(
            if (lotteryOdd?.option == recommend) {
                // A recommended option with an empty result, or whose recommendation equals the
                // result, gets the first background; a missed recommendation gets the second.
                if (orTrue(result?.isEmpty()) || recommend == result) R.drawable.lo_shape_58a0f9_top_cor4
                else R.drawable.lo_shape_cce2fd_top_cor4
            } else R.drawable.lo_shape_ebebeb_top_cor4
        )
        // This matches the first background branch above exactly, so white text only ever sits on
        // that background.
        val textColor = Color.parseColor(if (orTrue(result?.isEmpty()) && lotteryOdd?.option == recommend ||
            lotteryOdd?.option == recommend && recommend == result
        ) "#FFFFFF" else "#333333")
        binding.tvName.setTextColor(textColor)
        binding.tvRecommend.setTextColor(textColor)
        binding.ivLottery.isVisible = isResultStyle && orFalse(result?.isNotEmpty()) && result == lotteryOdd?.option
        // The icon is chosen even while hidden, by whether the recommendation equals the result.
        binding.ivLottery.setImageResource(if (recommend == result) R.mipmap.lo_ic_method_recommend_select else R.mipmap.lo_ic_method_unrecommend_select)
        // A null odd or a null sp shows as empty.
        binding.tvValue.text = lotteryOdd?.sp ?: ""
    }
}
