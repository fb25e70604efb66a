/*
 * Loads match details over HTTP and runs the match chat room through the Tencent IM SDK, reporting
 * every outcome through LiveData. Each HTTP request posts a holder with state 0 when it starts,
 * then 1 with the server data or 2 after showing an error toast. The chat flow is a chain:
 * getMatchChatRooms fetches room credentials, loginIm signs in, and entryChatRoom joins the group,
 * each step posting a code to chatRoomConnectStateData. sendTextMessage and queryMuteState read
 * the room info last stored in matchChatRoomData, so they rely on that fetch having succeeded
 * first.
 */
package com.zenderix.sport.match.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.LogUtils
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.dao.userCover
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.db.dao.userName
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.im.CustomElemMessage
import com.zenderix.sport.im.IMCore
import com.zenderix.sport.match.R
import com.zenderix.sport.match.model.bean.BasketballCountBean
import com.zenderix.sport.match.model.bean.BasketballLiveBean
import com.zenderix.sport.match.model.bean.MatchChatRoom
import com.zenderix.sport.match.model.bean.MatchHeadBean
import com.zenderix.sport.match.model.bean.MatchIntelligence
import com.zenderix.sport.match.model.bean.MatchLiveBean
import com.zenderix.sport.match.model.bean.MatchSquad
import com.zenderix.sport.match.model.helper.ChatMessageHelper
import com.zenderix.sport.match.model.helper.MatchPlanHelper
import com.zenderix.sport.match.net.IMatchNetApi
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MatchDetailViewModel : AbsNetViewModel<IMatchNetApi>() {

    /**
     * Starts at 0, and no method in this class writes it.
     */
    var topWidgetHeight = MutableLiveData(0)
    /**
     * Becomes true when the group join succeeds or fails with code 10013; a failed IM login sets
     * it back to false.
     */
    val connectChatRoom = MutableLiveData(false)
    //获取篮球直播详情
    val basketballLiveData = MutableLiveData<BasketballMatchLiveNetData>()
    //获取足球直播详情
    val matchLiveData = MutableLiveData<MatchLiveNetData>()
    //获取比赛头部详情
    val matchHeadLiveData = MutableLiveData<MatchHeadNetData>()
    //获取比赛情报
    val matchIntelligenceData = MutableLiveData<MatchIntelligenceNetData>()
    //获取比赛阵容
    val matchSquadData = MutableLiveData<MatchSquadNetData>()
    //获取足球阵容
    val footballSquadData = MutableLiveData<MatchFootballSquadNetData>()
    // 获取篮球数据
    val basketballCountData = MutableLiveData<BasketballCountNetData>()
    /**
     * 获取聊天室信息
     */
    val matchChatRoomData = MutableLiveData<MatchChatRoomNetData>()

    /**
     * 连接聊天室状态
     * 0-正在连接
     * 1-连接结果 登录成功
     * 2-连接失败
     * 3-进入聊天室
     * 4-已被禁言
     * 5-聊天室到期
     * 6-查询账号禁言结果：未禁言
     */
    val chatRoomConnectStateData = MutableLiveData<Int>()

    //历史消息数据
    val historyChatRoomMsgData = MutableLiveData<MutableList<V2TIMMessage>>()
    //禁言操作状态 0-进行中 1-成功 2-失败
    val mutedMemberData = MutableLiveData<Int>()

    //发送消息成功，将消息加入到消息列表中
    val sendMessageLiveData = MutableLiveData<ChatMessageHelper>()

    val publishRoomConnectStateData  = MutableLiveData<Int>()

    //跟单方案分页数据
    val matchPlanLiveData = MutableLiveData<NetCallback<NetResult<NetListBean<MatchPlanHelper>>>>()

    /**
     * Returns the Job from launchIn; calling it again starts another request that posts the full 0
     * then 1 or 2 sequence again.
     */
    fun getMatchHeadDetail(categoryId: Int, matchId: Int) =
        executeHttp {
            // The loading state is posted inside the request block, so it is emitted each time the
            // request actually runs, just before the API call.
            matchHeadLiveData.postValue(MatchHeadNetData(0))
            modelNetApi.getMatchDetail(
                RequestBodyBuilder.create()
                    .addBodyParams("categoryId", categoryId)
                    .addBodyParams("matchId", matchId)
                    .builder()
            )
        }.onEach {
            // Both checks must pass: success covers the transport, isSuccess covers the server's
            // own result, and a null netResult turns the second into null, which orFalse turns
            // into a plain Boolean.
            if (it.success && it.netResult?.isSuccess.orFalse()){
                matchHeadLiveData.postValue(MatchHeadNetData(1, it.netResult?.data))
            } else {
                showErrorToast(it.errorMsg)
                matchHeadLiveData.postValue(MatchHeadNetData(2))
            }
        }.launchIn(viewModelScope)

    //获取足球直播间主消息
    fun getFootballMatchLive(matchId: Int) =
        executeHttp {
            // Same loading, success and failure sequence as the header request, but keyed only by
            // matchId.
            matchLiveData.postValue(MatchLiveNetData(0))
            modelNetApi.getFootballMatchLive(
                RequestBodyBuilder.create()
                    .addBodyParams("matchId", matchId)
                    .builder()
            )
        }.onEach {
            if (it.success && it.netResult?.isSuccess.orFalse()){
                matchLiveData.postValue(MatchLiveNetData(1, it.netResult?.data))
            } else {
                showErrorToast(it.errorMsg)
                matchLiveData.postValue(MatchLiveNetData(2))
            }
        }.launchIn(viewModelScope)

    //获取篮球直播间主消息
    fun getBasketballMatchLive(matchId: Int) =
        executeHttp {
            // The basketball live feed uses its own LiveData, so football and basketball observers
            // never receive each other's states.
            basketballLiveData.postValue(BasketballMatchLiveNetData(0))
            modelNetApi.getBasketballMatchLive(
                RequestBodyBuilder.create()
                    .addBodyParams("matchId", matchId)
                    .builder()
            )
        }.onEach {
            if (it.success && it.netResult?.isSuccess.orFalse()){
                basketballLiveData.postValue(BasketballMatchLiveNetData(1, it.netResult?.data))
            } else {
                showErrorToast(it.errorMsg)
                basketballLiveData.postValue(BasketballMatchLiveNetData(2))
            }
        }.launchIn(viewModelScope)

    //获取比赛情报
    fun getMatchIntelligence(categoryId: Int, matchId: Int) =
        executeHttp {
            // Sends categoryId as well as matchId, like the header request.
            matchIntelligenceData.postValue(MatchIntelligenceNetData(0))
            modelNetApi.getMatchIntelligence(
                RequestBodyBuilder.create()
                    .addBodyParams("categoryId", categoryId)
                    .addBodyParams("matchId", matchId)
                    .builder()
            )
        }.onEach {
            if (it.success && it.netResult?.isSuccess.orFalse()){
                matchIntelligenceData.postValue(MatchIntelligenceNetData(1, it.netResult?.data))
            } else {
                showErrorToast(it.errorMsg)
                matchIntelligenceData.postValue(MatchIntelligenceNetData(2))
            }
        }.launchIn(viewModelScope)

    //获取比赛阵容
    fun getMatchLineup(matchId: Int) =
        executeHttp {
            // Feeds matchSquadData; getFootballMatchLineup feeds a separate LiveData, even though
            // both holders carry a MatchSquad.
            matchSquadData.postValue(MatchSquadNetData(0))
            modelNetApi.getMatchLineup(
                RequestBodyBuilder.create()
                    .addBodyParams("matchId", matchId)
                    .builder()
            )
        }.onEach {
            if (it.success && it.netResult?.isSuccess.orFalse()){
                matchSquadData.postValue(MatchSquadNetData(1, it.netResult?.data))
            } else {
                showErrorToast(it.errorMsg)
                matchSquadData.postValue(MatchSquadNetData(2))
            }
        }.launchIn(viewModelScope)

    //获取足球阵容
    fun getFootballMatchLineup(matchId: Int) =
        executeHttp {
            footballSquadData.postValue(MatchFootballSquadNetData(0))
            modelNetApi.getFootballMatchLineup(
                RequestBodyBuilder.create()
                    .addBodyParams("matchId", matchId)
                    .builder()
            )
        }.onEach {
            if (it.success && it.netResult?.isSuccess.orFalse()){
                footballSquadData.postValue(MatchFootballSquadNetData(1, it.netResult?.data))
            } else {
                showErrorToast(it.errorMsg)
                footballSquadData.postValue(MatchFootballSquadNetData(2))
            }
        }.launchIn(viewModelScope)

    //获取篮球统计数据
    fun getBasketballCount(matchId: Int) =
        executeHttp {
            // Counts come from getBasketballMatchCount and are wrapped in BasketballCountNetData.
            basketballCountData.postValue(BasketballCountNetData(0))
            modelNetApi.getBasketballMatchCount(
                RequestBodyBuilder.create()
                    .addBodyParams("matchId", matchId)
                    .builder()
            )
        }.onEach {
            if (it.success && it.netResult?.isSuccess.orFalse()){
                basketballCountData.postValue(BasketballCountNetData(1, it.netResult?.data))
            } else {
                showErrorToast(it.errorMsg)
                basketballCountData.postValue(BasketballCountNetData(2))
            }
        }.launchIn(viewModelScope)

    /**
     * 获取聊天室信息，成功后登录聊天室
     */
    fun getMatchChatRooms(categoryId: Int, matchId: Int) =
        executeHttp {
            // Connect state 0 is posted before the HTTP call, so the UI shows connecting across
            // the room fetch, the IM login and the join that follow.
            chatRoomConnectStateData.postValue(0)
            matchChatRoomData.postValue(MatchChatRoomNetData(0))
            modelNetApi.getMatchRooms(
                RequestBodyBuilder.create()
                    .addBodyParams("categoryId",categoryId)
                    .addBodyParams("matchId",matchId)
                    .builder()
            )
        }.onEach {
            if (it.success && it.netResult?.isSuccess.orFalse()){
                matchChatRoomData.postValue(MatchChatRoomNetData(1, it.netResult?.data))
                // Missing fields are replaced by empty strings, so a response without credentials
                // still reaches IMCore.loginIm, with empty values.
                loginIm(
                    it.netResult?.data?.userId?: "",
                    it.netResult?.data?.userSig?: "",
                    it.netResult?.data?.chatRoomId?:""
                )
            } else {
                // Server code 80002 maps to state 5 without a toast; any other failure shows the
                // error and posts state 2. MatchChatRoomNetData(2) is posted in both cases.
                if (it.netResult?.code == 80002){
                    chatRoomConnectStateData.postValue(5)
                }else {
                    showErrorToast(it.errorMsg)
                    chatRoomConnectStateData.postValue(2)
                }
                matchChatRoomData.postValue(MatchChatRoomNetData(2))
            }
        }.launchIn(viewModelScope)

    //获取跟单方案分页数据
    fun getMatchLotteryPlan(categoryId: Int , matchId: Int ,page:Int) = executeHttp {
        // Unlike the other requests, this one posts no loading state and passes the raw callback
        // through unfiltered, so observers must check success and errors themselves. The page
        // number goes in through addParamsPaging together with categoryId.
        modelNetApi.getMatchLotteryPlan(
            RequestBodyBuilder.create()
                .addParamsPaging("categoryId", categoryId ,page)
                .addBodyParams("matchId",matchId)
                .builder()
        )
    }.onEach {
        matchPlanLiveData.postValue(it)
    }.launchIn(viewModelScope)

    /**
     * 登录聊天室
     */
    private fun loginIm(userId: String, userSig: String , room:String) {
        // On success it posts state 1 and then joins the room at once; on error it posts state 2
        // and does not try to join.
        IMCore.loginIm(userId,userSig, object : V2TIMCallback {
                override fun onError(p0: Int, p1: String?) {
                    connectChatRoom.value = false
                    chatRoomConnectStateData.postValue(2)
                }

                override fun onSuccess() {
                    chatRoomConnectStateData.postValue(1)
                    entryChatRoom(room)
                }

            })
    }

    /**
     * 进入聊天室
     */
    fun entryChatRoom(roomId:String) {
        // Public so the screen can call it again to rejoin with a known room id without logging in
        // again.
        IMCore.joinGroup(roomId, object : V2TIMCallback {
            override fun onError(p0: Int, p1: String?) {
                // Among the join errors, only 10013 sets the flag, so the flag and state 3 stay in
                // agreement.
                connectChatRoom.value = p0 == 10013
                // 10013 同样按已进入聊天室处理
                if (p0 == 10013 ) {
                    chatRoomConnectStateData.postValue(3)
                } else {
                    chatRoomConnectStateData.postValue(2)

                }

            }
            override fun onSuccess() {
                connectChatRoom.value = true
                chatRoomConnectStateData.postValue(3)
            }

        })
    }

    /**
     * 退出聊天室
     */
    fun exitChatRoom(roomId: String) {
        IMCore.exitGroup(roomId)
    }

    /**
     * 退出聊天账号
     */
    fun exitImAccount() {
        IMCore.logOut()
    }


    /**
     * 发送文本消息
     *
     * @param [message] 消息体
     */
    fun sendTextMessage(roomId:String , message: String) {

        // The text is wrapped with the stored user id, name and cover in a CustomElemMessage,
        // serialized to JSON and UTF-8 bytes, and sent as a custom message.
        val v2TIMMessage = V2TIMManager.getMessageManager()
            .createCustomMessage(
                CustomElemMessage(userId, userName, userCover, message).toJson()
                    .toByteArray(Charsets.UTF_8)
            )

        // The arguments are: no receiver, the room as group ID, high priority, not limited to
        // online users, and no offline push info.
        V2TIMManager.getMessageManager()
            .sendMessage(
                v2TIMMessage,
                "",
                roomId,
                V2TIMMessage.V2TIM_PRIORITY_HIGH,
                false,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(p0: Int) {

                    }

                    override fun onError(p0: Int, p1: String?) {
                        // Code 10017 maps to state 4, the muted state, with no toast; any other
                        // code shows a toast with the code and description.
                        if (p0 == 10017) {
                            chatRoomConnectStateData.postValue(4)
                        } else {
                            showErrorToast("${getString(R.string.mt_chat_error_send)} code:$p0 error:$p1")
                        }
                    }

                    override fun onSuccess(result: V2TIMMessage?) {
                        // The list entry is built on the device from the original text, using the
                        // sent message's timestamp, or the device clock when the result is null.
                        val chat = ChatMessageHelper.builderSendChatMessage(
                            roomId,
                            message,
                            result?.timestamp ?: System.currentTimeMillis()
                        )
                        // If no room info has been loaded, the comparison is null == 1, which is
                        // false, so the message is shown as not from a manager.
                        chat.isManager = matchChatRoomData.value?.result?.isRoomManager == 1
                        sendMessageLiveData.postValue(chat)
                    }

                })
    }


    /**
     * 加载历史消息
     */
    fun getHistoryRoomMessage(roomId:String, beginTime: Long = 0L) {

        // Fetches up to 50 newer cloud messages from the room, starting at beginTime, which
        // defaults to 0.
        val option = V2TIMMessageListGetOption()
        option.getType = V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG
        option.groupID = roomId
        option.count = 50
        option.getTimeBegin = beginTime
        // 1 × 60 × 60 × 24 = 86,400, a one-day window counted from getTimeBegin.
        option.getTimePeriod = 1L * 60 * 60 * 24
        // Limits the query to the single message element type value 2.
        option.messageTypeList = mutableListOf(2)

        V2TIMManager.getMessageManager()
            .getHistoryMessageList(option,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    // Failure is only logged; historyChatRoomMsgData is not posted, so observers
                    // keep their previous value.
                    override fun onError(code: Int, desc: String?) {
                        LogUtils.e("查询历史消息失败：$code  $desc")
                    }

                    override fun onSuccess(result: List<V2TIMMessage>?) {
                       // A null result posts null; otherwise a mutable copy is posted so the list
                       // can be edited.
                       historyChatRoomMsgData.postValue(result?.toMutableList())
                    }
                })

    }


    /**
     * 查询账号禁言状态
     */
    fun queryMuteState(roomId: String) {
        // Looks up the user id from the last room fetch; with no room info it queries an empty id.
        V2TIMManager.getGroupManager()
            .getGroupMembersInfo(
                roomId,
                arrayListOf(matchChatRoomData.value?.result?.userId?: ""),
                object : V2TIMValueCallback<MutableList<V2TIMGroupMemberFullInfo>> {
                    override fun onSuccess(result: MutableList<V2TIMGroupMemberFullInfo>?) {

                        LogUtils.e("查询结果：${result?.size}  ${result?.getOrNull(0)?.toString()}")

                        // State 4 only when the first member has muteUntil above 0. An empty or
                        // null list, or muteUntil 0, gives state 6. For example, muteUntil 0 posts
                        // 6, and any positive value posts 4. A failed query only logs and posts
                        // nothing.
                        if (result?.isNotEmpty().orFalse() && (result?.get(0)?.muteUntil ?: 0L) > 0){
                            chatRoomConnectStateData.postValue(4)
                        }else{
                            chatRoomConnectStateData.postValue(6)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        LogUtils.e("查询禁言状态失败:$code $desc")
                    }
                })
    }


    /**
     * 禁言
     */

    fun mutedMember(isMuted: Boolean, roomId: String, userId: String) {
        // Posts 0 before the call, then 1 or 2 from the callback; isMuted decides whether IMCore
        // mutes or unmutes the user.
        mutedMemberData.postValue(0)
        IMCore.muteMembers(roomId, userId,isMuted, object : V2TIMCallback {
            override fun onSuccess() {
                mutedMemberData.postValue(1)
            }

            override fun onError(code: Int, desc: String?) {
                // Error 10007 shows its own toast and posts state 2 like other failures.
                if (code == 10007) {
                    mutedMemberData.postValue(2)
                    showErrorToast("禁言失败，对方已退出聊天室！")
                } else {
                    // Other codes are also logged, and the toast shows the SDK's own description.
                    LogUtils.e("禁言失败:$code $desc")
                    mutedMemberData.postValue(2)
                    showErrorToast(desc)
                }

            }
        })

    }

    // 空实现
    fun fetchAndMutedMember(roomId: String, userId: String) {
    }


    /**
     * Returns the IMatchNetApi class, the type of the modelNetApi that every request in this class
     * calls.
     */
    override fun getApiService(): Class<IMatchNetApi> = IMatchNetApi::class.java

    fun initIm() {
    }

    /**
     * State follows the codes posted above: 0 loading, 1 success, 2 failure. result is set only
     * with state 1, and even then it may be null if the server sent no data.
     */
    data class MatchLiveNetData(
        val state:Int ,
        val result : MatchLiveBean? = null
    )
    data class BasketballMatchLiveNetData(
        val state: Int,
        val result: BasketballLiveBean? = null
    )
    data class MatchHeadNetData(
        val state: Int,
        val result: MatchHeadBean? = null
    )
    data class MatchIntelligenceNetData(
        val state: Int,
        val result: MatchIntelligence? = null
    )
    data class MatchSquadNetData(
        val state: Int,
        val result: MatchSquad? = null
    )
    data class BasketballCountNetData(
        val state: Int,
        val result: BasketballCountBean? = null
    )
    /**
     * Carries the same MatchSquad type as MatchSquadNetData but travels on footballSquadData, so
     * the two lineup requests stay apart.
     */
    data class MatchFootballSquadNetData(
        val state: Int,
        val result: MatchSquad? = null
    )
    /**
     * Its result is read later through matchChatRoomData.value, for the manager flag when sending
     * and for the user id when querying mute state.
     */
    data class MatchChatRoomNetData(
        val state: Int,
        val result: MatchChatRoom? = null
    )
}
