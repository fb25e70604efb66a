/*
 * Fills a search-result row with a team's icon and name. obtain inflates the row layout, and
 * setTeamInfo writes a SearchTeamBean into it through a view binding that is created on first use.
 */
package com.zenderix.sport.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.search.R
import com.zenderix.sport.search.databinding.ScItemSearchAllTeamChildBinding
import com.zenderix.sport.search.model.bean.SearchTeamBean

class SearchAllTeamView @JvmOverloads constructor(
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
            ScItemSearchAllTeamChildBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Bound to this view on first access, so it needs the row's child views to already exist.
     */
    private val binding by lazy { ScItemSearchAllTeamChildBinding.bind(this) }

    fun setTeamInfo(teamBean: SearchTeamBean) {
        // Unlike the player and user rows, this uses displayRoundImage with an extra 4.getDp()
        // argument before the named width and height.
        ImageDisplay.displayRoundImage(
            binding.ivTeamIcon,
            teamBean.icon,
            R.mipmap.fo_ic_default_img,
            4.getDp(),
            width = 49.getDp(),
            height = 49.getDp()
        )
        binding.tvTeamName.text = teamBean.name
    }
}
