package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.model.helper.ReFocusUserHelper
import kotlinx.coroutines.channels.ProducerScope

/**
 * Marks every user of a successful "mine focus" page as followed and forwards the callback to the flow.
 */
internal class MineFocusUserHandler(
    private val callbackFlow: ProducerScope<NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>>
) {
    /**
     * Only a successful callback with a result has its users marked as followed; otherwise it is
     * forwarded unchanged.
     */
    operator fun invoke(
        callback: NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>
    ) {
        val netResult = callback.netResult
        if (callback.success && netResult != null) {
            netResult.data?.list?.forEach {
                //设置全部为已关注
                it.isFollow = 1
            }
        }
        // trySend never suspends; if the channel cannot accept the callback, it is dropped.
        callbackFlow.trySend(callback)
    }
}
