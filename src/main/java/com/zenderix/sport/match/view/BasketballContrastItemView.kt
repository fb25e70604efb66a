/*
 * Renders one comparison row, with the away value, the title and the home value, and highlights
 * the side whose number is larger. On each call, both sides are first restored to the look the
 * layout gave them, so a reused view never keeps a highlight from earlier data.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtItemBasketballBestPlayerContrastBinding
import com.zenderix.sport.match.model.bean.ContrastItem

class BasketballContrastItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        MtItemBasketballBestPlayerContrastBinding.bind(this)
    }

    private var contrastItem: ContrastItem? = null

    /**
     * These are captured lazily on the first setContrastInfo call, before any highlight has been
     * applied, so they hold the layout's original backgrounds and text colours.
     */
    private val awayDefaultBackground by lazy { binding.tvAway.background }
    private val awayDefaultTextColors by lazy { binding.tvAway.textColors }
    private val homeDefaultBackground by lazy { binding.tvHome.background }
    private val homeDefaultTextColors by lazy { binding.tvHome.textColors }

    fun setContrastInfo(contrastItem: ContrastItem?) {
        this.contrastItem = contrastItem
        binding.tvAway.text = contrastItem?.awayValue
        binding.tvHome.text = contrastItem?.homeValue
        binding.tvContrastName.text = contrastItem?.title
        // Resetting both sides before comparing ensures that at most one side ends up highlighted.
        // A null item leaves both sides plain.
        binding.tvAway.background = awayDefaultBackground
        binding.tvAway.setTextColor(awayDefaultTextColors)
        binding.tvHome.background = homeDefaultBackground
        binding.tvHome.setTextColor(homeDefaultTextColors)

        if (contrastItem != null) {
            // Dashes are stripped before parsing, so "-3" compares as 3, and a percent sign too. A
            // tie highlights home; a lone "-" or other text that is no number counts as 0.
            if ((contrastItem.awayValue.replace("-", "").removeSuffix("%").toDoubleOrNull() ?: 0.0) >
                (contrastItem.homeValue.replace("-", "").removeSuffix("%").toDoubleOrNull() ?: 0.0)) {
                // For example, away "45%" and home "40%" parse as 45.0 and 40.0, and since 45 > 40
                // the away side gets the highlight.
                binding.tvAway.setBackgroundResource(R.drawable.mt_shape_contrast_away_background)
                binding.tvAway.setTextColor(0xFFFFFFFF.toInt())
            } else {
                binding.tvHome.setBackgroundResource(R.drawable.mt_shape_contrast_home_background)
                binding.tvHome.setTextColor(0xFFFFFFFF.toInt())
            }
        }
    }

}
