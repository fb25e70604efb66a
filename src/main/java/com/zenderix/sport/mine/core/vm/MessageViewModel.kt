/*
 * Issues message-related network requests through executeHttp and publishes each outcome to
 * observers. Reminder and notice pages are posted unchanged to their LiveData. Notice detail is
 * wrapped in a three-state value, with a loading state posted first. Marking messages read reports
 * success only through the event bus. Each call launches its own flow in viewModelScope, so calls
 * run independently and stop when the view model is cleared.
 */
package com.zenderix.sport.mine.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.mine.model.bean.NoticeDetailBean
import com.zenderix.sport.mine.model.event.ReadMessageEvent
import com.zenderix.sport.mine.model.helper.MsgNoticeHelper
import com.zenderix.sport.mine.model.helper.RemindHelper
import com.zenderix.sport.mine.net.IMessageNetApi

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MessageViewModel : AbsNetViewModel<IMessageNetApi>() {
    // state: 0 = loading, 1 = success, 2 = failure
    data class NoticeDetailNetData(val state: Int, val result: NoticeDetailBean? = null)

    val remindNetData = MutableLiveData<NetResult<NetListBean<RemindHelper>>>()
    val noticeNetData = MutableLiveData<NetResult<NetListBean<MsgNoticeHelper>>>()
    val noticeDetailData = MutableLiveData<NoticeDetailNetData>()

    fun getRemind(page: Int) = executeHttp {
        val body = RequestBodyBuilder.create().addPaging(page).builder()
        modelNetApi.getRemind(body)
    }.onEach {
        remindNetData.postValue(it.netResult)
    }.launchIn(viewModelScope)

    fun getNotice(page: Int) = executeHttp {
        val body = RequestBodyBuilder.create().addPaging(page).builder()
        modelNetApi.getNotice(body)
    }.onEach {
        noticeNetData.postValue(it.netResult)
    }.launchIn(viewModelScope)

    fun getNoticeDetail(id: Int) = executeHttp {
        // The loading state is posted inside the request block, before the body is built, so
        // observers get 0 ahead of the 1 or 2 from onEach.
        noticeDetailData.postValue(NoticeDetailNetData(0))
        val body = RequestBodyBuilder.create().addBodyParams("id", id).builder()
        modelNetApi.getNoticeDetail(body)
    }.onEach {
        if (it.success) {
            // A success with no data still posts state 1, with a null result.
            val result = it.netResult?.data
            noticeDetailData.postValue(NoticeDetailNetData(1, result))
        } else {
            // On failure the error message is toasted and state 2 is posted with no result.
            it.errorMsg.showErrorToast()
            noticeDetailData.postValue(NoticeDetailNetData(2))
        }
    }.launchIn(viewModelScope)

    fun readMessage(type: Int, msgId: Int?) = executeHttp {
        val builder = RequestBodyBuilder.create().addParams("type", type)
        // msgId is sent only when it is non-null. The event posted on success carries the same
        // msgId, null included.
        msgId?.run {
            builder.addParams("msgId", msgId)
        }
        val body = builder.builder()
        modelNetApi.readMessage(body)
    }.onEach {
        // A failed read posts no event, so listeners see nothing.
        if (it.success) {
            LiveEventBus.get(ReadMessageEvent::class.java).post(ReadMessageEvent(type, msgId, true))
        }
    }.launchIn(viewModelScope)


    override fun getApiService(): Class<IMessageNetApi> {
        return IMessageNetApi::class.java
    }
}
