/*
 * Shows a basketball best-player comparison: two team logos, a row of category tabs, and for the
 * selected tab both players' photos and names plus a list of stat rows. setBestPlayerInfo stores
 * the list and rebuilds the tabs. Every tab change, by click or by that rebuild, goes through
 * setCurrentChannel, which marks the tab and redraws players and rows from the stored list at
 * currentSelectChannel. Lookups use getOrNull, so a null list or missing index leaves placeholder
 * images, empty names and no rows.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtItemBasketballBestPlayerContrastBinding
import com.zenderix.sport.match.databinding.MtViewBasketballBestPlayerBinding
import com.zenderix.sport.match.model.bean.BestPlayerContrast

class BasketBestPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        MtViewBasketballBestPlayerBinding.bind(this)
    }

    /**
     * Kept so tab clicks can read the data for their index later; replaced whole by
     * setBestPlayerInfo.
     */
    private var bestPlayerContrasts: List<BestPlayerContrast>? = null

    companion object {
        /**
         * Inflated without a parent, so the caller supplies layout params when adding it.
         */
        fun obtain(context: Context): BasketBestPlayerView {
            return MtViewBasketballBestPlayerBinding.inflate(LayoutInflater.from(context)).root
        }
    }

    /**
     * Index of the shown tab, -1 meaning none; setCurrentChannel ignores a position equal to it.
     */
    private var currentSelectChannel = -1

    fun setTeamLogo(awayLogo: String?, homeLogo: String?) {
        ImageDisplay.displayImage(
            binding.ivAwayTeamIcon,
            awayLogo,
            R.mipmap.mt_bg_match_basketball
        )
        ImageDisplay.displayImage(
            binding.ivHomeTeamIcon,
            homeLogo,
            R.mipmap.mt_bg_match_basketball
        )
    }

    fun setBestPlayerInfo(bestPlayerContrasts: List<BestPlayerContrast>?) {
        this.bestPlayerContrasts = bestPlayerContrasts
        bindContrastChannel()
    }

    private fun bindContrastChannel() {
        binding.llBestPlayerItem.removeAllViews()

        bestPlayerContrasts?.forEachIndexed { index, item ->
            binding.llBestPlayerItem.addView(
                BasketBestPlayerChannelView.createChannelView(context)
                    .apply {
                        // This uses the index from before the rebuild; the reset below then
                        // decides which tab ends up selected.
                        setBestPlayerContrastChannel(name = item.title, isSelect = index == currentSelectChannel)
                        setOnClickListener {
                            setCurrentChannel(index)
                        }
                    }
            )
        }
        // Reset to -1 so the guard does not skip the call below. If tab 0 was already shown,
        // setCurrentChannel(0) would otherwise return early and leave the old list's players and
        // rows on screen. With a null or empty list the index becomes 0 with no tabs, and every
        // lookup finds nothing.
        currentSelectChannel = -1
        setCurrentChannel(0)
    }

    private fun setCurrentChannel(position: Int) {
        if (currentSelectChannel == position) return
        currentSelectChannel = position
        // Only the child whose index equals position is selected, so one tab is marked when
        // position is in range.
        binding.llBestPlayerItem.children.forEachIndexed { index, child ->
            child.isSelected = position == index
        }

        // Both redraws read currentSelectChannel, so it must be assigned before them.
        bindBestPlayer4Channel()
        bindContrastItem4Channel()
    }

    private fun bindBestPlayer4Channel() {
        ImageDisplay.displayCircleImage(binding.ivAwayPlayerIcon, bestPlayerContrasts?.getOrNull(currentSelectChannel)?.contrast?.awayLogo, R.mipmap.lkr_default_player_icon)
        ImageDisplay.displayCircleImage(binding.ivHomePlayerIcon, bestPlayerContrasts?.getOrNull(currentSelectChannel)?.contrast?.homeLogo, R.mipmap.lkr_default_player_icon)
        // A missing entry or name yields empty text, clearing the previous player's name.
        binding.tvAwayPlayerName.text = bestPlayerContrasts?.getOrNull(currentSelectChannel)?.contrast?.awayName ?: ""
        binding.tvHomePlayerName.text = bestPlayerContrasts?.getOrNull(currentSelectChannel)?.contrast?.homeName ?: ""
    }

    private fun bindContrastItem4Channel() {
        // Cleared first so rows from the previously selected tab do not remain.
        binding.llContrast.removeAllViews()
        bestPlayerContrasts?.getOrNull(currentSelectChannel)?.contrast?.items?.forEach {
            binding.llContrast.addView(
                MtItemBasketballBestPlayerContrastBinding.inflate(LayoutInflater.from(context)).apply {
                    // Each row is full width and as tall as its content.
                    root.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }.root.apply {
                    // Each stat item is handed to setContrastInfo on its own freshly inflated row.
                    setContrastInfo(it)
                }
            )
        }
    }

}
