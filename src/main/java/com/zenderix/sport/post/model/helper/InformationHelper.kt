/*
 * A post that renders itself in one of two list layouts, chosen by its own pin flag.
 * getItemLayoutId picks the layout, and convert then branches on the holder's view type to fill
 * it. The regular row gets formatted like and read counts plus an optional thumbnail. The pinned
 * row gets raw counts, a round avatar and a cover image.
 */
package com.zenderix.sport.post.model.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.post.R
import com.zenderix.sport.post.model.bean.PostBean

class InformationHelper() : PostBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        // Only an isChannelSetTop of 1 selects the top layout; any other value, including 0, uses
        // the regular one.
        return if (isChannelSetTop == 1) R.layout.po_view_item_information_top else R.layout.po_view_item_information
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvContent, postTitle)
        holder.setText(R.id.tvAuthor, nickname)
        // This branch matches only when the view type equals the regular layout id; every other
        // type falls to the top-layout branch.
        if (holder.itemViewType == R.layout.po_view_item_information) {
            holder.setText(R.id.tvLikeCount, String.format(getString(R.string.po_like_count), likeCountStr))
            holder.setText(R.id.tvReadCount, String.format(getString(R.string.po_read_count), focusCountStr))
            // Only the first image is shown; a null or empty list hides the thumbnail.
            images?.takeIf { it.isNotEmpty() }?.let {
                holder.setGone(R.id.ivIcon, false)
                ImageDisplay.displayRoundImage(
                    holder.getView(R.id.ivIcon),
                    url = it[0],
                    drawId = R.mipmap.lkr_ic_default_sport_img,
                    radius = 8.getDp(),
                    width = 88.getDp(),
                    height = 88.getDp()
                )
            } ?: holder.setGone(R.id.ivIcon, true)
        } else {
            holder.setText(R.id.tvLikeCount, likeCountStr)
            holder.setText(R.id.tvReadCount, focusCountStr)
            ImageDisplay.displayCircleImage(
                holder.getView(R.id.ivUserIcon),
                url = avatar,
                drawId = R.mipmap.lkr_default_user_icon,
                width = 25.getDp(),
                height = 25.getDp()
            )
            // With no image, ivCarImg is left unchanged.
            images?.takeIf { it.isNotEmpty() }?.let {
                ImageDisplay.displayRoundImage(
                    holder.getView(R.id.ivCarImg),
                    url = it[0],
                    drawId = R.drawable.po_shape_ffffff_cor16,
                    radius = 16.getDp(),
                    width = 88.getDp(),
                    height = 88.getDp()
                )
            }
        }
    }

}
