/*
 * A post search result that is both the data bean, inheriting SearchPostBean fields, and its own
 * list row. convert writes the icon, author, title and comment count into the row. It also makes
 * tapping anywhere on the row open the post detail for this id.
 */
package com.zenderix.sport.search.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2PostDetail
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchPostBean

class SearchAllPostChildHelper : SearchPostBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.sc_item_search_all_post_child
    }

    override fun convert(holder: BaseViewHolder) {
        // Shows an 88dp square thumbnail with 4dp rounded corners, passing fo_ic_default_img as
        // the default image.
        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivPostIcon),
            icon,
            R.mipmap.fo_ic_default_img,
            getDp(4),
            width = getDp(88),
            height = getDp(88)
        )
        holder.setText(R.id.tvPostAuthor, name)
        holder.setText(R.id.tvPostName, title)
        // The comment count is turned into text and substituted into the fo_hot_count format
        // string. The topic rows use the same string for their counts.
        holder.setText(
            R.id.tvCommentCount,
            String.format(getString(R.string.fo_hot_count), commentCount.toString())
        )
        holder.itemView.click2PostDetail(id)
    }
}
