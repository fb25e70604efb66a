/*
 * Shows a fixed hint string, given at construction, as its own chat-room list row.
 */
package com.zenderix.sport.match.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.match.R

class ChatMessageHintHelper(private val msg: String) : MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.mt_item_chat_room_hint

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvHint, msg)
    }
}
