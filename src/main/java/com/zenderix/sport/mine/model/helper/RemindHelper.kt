/*
 * Binds one reminder row whose post line and comment line are each shown either as text or as a
 * hint panel. The two checks run independently, so a row can show a live post next to a removed
 * comment.
 */
package com.zenderix.sport.mine.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.model.bean.MsgRemindBean

/**
 * 消息数据模型-我的提醒
 *
 */
class RemindHelper : MsgRemindBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.mi_item_message_remind

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTime, time)
        // Deletion is checked before state, so postDeleteFlag 1 with postState 6 shows the deleted
        // hint, not the illegitimate one.
        if (postDeleteFlag == 1) {// 被删除
            holder.setGone(R.id.tvPostTitle, true)
            holder.setGone(R.id.clPostIllegitimate, false)
            holder.setText(R.id.tvIllegitimate, R.string.po_hint_post_deleted)
        } else if (postState == 6) {// 不合法
            holder.setGone(R.id.tvPostTitle, true)
            holder.setGone(R.id.clPostIllegitimate, false)
            holder.setText(R.id.tvIllegitimate, R.string.po_hint_post_illegitimate)
        } else {
            holder.setGone(R.id.tvPostTitle, false)
            holder.setGone(R.id.clPostIllegitimate, true)
            holder.setText(R.id.tvPostTitle, title)
        }
        // This uses the same order as the post line. Each branch sets both views so a recycled row
        // never keeps the previous item's panel.
        if (commentDeleteFlag == 1) {// 被删除
            holder.setGone(R.id.tvComment, true)
            holder.setGone(R.id.clCommentIllegitimate, false)
            holder.setText(R.id.tvCommentIllegitimate, R.string.lco_hint_comment_deleted)
        } else if (commentState == 6) {// 不合法
            holder.setGone(R.id.tvComment, true)
            holder.setGone(R.id.clCommentIllegitimate, false)
            holder.setText(R.id.tvCommentIllegitimate, R.string.lco_hint_comment_illegitimate)
        } else {
            holder.setGone(R.id.tvComment, false)
            holder.setGone(R.id.clCommentIllegitimate, true)
            holder.setText(R.id.tvComment, content)
        }
    }
}
