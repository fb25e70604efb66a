/*
 * Binds only the bottom bar view, passing it this helper cast to PostBean together with slideFrom,
 * so any subclass must also be a PostBean.
 */
package com.zenderix.sport.post.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.sport.post.R
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.view.PostListItemBottomView

abstract class PostItemBottomHelper : BasePostItemHelper() {

    override fun convert(holder: BaseViewHolder) {
        holder.getView<PostListItemBottomView>(R.id.icPostBottom)
            .setPostBean(this as PostBean, slideFrom)
    }
}
