/*
 * Pushes a comment-list NetCallback into a producer scope's channel without suspending, so the
 * producer's flow can hand it to collectors.
 */
package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.mine.model.helper.UserReplyHelper
import kotlinx.coroutines.channels.ProducerScope

@PublishedApi
internal inline fun ProducerScope<NetCallback<NetResult<NetListBean<UserReplyHelper>>>>.getUserCommentSendCallback(
    callback: NetCallback<NetResult<NetListBean<UserReplyHelper>>>
) {
    // A send on a full or closed channel fails and is discarded.
    trySend(callback).isSuccess
}
