/*
 * Binds one row of the user's own comments: a post line, a comment line, then author, time,
 * section, like count, and a tap that opens the post by postId. The post and comment lines are
 * each resolved independently into normal text, an illegitimate hint or a deleted hint.
 */
package com.zenderix.sport.mine.model.helper

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launcherPost
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.model.bean.UserReplyBean

/**
 * 我的-评论
 *
 */
class UserReplyHelper : UserReplyBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.mi_item_user_comment

    override fun convert(holder: BaseViewHolder) {
        // A nonzero postDeleteFlag wins over postStatus. With the flag at 0, status 6 swaps the
        // gPost group for the illegitimate panel.
        if (postDeleteFlag == 0) {
            if (postStatus == 6) {
                holder.getView<View>(R.id.clPostIllegitimate).show()
                holder.getView<TextView>(R.id.tvPostIllegitimate).text = getString(R.string.po_hint_post_illegitimate)
                holder.setGone(R.id.gPost, true)
            } else {
                holder.setGone(R.id.gPost, false)
                holder.setText(R.id.tvPostTitle, "原帖｜$postTitle")
                holder.getView<View>(R.id.clPostIllegitimate).gone()
            }
        } else {
            holder.setGone(R.id.gPost, true)
            holder.setGone(R.id.clPostIllegitimate, false)
            holder.setText(R.id.tvPostIllegitimate, R.string.po_hint_post_deleted)
        }
        // Any nonzero deleteFlag shows the deleted hint; otherwise status 6 shows the illegitimate
        // hint.
        if (deleteFlag == 0) {
            if (status == 6) {
                holder.setGone(R.id.gComment, true)
                holder.setGone(R.id.clCommentIllegitimate, false)
                holder.setText(R.id.tvCommentIllegitimate, getString(R.string.lco_hint_comment_illegitimate))
            } else {
                holder.setGone(R.id.gComment, false)
                holder.setGone(R.id.clCommentIllegitimate, true)
                // commentId 0 marks a direct comment on the post; otherwise the prefix names the
                // replied-to user. For example, commentUserName A and replyContent hi give
                // tvComment 回复@A：hi.
                val title = if (commentId == 0) "评论：" else "回复@$commentUserName："
                holder.setText(R.id.tvReply, title)
                holder.setText(R.id.tvComment, title + replyContent)
            }
        } else {
            holder.setGone(R.id.gComment, true)
            holder.setGone(R.id.clCommentIllegitimate, false)
            holder.setText(R.id.tvCommentIllegitimate, getString(R.string.lco_hint_comment_deleted))
        }
        holder.setText(R.id.tvUserName, nickname)
        holder.setText(R.id.tvTime, replyTime)
        // A null section leaves its slot in the format string empty.
        holder.getView<TextView>(R.id.tvSection).text = String.format(
            getString(R.string.mi_publish_at_section),
            section?.name ?: ""
        )
        holder.setText(R.id.tvLikeCount, likeCount.toString())
        holder.itemView.setOnClickListener { launcherPost(postId) }
    }
}
