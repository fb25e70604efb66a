/*
 * Wraps a producer scope so that each topic-list callback passed to invoke is offered, unchanged,
 * to the scope's channel.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.model.helper.ReFocusTopicHelper

import kotlinx.coroutines.channels.ProducerScope

@Suppress("DEPRECATION")
internal class FocusTopicSender(private val scope: ProducerScope<NetCallback<NetResult<NetListBean<ReFocusTopicHelper>>>>) :
    suspend (NetCallback<NetResult<NetListBean<ReFocusTopicHelper>>>) -> Unit {
    override suspend fun invoke(p: NetCallback<NetResult<NetListBean<ReFocusTopicHelper>>>) {
        // trySend never suspends; a full or closed channel drops the callback without throwing.
        scope.trySend(p).isSuccess
    }
}
