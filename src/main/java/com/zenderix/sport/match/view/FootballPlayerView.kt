/*
 * Builds one player marker for the lineup pitch and fills it with a player's name, photo,
 * team-colored ring and event minute. createPlayerView inflates the marker with a fixed size taken
 * from the same dimension resources that FootballLineupView subtracts by half to center each
 * marker. After that, setPlayerInfo binds one LineupPlayer, and passing null leaves the name empty
 * and the minute hidden.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.int
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtViewFootballLineupPlayerBinding
import com.zenderix.sport.match.model.bean.LineupPlayer

class FootballPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        fun createPlayerView(context: Context): FootballPlayerView {
            // Inflated with no parent, so the root gets no layout params from XML; the explicit
            // width and height set below are what the lineup's centering math assumes.
            val inflate = MtViewFootballLineupPlayerBinding.inflate(LayoutInflater.from(context))
            inflate.root.layoutParams = ConstraintLayout.LayoutParams(
                R.dimen.mt_football_lineup_player_width.int,
                R.dimen.mt_football_lineup_player_height.int,
            )
            return inflate.root
        }
    }

    private val binding by lazy { MtViewFootballLineupPlayerBinding.bind(this) }
    fun setPlayerInfo(
        playerInfo: LineupPlayer?,
        isHomeTeam: Boolean = true
    ) {
        binding.tvPlayerName.text = playerInfo?.playerName
        // The ring drawable marks the side: home by default, the other drawable when isHomeTeam is
        // false.
        binding.ivPlayerIcon.setBackgroundResource(
            if (isHomeTeam) R.drawable.mt_shape_stroke_c22929_oval
            else R.drawable.mt_shape_stroke_3d71e9_oval
        )
        ImageDisplay.displayCircleImage(
            binding.ivPlayerIcon,
            playerInfo?.playerLogo, R.mipmap.lkr_default_player_icon
        )
        // A null or non-positive eventTime hides the label; e.g. 67 shows "67'".
        if ((playerInfo?.eventTime ?: 0) > 0) {
            binding.tvOffLineTime.show()
            binding.tvOffLineTime.text = "${playerInfo?.eventTime ?: 0}\'"
        } else {
            binding.tvOffLineTime.gone()
        }
    }

}
