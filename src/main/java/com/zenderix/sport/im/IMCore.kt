/*
 * Wraps the Tencent IM SDK singleton for the app: setup and teardown, login, joining and leaving
 * groups, muting, and member queries. initIm must run before the other calls. It reads the SDK app
 * id from manifest meta-data and registers the three listeners below. Those listeners turn SDK
 * callbacks into events posted on LiveEventBus: forced logout, group custom messages decoded as
 * CustomElemMessage, member entry, mute changes and server-pushed data. Most query methods only
 * log their results, while queryMember also forwards its result to an optional callback.
 */
package com.zenderix.sport.im

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.im.event.EntryRoomEvent
import com.zenderix.sport.im.event.KickedOffline
import com.zenderix.sport.im.event.MemberMuteEvent
import com.zenderix.sport.im.event.MessageReceiverEvent
import com.zenderix.sport.im.event.PublishReceiverEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.json.JSONObject

object IMCore {
    /**
     * Set at the start of initIm and cleared by unregisterIm, so setup runs once between teardowns
     * and repeated initIm calls do nothing.
     */
    private var isInit = false

    fun initIm(context: Context) {
        if (!isInit) {
            isInit = true
            val config = V2TIMSDKConfig()
            config.logLevel = 3
            // The app id is read as an int from the application's manifest meta-data under
            // IM_SDK_APP_ID; Bundle.getInt gives 0 when the key is absent.
            V2TIMManager.getInstance()
                .initSDK(context, context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData.getInt("IM_SDK_APP_ID"), config, imListener)
            // Listeners are attached only after initSDK has been called on the same singleton.
            V2TIMManager.getInstance().addSimpleMsgListener(messageListener)
            V2TIMManager.getInstance().setGroupListener(groupListener)
        }
    }

    /**
     * Clears the guard first so a later initIm sets everything up again; only the message listener
     * is removed before the SDK is uninitialised.
     */
    fun unregisterIm() {
        isInit = false
        V2TIMManager.getInstance().removeSimpleMsgListener(messageListener)
        V2TIMManager.getInstance().unInitSDK()
    }

    /**
     * Skips a network login when the SDK already reports this same user in any state other than 3.
     * For example, status 1 with loginUser "42" and userId "42" calls onSuccess at once, while
     * another user or status 3 goes through login.
     */
    fun loginIm(userId: String, userSig: String, callback: V2TIMCallback) {
        // 3: logged out
        if (V2TIMManager.getInstance().loginStatus != 3
            && V2TIMManager.getInstance().loginUser == userId
        ) {
            callback.onSuccess()
        } else
            V2TIMManager.getInstance().login(userId, userSig, callback)
    }

    /**
     * Both outcomes are ignored, so callers get no signal of whether logout succeeded.
     */
    fun logOut() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {

            }

            override fun onError(p0: Int, p1: String?) {
            }
        })
    }

    fun joinGroup(groupId: String, callback: V2TIMCallback) {
        // Joins with an empty request message and hands the outcome straight to the caller's
        // callback.
        V2TIMManager.getInstance().joinGroup(groupId, "", callback)
    }

    /**
     * The result is only logged; callers are not told whether quitting worked.
     */
    fun exitGroup(groupId: String) {
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                Log.e("IMCore", "退出群聊")
            }

            override fun onError(p0: Int, p1: String?) {
                Log.e("IMCore", "退出群聊失败:$p1")
            }
        })
    }

    /**
     * Duration is in seconds: true mutes for 86400 s (24 h) and false sends 0. onMemberInfoChanged
     * reports the change as muted only when muteTime > 0.
     */
    fun muteMembers(groupId: String, userId: String, isMute: Boolean, callback: V2TIMCallback) {
        V2TIMManager.getGroupManager()
            .muteGroupMember(groupId, userId, if (isMute) 24 * 60 * 60 else 0, callback)
    }

    /**
     * 查询所有管理员
     */
    fun queryMGroupManager(roomId: String) {
        // Starts at offset 0L and logs each member of the single returned page by index; errors
        // are dropped silently.
        V2TIMManager.getGroupManager().getGroupMemberList(
            roomId,
            2,
            0L,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onError(p0: Int, p1: String?) {

                }

                override fun onSuccess(p0: V2TIMGroupMemberInfoResult?) {
                    p0?.memberInfoList?.let {
                        for ((index, member) in it.withIndex()) {
                            Log.e("IMCore", "$roomId 管理员$index:$member")
                        }
                    }
                }
            })
    }

    /**
     * 查询所有成员
     */
    fun queryAllMember(roomId: String) {
        // Works the same way as queryMGroupManager with filter 0, logging id, nickname, role and
        // mute-until for each member; onMemberEnter also calls it on every entry.
        V2TIMManager.getGroupManager().getGroupMemberList(
            roomId,
            0,
            0L,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onSuccess(p0: V2TIMGroupMemberInfoResult?) {
                    p0?.memberInfoList?.let {
                        for ((index, member) in it.withIndex()) {
                            Log.e("IMCore", "$roomId 成员$index:${member.userID} ${member.nickName} ${member.role} ${member.muteUntil}")
                        }
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    Log.e("IMCore", "查询群所有成员失败！")
                }
            }
        )
    }

    /**
     * 查询成员
     */
    fun queryMember(roomId: String, memberId: String, callback: V2TIMValueCallback<V2TIMGroupMemberFullInfo>? = null) {
        // Wraps the single id in a list and unwraps the first result, so callers receive one
        // member or null.
        V2TIMManager.getGroupManager()
            .getGroupMembersInfo(roomId, arrayListOf(memberId), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(p0: List<V2TIMGroupMemberFullInfo>?) {
                    Log.e("IMCore", "查询成员成功:${p0?.firstOrNull()?.toString() ?: ""}")
                    // An empty list hands on null. On error the error is logged and passed on to
                    // the callback.
                    callback?.onSuccess(p0?.firstOrNull())
                }

                override fun onError(p0: Int, p1: String?) {
                    Log.e("IMCore", "查询成员失败:$p0  $p1")
                    callback?.onError(p0, p1)
                }
            })
    }


    //事件监听--------------------------------------------------------------------------------------
    private val imListener = object : V2TIMSDKListener() {
        // Only forced logout is handled here; it is broadcast as a KickedOffline event for
        // subscribers to react to.
        override fun onKickedOffline() {
            LiveEventBus.get(KickedOffline::class.java).post(KickedOffline())
        }
    }

    /**
     * Only group custom messages are overridden; other message kinds fall through to the base
     * listener.
     */
    private val messageListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
            // Null data becomes an empty string. The UTF-8 text must use CustomElemMessage's field
            // names. Gson yields null for empty input, so elemData can be null, and it throws on
            // malformed JSON.
            val elemData = Gson().fromJson((customData ?: ByteArray(0)).toString(Charsets.UTF_8), CustomElemMessage::class.java)
            // A missing sender is posted with an empty user id.
            LiveEventBus.get(MessageReceiverEvent::class.java).post(
                MessageReceiverEvent(
                    groupID, sender?.userID ?: "",
                    elemData
                )
            )
        }
    }

    private val groupListener = object : V2TIMGroupListener() {
        // Only the first entry of memberList is reported; a null list yields empty id and nickname
        // in the event.
        override fun onMemberEnter(groupID: String, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            Log.e("IMCore", "进入群聊:groupId:$groupID userId:${memberList?.get(0)?.userID}  nickName:${memberList?.get(0)?.nickName}")
            LiveEventBus.get(EntryRoomEvent::class.java).post(
                EntryRoomEvent(
                    groupID,
                    memberList?.get(0)?.userID ?: "", memberList?.get(0)?.nickName ?: ""
                )
            )
            // Every entry also triggers a full member listing, which only logs.
            queryAllMember(groupID)
        }

        // Each change in the list triggers one member lookup and then one MemberMuteEvent. The
        // flag is muteTime > 0, so 86400 from muteMembers gives true and 0 gives false.
        override fun onMemberInfoChanged(groupID: String, v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupMemberChangeInfo>?) {
            v2TIMGroupMemberChangeInfoList?.let {
                it.forEach { info ->
                    Log.e("IMCore", "禁言用户:${info.userID}  time:${info.muteTime}")
                    queryMember(groupID, info.userID, object : V2TIMValueCallback<V2TIMGroupMemberFullInfo> {
                        // The nickname comes from the looked-up member and falls back to an empty
                        // string when the lookup returns null.
                        override fun onSuccess(p0: V2TIMGroupMemberFullInfo?) {
                            Log.e("IMCore", "==========用户信息:${p0?.toString()}")
                            LiveEventBus.get(MemberMuteEvent::class.java).post(
                                MemberMuteEvent(
                                    groupID,
                                    info.userID,
                                    p0?.nickName ?: "",
                                    info.muteTime > 0
                                )
                            )
                        }

                        // The event still fires when the lookup fails, just with an empty
                        // nickname.
                        override fun onError(p0: Int, p1: String?) {
                            LiveEventBus.get(MemberMuteEvent::class.java).post(
                                MemberMuteEvent(
                                    groupID,
                                    info.userID,
                                    "",
                                    info.muteTime > 0
                                )
                            )
                        }
                    })
                }
            }
        }

        // The server payload is parsed as a JSON object. Missing keys give subType 0 and data "",
        // and text that is not JSON makes JSONObject throw.
        override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
            val json = customData.toString(Charsets.UTF_8)
            val publish = JSONObject(json)
            LiveEventBus.get(PublishReceiverEvent::class.java).post(
                PublishReceiverEvent(
                    groupID,
                    publish.optInt("subType"),
                    publish.optString("data")
                )
            )
        }
    }

}
