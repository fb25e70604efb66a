/*
 * Takes the outcome of an add-focus request, pushes it into the producer's channel, and on success
 * broadcasts a FocusEvent through LiveEventBus with the request's subject, id and game code.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.model.event.FocusEvent
import kotlinx.coroutines.channels.ProducerScope

@Suppress("BlockingMethodInNonBlockingContext")
internal class FocusSubjectCallback(
    private val scope: ProducerScope<NetCallback<NetResult<Any>>>,
    private val subject: String,
    private val subjectId: Int,
    private val gameCode: String?
) :
    suspend (NetCallback<NetResult<Any>>) -> Unit {

    override suspend operator fun invoke(callback: NetCallback<NetResult<Any>>) {
        // trySend does not suspend and its result is ignored, so if the channel is already closed
        // the callback is dropped, but a success event is still posted below.
        scope.trySend(callback)
        if (callback.success) {
            // 1: the subject is now focused
            LiveEventBus.get(FocusEvent::class.java)
                .post(
                    FocusEvent(
                        subject,
                        subjectId,
                        1,
                        gameCode
                    )
                )
        }
    }
}
