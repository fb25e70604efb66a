/*
 * Bottom popup of actions on a chat message's sender. It shows the sender's avatar and name and
 * opens their home page. It offers a mute row, whose visibility depends on the message's
 * `isManager` flag and the current user. The mute work itself is delegated to `mutedBlock`, and
 * every action closes the popup.
 */
package com.zenderix.sport.match.ui.dialog

import android.content.Context
import android.view.View
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.db.dao.getUserId
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtDialogImUserOptionBinding
import com.zenderix.sport.match.model.bean.ChatMessageBean
import com.lxj.xpopup.core.BottomPopupView

class ChatRoomUserDialog(
    context: Context,
    private val message: ChatMessageBean,
    private var mutedBlock: (() -> Unit)? = null
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.mt_dialog_im_user_option

    private val binding by lazy {
        MtDialogImUserOptionBinding.bind(popupImplView)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        ImageDisplay.displayCircleImage(
            iv = binding.ivUserIcon,
            url = message.userCover,
            drawId = R.mipmap.lkr_default_user_icon
        )
        binding.tvUserName.text = message.userName
        binding.tvUserHome.setOnClickListener {
            launchUserHome(message.userId)
            dismiss()
        }
        binding.tvShutUp.visibility =
            if (!message.isManager || message.userId == getUserId()) View.GONE else View.VISIBLE
        binding.tvShutUp.setOnClickListener {
            // With a null `mutedBlock`, tapping only closes the popup.
            mutedBlock?.invoke()
            dismiss()
        }
    }
}
