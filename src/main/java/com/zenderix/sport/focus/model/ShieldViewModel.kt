/*
 * Sends requests to shield or unshield a person or topic through the subclass's network API, and
 * reports the results on two LiveData and on the LiveEventBus. Each method posts 1 to
 * progressLiveData before the request and 0 when its callback is handled. On success it publishes
 * a ShieldSubjectEvent with state 1 for shield or 0 for unshield. On failure it posts state -1 to
 * shieldLiveData and shows the error message. Each returned Job runs in viewModelScope.
 */
package com.zenderix.sport.focus.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.R as FOResR
import com.zenderix.sport.focus.bean.getSubjectIntType
import com.zenderix.sport.focus.model.event.FocusEvent
import com.zenderix.sport.focus.model.event.ShieldSubjectEvent
import com.zenderix.sport.focus.net.IShieldNetApi

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * function(class):屏蔽Viewmodel基类
 */
abstract class ShieldViewModel<N : IShieldNetApi> : AbsNetViewModel<N>() {

    /**
     * Holds 1 from the moment a request is built until its callback is handled, then 0.
     */
    val progressLiveData = MutableLiveData<Int>()
    /**
     * Latest result for observers of this view model: shieldState 1 means shielded, 0 unshielded,
     * and -1 a failed request.
     */
    val shieldLiveData = MutableLiveData<ShieldSubjectEvent>()

    /**
     * function:屏蔽人或话题
     * @param subject 主题类型
     * @param subjectId 主题ID
     */
    fun shieldSubject(subject: String, subjectId: Int): Job = executeHttp {
        progressLiveData.postValue(1)
        // The body carries the subject's integer type as shieldedType and the id as keyId.
        modelNetApi.shieldSubject(
            RequestBodyBuilder.create().addParams("shieldedType", subject.getSubjectIntType().type)
                .addParams("keyId", subjectId).builder()
        )
    }.onEach { callback ->
        progressLiveData.postValue(0)
        if (callback.success) {

            val event = ShieldSubjectEvent(subject, subjectId, 1)
            // The bus reaches listeners elsewhere in the app, while shieldLiveData only reaches
            // observers of this view model.
            LiveEventBus.get(ShieldSubjectEvent::class.java)
                .post(event)
            shieldLiveData.postValue(event)

            //屏蔽后默认取消关注
            val focusEvent = FocusEvent(subject, subjectId, 0)
            // This event goes only to the bus, so focus state is updated by whoever listens for
            // FocusEvent.
            LiveEventBus.get(FocusEvent::class.java)
                .post(focusEvent)

            // showErrorToast is also used here for the success message.
            showErrorToast(FOResR.string.fo_shield_success)
        } else {
            // A failure is posted only locally and nothing goes on the bus, so other screens keep
            // their state.
            shieldLiveData.postValue(
                ShieldSubjectEvent(
                    subject = subject,
                    subjectId = subjectId,
                    shieldState = -1
                )
            )
            showErrorToast(callback.errorMsg)
        }
    }.launchIn(viewModelScope)

    /**
     * function:取消屏蔽人或话题
     * @param subject 主题类型
     * @param subjectId 主题ID
     */
    fun cancelShieldSubject(subject: String, subjectId: Int): Job = executeHttp {
        progressLiveData.postValue(1)
        modelNetApi.cancelShieldSubject(
            RequestBodyBuilder.create().addParams("shieldedType", subject.getSubjectIntType().type)
                .addParams("keyId", subjectId).builder()
        )
    }.onEach { callback ->
        progressLiveData.postValue(0)
        if (callback.success) {
            // Unshielding posts state 0 and sends no FocusEvent, so it does not restore a follow.
            val event = ShieldSubjectEvent(subject, subjectId, 0)
            LiveEventBus.get(ShieldSubjectEvent::class.java).post(event)
            shieldLiveData.postValue(event)
        } else {
            shieldLiveData.postValue(
                ShieldSubjectEvent(
                    subject = subject,
                    subjectId = subjectId,
                    shieldState = -1
                )
            )
            showErrorToast(callback.errorMsg)
        }
    }.launchIn(viewModelScope)
}
