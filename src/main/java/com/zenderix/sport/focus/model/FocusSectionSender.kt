/*
 * Wraps a producer scope so that each section-list callback passed to invoke is offered,
 * unchanged, to the scope's channel.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.model.helper.ReFocusSectionHelper

import kotlinx.coroutines.channels.ProducerScope

@Suppress("DEPRECATION")
internal class FocusSectionSender(private val scope: ProducerScope<NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>>) :
    suspend (NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>) -> Unit {
    override suspend fun invoke(p: NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>) {
        // trySend never suspends; a full or closed channel drops the callback without throwing.
        scope.trySend(p).isSuccess
    }
}
