/*
 * Shows one lineup slot as an avatar, a position and a player name. A null player shows the
 * default icon with blank text. The avatar ring comes from isHomeTeam whether or not a player is
 * given.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtViewBasketballLineupPlayerBinding
import com.zenderix.sport.match.model.bean.LineupPlayer

class BasketballLineupPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: MtViewBasketballLineupPlayerBinding by lazy {
        MtViewBasketballLineupPlayerBinding.bind(this)
    }

    private var playerBean: LineupPlayer? = null
    /**
     * isHomeTeam defaults to true, so callers that leave it out get the home ring.
     */
    fun setPlayerInfo(playerBean: LineupPlayer?, isHomeTeam: Boolean = true) {
        this.playerBean = playerBean

        if (playerBean == null) {
            binding.ivPlayerIcon.setImageResource(R.mipmap.lkr_default_player_icon)
            binding.tvPosition.text = ""
            binding.tvPlayerName.text = ""
        } else {
            // The default icon is passed together with the logo, so the slot always has an image
            // to show in place of the logo.
            ImageDisplay.displayCircleImage(binding.ivPlayerIcon, playerBean.playerLogo, R.mipmap.lkr_default_player_icon)
            binding.tvPosition.text = playerBean.position
            binding.tvPlayerName.text = playerBean.playerName
        }
        // The ring is set outside the branch so that even an empty slot shows its team's ring.
        binding.ivPlayerIcon.setBackgroundResource(if (isHomeTeam) R.drawable.mt_shape_stroke_fb9339_oval else R.drawable.mt_shape_stroke_2494eb_oval)
    }
}
