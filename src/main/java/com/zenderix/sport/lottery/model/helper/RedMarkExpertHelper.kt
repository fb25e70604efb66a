/*
 * Binds one row of an expert ranking list. The class is the ranking bean itself plus MultiItemBo,
 * so the adapter gets the row layout from it and then calls convert with a recycled holder.
 * convert fills in the name, plan counts, avatar and red-hit count, styles the follow button and
 * hands it this item, and routes a tap to the expert's home page. The rank badge comes from the
 * holder's position rather than from any bean field, so the order of the list decides the rank
 * shown.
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
import com.zenderix.sport.lottery.model.bean.RedMarkExpertBean

/**
 * 描述：综合红单命中排行bean
 */
class RedMarkExpertHelper : RedMarkExpertBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.lo_item_ranking_red_expert

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, nickname)
        holder.setText(
            R.id.tvPlanCount,
            String.format(getString(R.string.lo_plan_count), planCount)
        )
        holder.setText(
            R.id.tvPlanSaleCount,
            String.format(getString(R.string.lo_plan_sale_count), sellPlanCount)
        )
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivUserIcon),
            avatar,
            R.mipmap.lkr_default_player_icon
        )
        (holder.getView(R.id.icSubscribe) as ListFocusButton).apply {
            // Sizes are converted from dp to pixels on each bind (7dp left and right, none
            // vertically); the view is recycled, so every style setting is applied again on each
            // bind.
            setTextPadding(7.getDp().toInt(), 0, 7.getDp().toInt(), 0)
            setTextSize(11f)
            setTextColor(Color.parseColor("#FF8C27"), Color.parseColor("#C7986F"))
            setFocusBackground(R.drawable.lo_shape_stroke_ff8c27_cor6)
            setFocusedBackground(R.drawable.lo_shape_stroke_c7986f_cor6)
            // The button is given this bean as its model, so its follow state is tied to the
            // expert this row shows.
            setFocusModel(this@RedMarkExpertHelper)
        }
        holder.getView<TextView>(R.id.tvRedCount).balanceTTF(alwaysRed.toString())

        // layoutPosition is zero-based: positions 0 to 2 get a drawable, and later rows get a
        // number one higher (position 3 shows "4").
        val position = holder.layoutPosition
        if (position <= 2) {
            // Both branches set the visibility of both rank views, so a reused holder never shows
            // an image and a number together.
            holder.setGone(R.id.ivRanking, false)
            holder.setGone(R.id.tvRanking, true)
            holder.setImageResource(
                R.id.ivRanking,
                getExpertRankingDrawable(position)
            )
        } else {
            holder.setGone(R.id.ivRanking, true)
            holder.setGone(R.id.tvRanking, false)
            holder.setText(R.id.tvRanking, "${position + 1}")
        }
        // The listener is replaced on each bind so that it captures this row's id, not the id of
        // the item the holder showed before.
        holder.itemView.setOnClickListener {
            launchExpertHome(id)
        }
    }
}
