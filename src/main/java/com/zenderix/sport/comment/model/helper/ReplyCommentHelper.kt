/*
 * Binds one reply to a ReplyCommentView row by handing the whole object to the view. isClickable
 * applies the same deleted and status test as the parent comment. initExpressionView prepares a
 * non-scrolling three-column sticker grid backed by this item's own expressionAdapter.
 */
package com.zenderix.sport.comment.model.helper

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.dsl.MultiItemBo
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.model.bean.ExpressionBo
import com.zenderix.sport.comment.model.bean.ReplyCommentBean
import com.zenderix.sport.comment.view.ReplyCommentView
import com.zenderix.sport.comment.widget.ExpressionDecoration

class ReplyCommentHelper : ReplyCommentBean(), MultiItemBo, LiveEvent {
    var postId: Int = 0

    /**
     * Each reply holds its own adapter, and the transient field is skipped by serializers that
     * honour it.
     */
    @Transient
    val expressionAdapter =
        KQuickAdapter<ExpressionBo, BaseViewHolder>(
            R.layout.lco_sticker_item,
        )

    override fun getItemLayoutId(position: Int) = R.layout.lco_item_post_child
    fun isClickable(): Boolean {
        return deleteFlag == 0 && status != 6
    }

    override fun convert(holder: BaseViewHolder) {
        (holder.itemView as? ReplyCommentView)?.apply {
            setReplyComment(this@ReplyCommentHelper)
        }
    }

    private fun initExpressionView(holder: BaseViewHolder) {
        (holder.getView<RecyclerView>(R.id.rvSticker)?.run {
            visibility = View.VISIBLE
            // Setup runs only when the RecyclerView has no layout manager yet, so a reused view
            // does not get a second ExpressionDecoration.
            layoutManager?.run {

            } ?: run {
                layoutManager = object : GridLayoutManager(context, 3) {
                    override fun canScrollVertically() = false
                }
                adapter = expressionAdapter
                addItemDecoration(ExpressionDecoration())
            }
            // Clears the grid's items on every call, whether or not setup just ran.
            expressionAdapter.setList(null)
        })
    }
}
