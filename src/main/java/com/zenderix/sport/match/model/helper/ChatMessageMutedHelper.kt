/*
 * Shows a chat-room notice that a user was muted or unmuted, putting the name and matching label
 * in separate views.
 */
package com.zenderix.sport.match.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.zenderix.sport.match.R

class ChatMessageMutedHelper(private val userName:String,private val isMute:Boolean=true) : MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.mt_item_chat_room_muted_message

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvName,userName)
        // isMute defaults to true, so a helper built from a name alone shows the muted label.
        holder.setText(R.id.tvMuted,getString(if (isMute)R.string.mt_label_muted else R.string.mt_label_un_mute))
    }
}
