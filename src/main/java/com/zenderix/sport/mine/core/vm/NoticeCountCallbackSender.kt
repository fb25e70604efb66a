package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.mine.model.bean.NoticeCountBean
import kotlinx.coroutines.channels.ProducerScope

/**
 * 请求回调
 */
internal fun ProducerScope<NetCallback<NetResult<NoticeCountBean>>>.noticeCountCallback(): suspend (NetCallback<NetResult<NoticeCountBean>>) -> Unit = { callback ->
        trySend(callback)
    }
