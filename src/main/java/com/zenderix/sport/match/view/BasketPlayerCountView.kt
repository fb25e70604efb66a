/*
 * Shows a box-score table for one team at a time, chosen by tapping the left (away) or right
 * (home) team-name tab. setMatchTeamCount stores the data, writes the tab titles and selects away.
 * Each selection change restyles both tabs and rebuilds the table. The table is two parallel
 * containers that are filled in lockstep: llPlayerName gets one label per row, and llPlayerCount
 * gets a matching row of stat cells, so that each player's name and numbers sit at the same index.
 * Starters are written first and then substitutes, and each non-empty group opens with a header
 * row in both containers.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.dsl.getArray
import com.briravia.app.component.dsl.getInt
import com.briravia.app.component.dsl.getString
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtViewBasketballPlayerCountBinding
import com.zenderix.sport.match.databinding.MtViewCountFirstPlayerLabelBinding
import com.zenderix.sport.match.databinding.MtViewCountPlayerItemBinding
import com.zenderix.sport.match.databinding.MtViewCountPlayerNameLabelBinding
import com.zenderix.sport.match.model.bean.MatchTeamCount
import com.zenderix.sport.match.model.bean.PlayerCountItemBean

class BasketPlayerCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * bind looks up child views by id, so the first access must happen after the children exist.
     * For a view inflated from its layout, that first access is onFinishInflate.
     */
    private val binding: MtViewBasketballPlayerCountBinding by lazy {
        MtViewBasketballPlayerCountBinding.bind(this)
    }

    // -1 无选中 0 客队 1 主队
    private var currentSelectTeam = -1
    /**
     * Both bind methods read this snapshot. With null, or with a missing team or player list, the
     * table simply stays empty.
     */
    private var matchTeamCount: MatchTeamCount? = null

    /**
     * Click listeners are attached here rather than in the constructor because the tab views are
     * only available once inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.tvLeftTeamName.setOnClickListener { setCurrentSelectTeam(0) }
        binding.tvRightTeamName.setOnClickListener { setCurrentSelectTeam(1) }
    }

    /**
     * Tapping the tab that is already selected does nothing, so the table is not torn down and
     * rebuilt for no change. Styling and rebuilding both read currentSelectTeam, so the field has
     * to be assigned before either call.
     */
    private fun setCurrentSelectTeam(position: Int) {
        if (currentSelectTeam != position) {
            currentSelectTeam = position
            setTeamSelect()
            bindStartPlayer()
        }
    }

    /**
     * The field is reset to -1 so the guard in setCurrentSelectTeam always passes. If away (0) was
     * already selected and new data arrives, calling setCurrentSelectTeam(0) without the reset
     * would return early and leave the old rows on screen.
     */
    fun setMatchTeamCount(matchTeamCount: MatchTeamCount?) {
        this.matchTeamCount = matchTeamCount
        binding.tvLeftTeamName.text = matchTeamCount?.away?.name
        binding.tvRightTeamName.text = matchTeamCount?.home?.name
        currentSelectTeam = -1
        setCurrentSelectTeam(0)
    }

    /**
     * Each tab is tested on its own against its own index. The value -1 therefore gives both tabs
     * the normal look, and 0 or 1 highlights exactly one tab.
     */
    private fun setTeamSelect() {
        binding.tvLeftTeamName.run {
            setTextColor(if (currentSelectTeam == 0) Color.parseColor("#CC3D71E9") else Color.parseColor("#999999"))
            setBackgroundResource(if (currentSelectTeam == 0) R.mipmap.mt_bg_away_team_table_select else R.mipmap.mt_bg_team_table_normal)
        }
        binding.tvRightTeamName.run {
            setTextColor(if (currentSelectTeam == 1) Color.parseColor("#CCC22929") else Color.parseColor("#999999"))
            setBackgroundResource(if (currentSelectTeam == 1) R.mipmap.mt_bg_home_team_table_select else R.mipmap.mt_bg_team_table_normal)
        }
    }

    /**
     * 设置首发球员
     */
    private fun bindStartPlayer() {
        // Both containers are cleared here and only here. bindSubstitutePlayer appends without
        // clearing, so it depends on running after this point.
        binding.llPlayerName.removeAllViews()
        binding.llPlayerCount.removeAllViews()

        // Any value other than 0 reads the home team, so the two tabs map to away for 0 and home
        // for every other value.
        val startPlayer = if (currentSelectTeam == 0) {
            matchTeamCount?.away?.starter
        } else {
            matchTeamCount?.home?.starter
        }

        // A null or empty list adds nothing, not even the header rows. Index 0 inserts the header
        // rows before the first player's rows, which keeps both containers at the same row count.
        startPlayer?.forEachIndexed { index, bean ->
            if (index == 0) {
                // The header in the name column has the same height as the stat header beside it,
                // so the two columns stay vertically aligned.
                binding.llPlayerName.addView(MtViewCountFirstPlayerLabelBinding.inflate(LayoutInflater.from(context)).root.apply {
                    layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            getInt(R.dimen.mt_count_player_label_height)
                    )
                    text = getString(R.string.mt_label_first_player)
                    setBackgroundColor(Color.parseColor(if (currentSelectTeam == 0) "#333D71E9" else "#33FB9339"))
                })

                // The stat header gets one cell per entry of mt_basket_player_count_item, each as
                // wide as a stat cell. The labels line up with the values from
                // builderCountItemLabels only as far as the array's order and count match those
                // eleven fields.
                binding.llPlayerCount.addView(LinearLayout(context).apply {
                    layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            getInt(R.dimen.mt_count_player_label_height)
                    )

                    getArray(R.array.mt_basket_player_count_item).forEach { name ->
                        addView(MtViewCountFirstPlayerLabelBinding.inflate(LayoutInflater.from(context)).root.apply {
                            layoutParams = LayoutParams(
                                    getInt(R.dimen.mt_count_player_item_width),
                                    getInt(R.dimen.mt_count_player_label_height)
                            )
                            text = name
                            setBackgroundColor(Color.parseColor(if (currentSelectTeam == 0) "#193D71E9" else "#19FB9339"))
                        })
                    }
                })
            }
            // The row text is the number and the name joined by one space, so number 7 with a name
            // N shows "7 N".
            binding.llPlayerName.addView(MtViewCountPlayerNameLabelBinding.inflate(LayoutInflater.from(context)).root.apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getInt(R.dimen.mt_count_player_item_height))
                text = "${bean.number} ${bean.name}"
            })
            // The stat row is added straight after its name row so the player keeps the same index
            // in both containers.
            binding.llPlayerCount.addView(builderCountItemLabels(bean))
        }

        // Called last so that substitutes follow the starters in the containers that were cleared
        // above.
        bindSubstitutePlayer()
    }

    /**
     * 设置替补球员
     */
    private fun bindSubstitutePlayer() {

        // The team is chosen by the same rule as for starters: 0 reads away, anything else reads
        // home.
        val substitutePlayer = if (currentSelectTeam == 0) {
            matchTeamCount?.away?.substitute
        } else {
            matchTeamCount?.home?.substitute
        }
        // This follows the starter pattern: on index 0, header rows go into both containers, then
        // each player gets a name row and a stat row. Only the header text differs.
        substitutePlayer?.forEachIndexed { index, bean ->

            if (index == 0) {
                binding.llPlayerName.addView(
                        MtViewCountFirstPlayerLabelBinding.inflate(LayoutInflater.from(context)).root.apply {
                            layoutParams = LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    getInt(R.dimen.mt_count_player_label_height)
                            )
                            text = getString(R.string.mt_label_substitute_player)
                            setBackgroundColor(Color.parseColor(if (currentSelectTeam == 0) "#333D71E9" else "#33FB9339"))
                        })

                binding.llPlayerCount.addView(LinearLayout(context).apply {
                    layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            getInt(R.dimen.mt_count_player_label_height)
                    )

                    getArray(R.array.mt_basket_player_count_item).forEach { name ->
                        addView(MtViewCountFirstPlayerLabelBinding.inflate(LayoutInflater.from(context)).root.apply {
                            layoutParams = LayoutParams(
                                    getInt(R.dimen.mt_count_player_item_width),
                                    getInt(R.dimen.mt_count_player_label_height)
                            )
                            text = name
                            setBackgroundColor(Color.parseColor(if (currentSelectTeam == 0) "#193D71E9" else "#19FB9339"))
                        })
                    }
                })
            }

            binding.llPlayerName.addView(MtViewCountPlayerNameLabelBinding.inflate(LayoutInflater.from(context)).root.apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getInt(R.dimen.mt_count_player_item_height))
                text = "${bean.number} ${bean.name}"
            })
            binding.llPlayerCount.addView(builderCountItemLabels(bean))
        }
    }

    /**
     * Builds one stat row of eleven cells in a fixed order, from times through fouls, with each
     * value turned into text by toString.
     */
    private fun builderCountItemLabels(item: PlayerCountItemBean): View =
            LinearLayout(context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getInt(R.dimen.mt_count_player_item_height))
                addView(builderCountItem(item.times.toString()))
                addView(builderCountItem(item.points.toString()))
                addView(builderCountItem(item.throws.toString()))
                addView(builderCountItem(item.threes.toString()))
                addView(builderCountItem(item.frees.toString()))
                addView(builderCountItem(item.rebounds.toString()))
                addView(builderCountItem(item.assists.toString()))
                addView(builderCountItem(item.steals.toString()))
                addView(builderCountItem(item.blocks.toString()))
                addView(builderCountItem(item.turnovers.toString()))
                addView(builderCountItem(item.fouls.toString()))
            }

    /**
     * The cell uses the same width as the header cells, so the values fall under their labels.
     */
    private fun builderCountItem(value: String) =
            MtViewCountPlayerItemBinding.inflate(LayoutInflater.from(context)).root.apply {
                layoutParams = LayoutParams(
                        getInt(R.dimen.mt_count_player_item_width),
                        getInt(R.dimen.mt_count_player_item_height)
                )
                text = value
            }


}
