package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.mine.model.bean.BaseUserBean
import com.zenderix.sport.mine.net.IUserNetApi

/**
 * 构建请求体
 */
internal fun baseUserInfoRequest(modelNetApi: IUserNetApi, userId: Int): suspend () -> NetResult<BaseUserBean> =
        { modelNetApi.getUserBaseInfo(RequestBodyBuilder.create().addBodyParams("otherUserId", userId).builder()) }
