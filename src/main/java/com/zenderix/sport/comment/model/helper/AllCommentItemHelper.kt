/*
 * Supplies a list row that shows the all-comments label layout; its convert binds no data, so the
 * layout is shown as it is.
 */
package com.zenderix.sport.comment.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.comment.R

/**
 * 全部评论title skeleton占位
 */
class AllCommentItemHelper : MultiItemBo {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.lco_item_label_comment_all
    }

    var childLoadingState = -1

    override fun convert(holder: BaseViewHolder) {

    }

}
