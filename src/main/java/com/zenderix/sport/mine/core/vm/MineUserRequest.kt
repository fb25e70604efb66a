package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.mine.net.IUserNetApi

/**
 * 构建请求体
 */
internal fun mineUserRequest(modelNetApi: IUserNetApi): suspend () -> NetResult<UserBean> = {
        modelNetApi.getMineUserInfo(RequestBodyBuilder.create().builder())
    }
