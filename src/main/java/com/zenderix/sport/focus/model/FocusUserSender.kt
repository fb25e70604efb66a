/*
 * Wraps a producer scope so that each user-list callback passed to invoke is offered, unchanged,
 * to the scope's channel.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.model.helper.ReFocusUserHelper

import kotlinx.coroutines.channels.ProducerScope

@Suppress("DEPRECATION")
internal class FocusUserSender(private val scope: ProducerScope<NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>>) :
    suspend (NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>) -> Unit {
    override suspend fun invoke(p: NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>) {
        // trySend never suspends; a full or closed channel drops the callback without throwing.
        scope.trySend(p).isSuccess
    }
}
