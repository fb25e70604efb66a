/*
 * Binds one saved-post row of the collection list by writing this post bean's fields into a
 * recycled view holder. The row shows the title and author, an optional first-image thumbnail, and
 * then either a comment count or like and read counts, chosen by contentType.
 */
package com.zenderix.sport.mine.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.mine.R
import com.zenderix.sport.post.model.bean.PostBean

/**
 * 我的-收藏
 *
 */
class CollectHelper : PostBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.mi_item_collect

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvPostTitle, postTitle)
        holder.setText(R.id.tvPostAuthor, nickname)
        // Only the first image is used, drawn as an 88dp square with 4dp corners. A null or empty
        // list hides the icon instead.
        images.takeIf { !it.isNullOrEmpty() }?.let { postImages ->
            holder.setVisible(R.id.ivPostIcon, true)
            ImageDisplay.displayRoundImage(
                holder.getView(R.id.ivPostIcon),
                postImages[0],
                R.mipmap.lkr_ic_default_sport_img,
                getDp(4),
                width = getDp(88),
                height = getDp(88)
            )
        } ?: holder.setVisible(R.id.ivPostIcon, false)
        // Both branches set every toggled view because the holder is reused across rows.
        // contentType 0 shows only the comment count, and any other value shows the gRead group.
        if (contentType == 0) {
            holder.setText(R.id.tvCommentCount, commentCountStr)
            holder.setVisible(R.id.tvCommentCount, true)
            holder.setVisible(R.id.gRead, false)
        } else {
            holder.setVisible(R.id.tvCommentCount, false)
            holder.setVisible(R.id.gRead, true)
            holder.setText(R.id.tvLikeCount, String.format(getString(R.string.po_like_count), likeCountStr))
            holder.setText(R.id.tvReadCount, String.format(getString(R.string.po_read_count), focusCountStr))
        }
    }
}
