/*
 * Image-post row that always uses the image list layout and adds nothing beyond the parent's
 * binding.
 */
package com.zenderix.sport.post.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.sport.post.R

/**
 * 图片文章类型
 */
class PostImageItemHelper : PostItemHeaderHelper() {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.po_image_post_list_item
    }

    override fun convert(holder: BaseViewHolder) {
        super.convert(holder)
    }
}
