/*
 * A list item for the all-experts channel that is both the expert data, inherited from
 * BaseExpertMarkBean with the ALL channel position, and its own row renderer for a multi-type
 * adapter. convert fills lo_item_expert with the name, formatted counts, a circular avatar,
 * red-streak and recent-record badges, a styled subscribe button and a tap that opens the expert's
 * home.
 */
package com.zenderix.sport.lottery.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.widget.ListFocusButton
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.ExpertChannel
import com.zenderix.sport.lottery.model.bean.BaseExpertMarkBean

/**
 * 描述：全部专家列表bean
 */
class AllExpertHelper : BaseExpertMarkBean(position = ExpertChannel.ALL.position), MultiItemBo {

    /**
     * The layout is the same for any position, so all of these rows share one view type.
     */
    override fun getItemLayoutId(position: Int) = R.layout.lo_item_expert

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, nickname)
        // String.format uses the default locale to fill the lo_plan_count pattern with planCount.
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
        // Same red-streak and recent-record rules as the subscribed list.
        if (alwaysRed > 0) {
            holder.setGone(R.id.llRedHit, false)
            holder.setText(R.id.tvRedMark, alwaysRed.toString())
        } else {
            holder.setGone(R.id.llRedHit, true)
        }
        // isShowRecentWin must be exactly 1 to show clMark; any other value hides it.
        holder.setGone(R.id.clMark, isShowRecentWin != 1)
        // The text is set even when clMark is hidden; recentNum 10 and winNum 7 give "10中7".
        holder.setText(R.id.tvMark, "${recentNum}中${winNum}")
        (holder.getView(R.id.icSubscribe) as ListFocusButton).apply {
            setTextPadding(7.getDp().toInt(), 0, 7.getDp().toInt(), 0)
            setTextSize(11f)
            setTextColor(Color.parseColor("#FF8C27"), Color.parseColor("#C7986F"))
            setFocusBackground(R.drawable.lo_shape_stroke_ff8c27_cor6)
            setFocusedBackground(R.drawable.lo_shape_stroke_c7986f_cor6)
            setFocusModel(this@AllExpertHelper)
        }
        // The listener captures this item, and each convert replaces it, so a recycled row opens
        // the expert it currently shows.
        holder.itemView.setOnClickListener {
            launchExpertHome(id)
        }
    }
}
