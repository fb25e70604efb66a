/*
 * Binds one platform-notice row: unread dot, title, content and creation time, with a tap that
 * opens the message detail for this notice's id.
 */
package com.zenderix.sport.mine.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchMessageDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.model.bean.MsgNoticeBean

/**
 * 消息数据模型-平台通知
 *
 */
class MsgNoticeHelper : MsgNoticeBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.mi_item_message_notice

    override fun convert(holder: BaseViewHolder) {
        // The dot is hidden unless redSpot is exactly 1, so 0 or any other value counts as read.
        holder.setGone(R.id.ivDot, redSpot != 1)
        holder.setText(R.id.tvNoticeTitle, title)
        holder.setText(R.id.tvNoticeContent, content)
        holder.setText(R.id.tvTime, createAtStr)
        holder.itemView.setOnClickListener { launchMessageDetail(id) }
    }
}
