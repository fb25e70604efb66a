/*
 * Shows pre-match intelligence for one of two teams, switched by tapping the left or right
 * team-name tab. setMatchIntelligence stores the data and categoryId, fills both tab labels, then
 * selects the left tab. setCurrentSelectTeam repaints the tabs through setTeamSelect and rebuilds
 * the item list through bindIntelligence. When categoryId is 1, away is shown on the left and home
 * on the right; otherwise the sides are reversed. The labels, backgrounds, text colors and
 * bindIntelligence each repeat this mapping separately, so any change to it must be made in all of
 * them.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtItemIntelligenceContentBinding
import com.zenderix.sport.match.databinding.MtItemIntelligenceLabelBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceBinding
import com.zenderix.sport.match.model.bean.MatchIntelligence

/**
 * 赛前情报
 */
class MatchIntelligenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Read by every side-dependent getter and by bindIntelligence, so it must be set before any of
     * them runs; 1 puts the away team on the left.
     */
    private var categoryId = 0
    private var intelligence: MatchIntelligence? = null

    //当前选中 0=左边,1=右边
    private var currentSelectTeam = -1

    /**
     * Binds to this view's own inflated children, so it can only be used once inflation has
     * finished, which is why the click listeners are attached in onFinishInflate.
     */
    private val binding by lazy { MtViewMatchIntelligenceBinding.bind(this) }


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.tvLeftTeamName.setOnClickListener { setCurrentSelectTeam(0) }
        binding.tvRightTeamName.setOnClickListener { setCurrentSelectTeam(1) }
    }

    /**
     * The guard skips repainting when the already-selected tab is tapped again; the starting value
     * -1 matches neither 0 nor 1, so the first call always passes.
     */
    private fun setCurrentSelectTeam(position: Int) {
        if (currentSelectTeam != position) {
            currentSelectTeam = position
            setTeamSelect()
            bindIntelligence()
        }
    }

    /**
     * 足球左边为客队、右边为主队，其他体育左边为主队、右边为客队
     */
    fun setMatchIntelligence(intelligence: MatchIntelligence?, categoryId: Int) {
        this.intelligence = intelligence
        this.categoryId = categoryId
        // Category 1 labels the left tab with the away team; any other category labels it with the
        // home team, and a null intelligence leaves both labels null.
        binding.tvLeftTeamName.text = if (categoryId == 1) {
            intelligence?.away?.teamName
        } else {
            intelligence?.home?.teamName
        }
        binding.tvRightTeamName.text = if (categoryId == 1) {
            intelligence?.home?.teamName
        } else {
            intelligence?.away?.teamName
        }
        //默认选中左边
        currentSelectTeam = -1
        // Resetting to -1 first makes the guard in setCurrentSelectTeam pass even when the left
        // tab was already selected, so new data always rebuilds the list.
        setCurrentSelectTeam(0)
    }

    //左边背景，足球为客队、其他体育为主队
    private val leftTeamSelectBackground: Int
        get() = if (categoryId == 1) {
            R.mipmap.mt_bg_away_team_table_select
        } else {
            R.mipmap.mt_bg_home_team_table_select
        }

    //右边背景，足球为主队、其他体育为客队
    private val rightTeamSelectBackground: Int
        get() = if (categoryId == 1) {
            R.mipmap.mt_bg_home_team_table_select
        } else {
            R.mipmap.mt_bg_away_team_table_select
        }


    //左边文字颜色，足球为客队、其他体育为主队
    private val leftTeamSelectTextColor: Int
        get() = if (categoryId == 1) {
            Color.parseColor("#CC3D71E9")
        } else {
            Color.parseColor("#CCC22929")
        }

    //右边文字颜色，足球为主队、其他体育为客队
    private val rightTeamSelectTextColor: Int
        get() = if (categoryId == 1) {
            Color.parseColor("#CCC22929")
        } else {
            Color.parseColor("#CC3D71E9")
        }

    /**
     * Only the selected tab gets its side's color and background; the other tab falls back to gray
     * text and the normal background, and with -1 both tabs look unselected.
     */
    private fun setTeamSelect() {
        binding.tvLeftTeamName.let {
            it.setTextColor(if (currentSelectTeam == 0) leftTeamSelectTextColor else Color.parseColor("#999999"))
            it.setBackgroundResource(
                if (currentSelectTeam == 0) leftTeamSelectBackground else R.mipmap.mt_bg_team_table_normal
            )
        }
        binding.tvRightTeamName.let {
            it.setTextColor(if (currentSelectTeam == 1) rightTeamSelectTextColor else Color.parseColor("#999999"))
            it.setBackgroundResource(
                if (currentSelectTeam == 1) rightTeamSelectBackground else R.mipmap.mt_bg_team_table_normal
            )
        }
    }

    /**
     * Rebuilds from scratch for the selected team: a favorable header and its rows, then a
     * disadvantageous header and rows, then a neutral header and rows. The old rows are removed
     * first, so nothing is left over from the previous team.
     */
    private fun bindIntelligence() {
        binding.llContent.removeAllViews()
        //0左边、1右边
        val select = if (currentSelectTeam == 0) {
            // Mirrors the tab labels: with currentSelectTeam 0 and categoryId 1 the away team is
            // shown. Any selection other than 0 takes the right-side branch.
            if (categoryId == 1) {
                intelligence?.away
            } else {
                intelligence?.home
            }
        } else {
            if (categoryId == 1) {
                intelligence?.home
            } else {
                intelligence?.away
            }
        }
        // If intelligence is null or has no entry for this side, the list stays empty after the
        // clear above.
        if (select != null) {
            binding.llContent.apply {
                // The header count comes from favorableNum in the data, not from the size of the
                // favorable list.
                MtItemIntelligenceLabelBinding.inflate(LayoutInflater.from(this@MatchIntelligenceView.context)).root.run {
                    setBackgroundColor(Color.parseColor("#D6FBD6"))
                    setTextColor(Color.parseColor("#18C918"))
                    text = String.format(
                        getString(R.string.mt_label_favorable_intelligence), select.favorableNum
                    )
                    setDrawableStart(
                        R.mipmap.mt_ic_favorable_intelligence, getDp(5)
                    )
                    addView(this)
                }
                // Entries with empty content get no row. The divider is hidden only for the entry
                // at the last index of the full list, counted before empty entries are skipped;
                // for example, with three entries only the row at index 2 has no line.
                select.favorable?.forEachIndexed { index, intelligenceContent ->
                    if (intelligenceContent.content.isNotEmpty()) {
                        MtItemIntelligenceContentBinding.inflate(
                            LayoutInflater.from(this@MatchIntelligenceView.context)
                        ).apply {
                            vIndicator.setBackgroundResource(R.drawable.mt_shape_18c918_oval)
                            tvContent.text = intelligenceContent.content
                            vLine.isVisible = index != select.favorable.size - 1
                            addView(root)
                        }
                    }
                }

                // Disadvantageous header, built like the favorable one but with its own colors,
                // string and count field.
                MtItemIntelligenceLabelBinding.inflate(LayoutInflater.from(this@MatchIntelligenceView.context)).root.run {
                    setBackgroundColor(Color.parseColor("#19FF5D5D"))
                    setTextColor(Color.parseColor("#FF5D5D"))
                    text = String.format(
                        getString(R.string.mt_label_disadvantageous_intelligence),
                        select.disadvantageousNum
                    )
                    setDrawableStart(
                        R.mipmap.mt_ic_disadvantageous_intelligence, getDp(5)
                    )
                    addView(this)
                }
                // Same row and divider rule as the favorable list, using the disadvantageous list
                // size.
                select.disadvantageous?.forEachIndexed { index, intelligenceContent ->
                    if (intelligenceContent.content.isNotEmpty()) {
                        MtItemIntelligenceContentBinding.inflate(
                            LayoutInflater.from(this@MatchIntelligenceView.context)
                        ).apply {
                            vIndicator.setBackgroundResource(R.drawable.mt_shape_ff5d5d_oval)
                            tvContent.text = intelligenceContent.content
                            vLine.isVisible = index != select.disadvantageous.size - 1
                            addView(root)
                        }
                    }
                }

                // Neutral header, showing neutralNum.
                MtItemIntelligenceLabelBinding.inflate(LayoutInflater.from(this@MatchIntelligenceView.context)).root.run {
                    setBackgroundColor(Color.parseColor("#F1F1F1"))
                    setTextColor(Color.parseColor("#666666"))
                    text = String.format(
                        getString(R.string.mt_label_neutral_intelligence), select.neutralNum
                    )
                    setDrawableStart(
                        R.mipmap.mt_ic_neutral_intelligence, getDp(5)
                    )
                    addView(this)
                }
                // Same row and divider rule again, applied to the neutral list.
                select.neutral?.forEachIndexed { index, intelligenceContent ->
                    if (intelligenceContent.content.isNotEmpty()) {
                        MtItemIntelligenceContentBinding.inflate(
                            LayoutInflater.from(this@MatchIntelligenceView.context)
                        ).apply {
                            vIndicator.setBackgroundResource(R.drawable.mt_shape_666666_oval)
                            tvContent.text = intelligenceContent.content
                            vLine.isVisible = index != select.neutral.size - 1
                            addView(root)
                        }
                    }
                }
            }
        }
    }
}
