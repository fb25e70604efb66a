/*
 * Pushes a user-info NetCallback into a producer scope's channel without suspending.
 */
package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.mine.model.bean.BaseUserBean
import kotlinx.coroutines.channels.ProducerScope

@PublishedApi
internal inline fun ProducerScope<NetCallback<NetResult<BaseUserBean>>>.getOtherUserInfoSendCallback(
    callback: NetCallback<NetResult<BaseUserBean>>
) {
    // If the channel is full or closed, the send fails and the callback is dropped without notice.
    trySend(callback).isSuccess
}
