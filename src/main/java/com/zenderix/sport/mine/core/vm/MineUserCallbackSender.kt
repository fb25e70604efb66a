/*
 * Returns a suspend lambda that offers each own-user callback to the producer's channel, first
 * writing successful non-null data to the local user table.
 */
package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.db.entity.UserEntity
import com.briravia.app.component.db.getUserDao
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * 请求回调，成功时先更新本地用户表
 */
internal fun ProducerScope<NetCallback<NetResult<UserBean>>>.mineUserCallback(): suspend (NetCallback<NetResult<UserBean>>) -> Unit = {
        if (it.success && it.netResult?.data != null) {
            // Runs before trySend, so the table is updated before the result is offered.
            getUserDao().updateUser(it.netResult!!.data as UserEntity)
        }
        trySend(it)
    }
