/*
 * Forwards followed-player list callbacks to the producer scope's channel, marking each player as
 * followed on success.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.model.helper.LikePlayerHelper

import kotlinx.coroutines.channels.ProducerScope

@Suppress("DEPRECATION")
internal class MineFocusPlayerSender(private val scope: ProducerScope<NetCallback<NetResult<NetListBean<LikePlayerHelper>>>>) :
    suspend (NetCallback<NetResult<NetListBean<LikePlayerHelper>>>) -> Unit {
    override suspend fun invoke(p: NetCallback<NetResult<NetListBean<LikePlayerHelper>>>) {
        // Every player in the user's own focus list is already followed
        if (p.success) {
            // A null result, data or list skips the marking; map only sets isFollow in place.
            p.netResult?.data?.list?.map {
                it.isFollow = 1
            }
        }
        // Failed callbacks are sent too; trySend never suspends.
        scope.trySend(p).isSuccess
    }
}
