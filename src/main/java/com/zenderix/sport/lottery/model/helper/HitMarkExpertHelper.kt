/*
 * A row of the hit-rate ranking that holds the expert's data, inherited from HitMarkExpertBean,
 * and binds it into lo_item_ranking_hit_expert. convert fills in the name, formatted sale, match
 * and win/loss counts, avatar, subscribe button and hit rate. The rank badge comes from the
 * holder's layout position, not from a field of the item. Tapping the row opens the expert's home.
 */
package com.zenderix.sport.lottery.model.helper

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.balanceTTF
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.widget.ListFocusButton
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.getExpertRankingDrawable
import com.zenderix.sport.lottery.model.bean.HitMarkExpertBean

/**
 * 描述：命中率排行bean
 */
class HitMarkExpertHelper : HitMarkExpertBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.lo_item_ranking_hit_expert

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, nickname)
        holder.setText(
            R.id.tvPlanSaleCount,
            String.format(getString(R.string.lo_plan_sale_count), sellPlanCount)
        )
        holder.setText(R.id.tvPlayCount, String.format(getString(R.string.lo_hit_play_count), matchCount))
        // The lo_hit_win_lost_count pattern receives two arguments in this order: winCount first,
        // then lostCount.
        holder.setText(
            R.id.tvWinLostCount,
            String.format(getString(R.string.lo_hit_win_lost_count), winCount, lostCount)
        )
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivUserIcon),
            avatar,
            R.mipmap.lkr_default_player_icon
        )
        (holder.getView(R.id.icSubscribe) as ListFocusButton).apply {
            setTextPadding(7.getDp().toInt(), 0, 7.getDp().toInt(), 0)
            setTextSize(11f)
            setTextColor(Color.parseColor("#FF8C27"), Color.parseColor("#C7986F"))
            setFocusBackground(R.drawable.lo_shape_stroke_ff8c27_cor6)
            setFocusedBackground(R.drawable.lo_shape_stroke_c7986f_cor6)
            setFocusModel(this@HitMarkExpertHelper)
        }
        // The hit rate text goes through balanceTTF on the TextView rather than holder.setText.
        holder.getView<TextView>(R.id.tvHitRate).balanceTTF(hitRateStr)

        // Rows 0–2 get a ranking image, later rows their one-based number, as in the red list.
        val position = holder.layoutPosition
        if (position <= 2) {
            holder.setGone(R.id.ivRanking, false)
            holder.setGone(R.id.tvRanking, true)
            // getExpertRankingDrawable receives the zero-based position, which is 0, 1 or 2 on
            // this branch.
            holder.setImageResource(R.id.ivRanking, getExpertRankingDrawable(position))
        } else {
            holder.setGone(R.id.ivRanking, true)
            holder.setGone(R.id.tvRanking, false)
            holder.setText(R.id.tvRanking, "${position + 1}")
        }
        // The captured item is replaced on each convert, so the tap opens the expert that the row
        // currently shows.
        holder.itemView.setOnClickListener {
            launchExpertHome(id)
        }
    }
}
