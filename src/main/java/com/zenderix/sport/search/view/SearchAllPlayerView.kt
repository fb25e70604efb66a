/*
 * Fills a search-result row with a player's icon and name. obtain inflates the row layout, and
 * setPlayerInfo writes a SearchPlayerBean into it through a view binding that is created on first
 * use.
 */
package com.zenderix.sport.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.search.R
import com.zenderix.sport.search.databinding.ScItemSearchAllPlayerChildBinding
import com.zenderix.sport.search.model.bean.SearchPlayerBean

class SearchAllPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Inflates with no parent view, so the caller must add the returned root to a container
         * itself.
         */
        fun obtain(context: Context) =
            ScItemSearchAllPlayerChildBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Bound to this view on first access, so setPlayerInfo only works once this view's child views
     * exist.
     */
    private val binding by lazy { ScItemSearchAllPlayerChildBinding.bind(this) }

    fun setPlayerInfo(playerBean: SearchPlayerBean) {
        ImageDisplay.displayCircleImage(
            binding.ivUserIcon,
            playerBean.icon,
            R.mipmap.lkr_default_player_icon,
            49.getDp(),
            49.getDp()
        )
        binding.tvUserName.text = playerBean.name
    }
}
