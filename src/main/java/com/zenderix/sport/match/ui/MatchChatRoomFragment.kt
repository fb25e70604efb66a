/*
 * Shows one match's group chat room. Messages sit in a reversed list where index 0 is drawn at the
 * bottom and is the most recently inserted item. The input area is enabled or disabled from
 * numeric connect-state codes published by the activity-scoped MatchDetailViewModel, and text is
 * sent through that view model. initView builds the list and the input, then subscribes to
 * view-model LiveData and LiveEventBus events. Each event is filtered by the chatRoomId in
 * matchChatRoomData. The adapter's data, the mirrored inputMessage and isSetPadding are the state
 * shared between these callbacks.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.core.router.launchLogin
import com.briravia.app.component.db.dao.getUserId
import com.briravia.app.component.db.dao.isLogin
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.actionClickWith
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.hideKeyboard
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.plus
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.im.CustomElemMessage
import com.zenderix.sport.im.IMCore
import com.zenderix.sport.im.event.EntryRoomEvent
import com.zenderix.sport.im.event.MemberMuteEvent
import com.zenderix.sport.im.event.MessageReceiverEvent
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtUiMatchChatroomBinding
import com.zenderix.sport.match.databinding.MtViewRoomCloseBinding
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.event.MemberMutedEvent
import com.zenderix.sport.match.model.helper.ChatMessageHelper
import com.zenderix.sport.match.model.helper.ChatMessageHintHelper
import com.zenderix.sport.match.model.helper.ChatMessageMutedHelper
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Instances come from newInstance.
 */
class MatchChatRoomFragment : BaseFragment<MtUiMatchChatroomBinding>() {
    /**
     * Becomes true after spaceBottom's first global layout; topWidgetHeight values arriving before
     * that are ignored.
     */
    private var isSetPadding = false
    /**
     * Holds mixed items (ChatMessageHelper, hint and muted notices); every insert in this class
     * goes to index 0.
     */
    private val chatAdapter by lazy { LkrMultiAdapter<MultiItemBo, BaseViewHolder>() }
    /**
     * Mirror of etMsg's text kept by the changeAsFlow collector; sendMessage reads this instead of
     * the view.
     */
    private var inputMessage = ""
    /**
     * Obtained from requireActivity(), so this fragment shares one MatchDetailViewModel instance
     * with the activity's other users of it.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(MatchDetailViewModel::class.java) }
    /**
     * Inflated only on first access, which happens when room-closed state 5 adds it to the root.
     */
    private val emptyView by lazy { MtViewRoomCloseBinding.inflate(LayoutInflater.from(requireContext())).root }
    /**
     * Kept as a field so showWelcomeLabel can cancel a pending hide by the same Runnable instance
     * before posting again.
     */
    private val hideWelcomeLabel = Runnable { binding.tvUserJoin.gone() }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MtUiMatchChatroomBinding {
        return MtUiMatchChatroomBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initChatView()
        registerTopWidget()
    }

    private fun initChatView() {
        binding.tvRoomBroadCast.isSelected = true
        binding.keyBoardContainer.recyclerView = binding.rvMessage
        binding.tvUserJoin.gone()
        // reverseLayout=true with stackFromEnd draws index 0 at the bottom next to the input, so
        // items added at 0 appear as the newest line.
        binding.rvMessage.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true).apply {
            stackFromEnd = true
        }
        binding.rvMessage.adapter = chatAdapter
        // Both flows are collected in the fragment's lifecycleScope, not the view's.
        binding.etMsg.changeAsFlow().onEach { str ->
            inputMessage = str
            // The selected state only styles the send button; a tap on it still calls sendMessage,
            // which rejects empty text itself.
            binding.tvSend.isSelected = str.isNotEmpty()
        }.launchIn(lifecycleScope)
        // Only true emissions for the send IME action trigger a send.
        binding.etMsg.actionClickWith(EditorInfo.IME_ACTION_SEND).onEach {
            if (it) {
                sendMessage()
            }
        }.launchIn(lifecycleScope)
        binding.tvSend.setOnClickListener {
            sendMessage()
        }
        // The hint view covers the input while it is disabled, so taps on it are routed to login
        // or to a connection-state toast.
        binding.tvInputHint.editorErrorClick()
        bindingChatRoom()
        registerMessage()
    }

    private fun bindingChatRoom() {
        registerChatRoomState()
        // Mute requests posted on the bus are forwarded to the view model; the outcome returns
        // through mutedMemberData.
        LiveEventBus.get(MemberMutedEvent::class.java)
            .observe(this) {
                vm.mutedMember(it.isMuted, it.roomId, it.accId)
            }
        vm.historyChatRoomMsgData.observe(this) {
            // reverse() mutates the list held by the LiveData; convertMessage then inserts the
            // batch at index 0 in this order, so the list's first element becomes adapter index 0.
            it.reverse()
            convertMessage(it, true)
        }
        vm.mutedMemberData.observe(this) {
            // 1 shows the muted-success toast, 2 the failure toast; any other value is ignored.
            when (it) {
                1 -> {
                    showErrorToast(R.string.mt_hint_member_muted, R.layout.mt_toast_chat_muted_member)
                }
                2 -> {
                    showErrorToast(R.string.mt_hint_member_muted_error)
                }
                else -> {}
            }
        }
        vm.sendMessageLiveData.observe(this) {
            if (null != it) {
                // A null value adds nothing; a sent message goes to index 0 and the input is
                // cleared.
                chatAdapter.addData(0, it)
                binding.etMsg.setText("")
            }
        }
    }

    private fun registerChatRoomState() {
        // Code 1 has no branch and falls to else, which only resets the hint text.
        vm.chatRoomConnectStateData.observe(this) {
            when (it) {
                // connecting
                0 -> {
                    chatAdapter.addData(0, ChatMessageHintHelper(getString(R.string.mt_hint_room_connecting)))
                    setEditMessageEnable(false)
                    binding.tvInputHint.text = getString(R.string.mt_hint_chat_message)
                }
                // connect failed
                2 -> {
                    chatAdapter.addData(0, ChatMessageHintHelper(getString(R.string.mt_hint_room_connect_error)))
                    setEditMessageEnable(false)
                    binding.tvInputHint.text = getString(R.string.mt_hint_chat_message)
                }
                // connected
                3 -> {
                    // Guests stay disabled after connecting; their hint tap leads to login.
                    setEditMessageEnable(isLogin())
                    binding.tvInputHint.text = getString(R.string.mt_hint_chat_message)
                    // The success hint is added before getHistory, which is harmless because
                    // findMessageTimeStamp skips hint items.
                    chatAdapter.addData(0, ChatMessageHintHelper(getString(R.string.mt_hint_room_connect_success)))
                    getHistory()
                    // Each query falls back to an empty room id when matchChatRoomData has no
                    // result yet.
                    vm.queryMuteState(vm.matchChatRoomData.value?.result?.chatRoomId ?: "")
                    IMCore.queryMGroupManager(vm.matchChatRoomData.value?.result?.chatRoomId ?: "")
                    IMCore.queryAllMember(vm.matchChatRoomData.value?.result?.chatRoomId ?: "")
                }
                // disconnected
                7 -> {
                    chatAdapter.addData(0, ChatMessageHintHelper(getString(R.string.mt_hint_room_disconnect)))
                    setEditMessageEnable(false)
                    binding.tvInputHint.text = getString(R.string.mt_hint_chat_message)
                }
                // current user muted
                4 -> {
                    // Mute and unmute only change the input while connectChatRoom is true; orFalse
                    // treats null as false.
                    if (vm.connectChatRoom.value.orFalse()) {
                        showErrorToast(R.string.mt_chat_error_muted, R.layout.mt_toast_chat_muted_error)
                        setEditMessageEnable(false)
                        binding.tvInputHint.text = getString(R.string.mt_hint_muted)
                    }
                }
                // room closed
                5 -> {
                    // Clearing connectChatRoom stops later states 4 and 6 from re-enabling input
                    // after closure.
                    vm.connectChatRoom.value = false
                    setEditMessageEnable(false)
                    binding.tvInputHint.text = getString(R.string.mt_hint_close)
                    binding.llRoot.gone()
                    binding.root.plus(emptyView)
                }
                // current user unmuted
                6 -> {
                    if (vm.connectChatRoom.value.orFalse()) {
                        setEditMessageEnable(true)
                        binding.tvInputHint.text = getString(R.string.mt_hint_chat_message)
                    }
                }
                else -> {
                    binding.tvInputHint.text = getString(R.string.mt_hint_chat_message)
                }
            }
        }
    }

    private fun getHistory() {
        vm.getHistoryRoomMessage(
            vm.matchChatRoomData.value?.result?.chatRoomId ?: "",
            findMessageTimeStamp(System.currentTimeMillis() / 1000 - 60 * 60 * 24)
        )
    }

    /**
     * Returns l unless a ChatMessageHelper exists; e.g. the first one found has timeStamp 5000 →
     * returns 5100, while a list holding only hint items returns l unchanged.
     */
    private fun findMessageTimeStamp(l: Long): Long {
        var time = l
        // Scans from index 0 and stops at the first ChatMessageHelper; hint and muted items are
        // skipped.
        for (item in chatAdapter.data) {
            if (item is ChatMessageHelper) {
                time = item.timeStamp + 100
                break
            }
        }
        return time
    }

    private fun setEditMessageEnable(isEnable: Boolean) {
        // etMsg always stays visible; the hint overlay alone signals the disabled state.
        binding.tvInputHint.visibility = if (isEnable) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.etMsg.visibility = View.VISIBLE
        // Disabling discards any text typed so far.
        if (!isEnable) {
            binding.etMsg.setText("")
        }

    }

    private fun registerMessage() {
        LiveEventBus.get(MessageReceiverEvent::class.java)
            .observe(this@MatchChatRoomFragment) {
                if (it.groupId == vm.matchChatRoomData.value?.result?.chatRoomId) {
                    val helper = ChatMessageHelper()
                    helper.apply {
                        userName = it.message.userName
                        userCover = it.message.userCover
                        userId = it.message.userId
                        message = it.message.message
                        accId = it.imUserId
                        roomId = it.groupId
                        // isManager comes from the current user's room data, not from the sender,
                        // so all messages get the same value.
                        isManager = vm.matchChatRoomData.value?.result?.isRoomManager == 1
                    }
                    chatAdapter.addData(0, helper)
                    // Keeps the newest item in view at the bottom.
                    binding.rvMessage.scrollToPosition(0)
                }
            }
        LiveEventBus.get(EntryRoomEvent::class.java)
            .observe(this@MatchChatRoomFragment) {
                // Joins with an empty nickname are ignored.
                if (it.groupId == vm.matchChatRoomData.value?.result?.chatRoomId && it.nickName.length > 0) {
                    // The user's own join is skipped when the IM user id ends with the local user
                    // id's string form.
                    if (!it.imUserId.endsWith(getUserId().toString())) {
                        binding.tvUserJoin.text =
                            String.format(getString(R.string.mt_hint_welcome_join_room), it.nickName)
                        showWelcomeLabel()

                    }
                }
            }
        LiveEventBus.get(MemberMuteEvent::class.java)
            .observe(this@MatchChatRoomFragment) {
                if (it.groupId == vm.matchChatRoomData.value?.result?.chatRoomId) {
                    // A mute notice is shown for any member; when it targets the current user, the
                    // mute state is re-queried rather than set directly.
                    if (it.isMute) {
                        chatAdapter.addData(0, ChatMessageMutedHelper(it.nickName))
                        binding.rvMessage.scrollToPosition(0)
                        if (it.imUserId == vm.matchChatRoomData.value?.result?.userId) {
                            vm.queryMuteState(it.groupId)
                        }
                    } else {
                        chatAdapter.addData(0, ChatMessageMutedHelper(it.nickName, false))
                        binding.rvMessage.scrollToPosition(0)
                        // An unmute of this user pushes state 6, which re-enables input only
                        // while connectChatRoom is true.
                        if (it.imUserId == vm.matchChatRoomData.value?.result?.userId) {
                            vm.chatRoomConnectStateData.value = 6
                        }
                    }
                }
            }
    }

    /**
     * Converts only custom-element messages of this room; other types and rooms are dropped.
     */
    private fun convertMessage(chatRoomMessageList: List<V2TIMMessage>?, convertHistory: Boolean = false) {
        val list: ArrayList<ChatMessageHelper> = arrayListOf()
        chatRoomMessageList?.forEach {
            if (it.groupID == vm.matchChatRoomData.value?.result?.chatRoomId && it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                val data = ChatMessageHelper()
                // When customElem or its data is null, an empty ChatMessageHelper is still added
                // to the list.
                it.customElem?.data?.let { bytes ->
                    val customMessage: CustomElemMessage? =
                        Gson().fromJson(String(bytes), CustomElemMessage::class.java)
                    data.apply {
                        if (customMessage != null) {
                            userName = customMessage.userName
                            userCover = customMessage.userCover
                            userId = customMessage.userId
                            message = customMessage.message
                        }
                        accId = it.sender
                        roomId = it.groupID
                        timeStamp = it.timestamp
                        isManager = vm.matchChatRoomData.value?.result?.isRoomManager == 1
                    }
                }
                list.add(data)
            }
        }
        // 多个item
        if (list.isNotEmpty()) {
            // addData(0, list) inserts the whole batch at index 0, keeping the list's order.
            chatAdapter.addData(0, list)
            binding.rvMessage.scrollToPosition(0)
        }
    }

    private fun sendMessage() {
        // Only the empty string is rejected; whitespace-only text passes on to sending.
        if (inputMessage.isEmpty()) {
            showErrorToast(getString(R.string.mt_hint_message_empty))
            return
        }
        if (isLogin()) {
            // Guests are sent to login instead; the keyboard is hidden in both cases.
            vm.sendTextMessage(vm.matchChatRoomData.value?.result?.chatRoomId ?: "", inputMessage)
        } else {
            launchLogin()
        }
        hideKeyboard()
    }

    private fun registerTopWidget() {
        binding.spaceBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so it runs for the first layout pass only.
                binding.spaceBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                isSetPadding = true
            }

        })
        vm.topWidgetHeight.observe(this) {
            // Values posted before the first layout are dropped until the LiveData changes again;
            // the height is in pixels and replaces the params with LinearLayout ones.
            if (isSetPadding) {
                binding.spaceBottom.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    it
                )
            }
        }
    }

    private fun showWelcomeLabel() {
        // Removing first means repeated joins restart the 2000 ms hide timer instead of hiding
        // early.
        binding.root.handler.removeCallbacks(hideWelcomeLabel)
        binding.tvUserJoin.show()
        binding.root.handler.postDelayed(hideWelcomeLabel, 2000)
    }

    companion object {
        fun newInstance(): MatchChatRoomFragment {
            return MatchChatRoomFragment()
        }
    }

    /**
     * Declared inside the fragment so it can read vm; taps in states other than 0 and 2 by a
     * logged-in user do nothing.
     */
    private fun View.editorErrorClick() {
        setOnClickListener {
            if (isLogin().not()) {
                launchLogin()
            } else if (vm.chatRoomConnectStateData.value == 0) {
                showErrorToast(R.string.mt_hint_room_connecting)
            } else if (vm.chatRoomConnectStateData.value == 2) {
                showErrorToast(R.string.mt_hint_room_connect_error)
            }
        }
    }
}
