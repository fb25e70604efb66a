package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.mine.model.bean.BaseUserBean
import kotlinx.coroutines.channels.ProducerScope

/**
 * 请求回调
 */
internal fun ProducerScope<NetCallback<NetResult<BaseUserBean>>>.baseUserInfoCallback(): suspend (NetCallback<NetResult<BaseUserBean>>) -> Unit = { callback ->
        trySend(callback)
    }
