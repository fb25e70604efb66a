/*
 * Makes a chat-room message a list row. It extends ChatMessageBean for its data and MultiItemBo
 * for its layout and binding. Binding shows the sender name and the name-prefixed message text. A
 * long press on the name opens ChatRoomUserDialog, and the dialog's callback posts a
 * MemberMutedEvent so other parts of the app can handle the mute. The companion builder makes an
 * outgoing message stamped with the account values imported from the dao package.
 */
package com.zenderix.sport.match.model.helper

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.db.dao.imAccount
import com.briravia.app.component.db.dao.userCover
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.db.dao.userName
import com.briravia.app.component.dsl.MultiItemBo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.match.R
import com.zenderix.sport.match.model.bean.ChatMessageBean
import com.zenderix.sport.match.model.event.MemberMutedEvent
import com.zenderix.sport.match.ui.dialog.ChatRoomUserDialog
import com.lxj.xpopup.XPopup

class ChatMessageHelper : ChatMessageBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.mt_item_chat_room_message

    override fun convert(holder: BaseViewHolder) {
        // The name label and the message text both use the fullwidth colon "：", so both show the
        // name followed by that colon.
        holder.setText(R.id.tvName, "$userName：")
        holder.setText(R.id.tvMessage, "$userName：$message")
        holder.getView<View>(R.id.tvName).setOnLongClickListener {
            XPopup.Builder(holder.itemView.context)
                .asCustom(
                    ChatRoomUserDialog(holder.itemView.context, this)
                    {
                        // Always posts isMuted true with a room id and this message's accId.
                        LiveEventBus.get(MemberMutedEvent::class.java).post(MemberMutedEvent(true, this.roomId, accId))
                    })
                .show()
            // Returning true consumes the long press so no normal click follows it.
            true
        }
    }

    companion object {
        /**
         * Copies userId, userName, userCover and imAccount as they are at call time, then sets the
         * given room, content and timestamp.
         */
        fun builderSendChatMessage(roomId: String, content: String, time: Long): ChatMessageHelper {
            val message = ChatMessageHelper();
            message.userId = userId
            message.userName = userName
            message.userCover = userCover
            message.accId = imAccount
            message.timeStamp = time
            message.roomId = roomId
            message.message = content;
            return message
        }
    }

    /**
     * Only identity fields are included; the message text, room and timestamp are left out.
     */
    override fun toString(): String {
        return "userId:${userId} " +
                " userName:${userName} " +
                " icon:${userCover}" +
                " accid:${accId}";
    }
}
