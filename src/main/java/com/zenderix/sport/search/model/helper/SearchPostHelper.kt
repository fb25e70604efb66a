/*
 * Fills one post search result row, using the helper as both post bean and multi-type item.
 * convert sets the title, author and comment count text, shows or hides the thumbnail, and makes
 * the whole row a link.
 */
package com.zenderix.sport.search.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2PostDetail
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchPostBean

class SearchPostHelper : SearchPostBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.sc_item_search_post

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvPostTitle, title)
        holder.setText(R.id.tvPostAuthor, name)
        holder.setText(R.id.tvCommentCount, commentCount.toString())
        // An empty icon hides the thumbnail; a non-empty one un-hides it first, because a recycled
        // holder may still be gone from an earlier item.
        if (icon.isNotEmpty()) {
            holder.setGone(R.id.ivPostIcon, false)
            ImageDisplay.displayRoundImage(
                holder.getView(R.id.ivPostIcon),
                icon, R.mipmap.po_ic_default_img, 4.dp, width = 88.dp, height = 88.dp
            )
        } else {
            holder.setGone(R.id.ivPostIcon, true)
        }

        // A tap anywhere on the row opens post detail for this post's id.
        holder.itemView.click2PostDetail(id)
    }
}
