/*
 * A post row that always uses the top layout, whatever its position or fields; its convert binds
 * nothing to the holder.
 */
package com.zenderix.sport.post.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.post.R
import com.zenderix.sport.post.model.bean.PostBean

class InformationTopHelper() : PostBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int = R.layout.po_view_item_information_top

    override fun convert(holder: BaseViewHolder) {

    }

}
