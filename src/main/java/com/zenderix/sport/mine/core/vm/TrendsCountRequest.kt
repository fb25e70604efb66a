package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.mine.model.bean.MineTrendsCountBean
import com.zenderix.sport.mine.net.IUserNetApi

/**
 * 构建请求体
 */
internal fun trendsCountRequest(modelNetApi: IUserNetApi): suspend () -> NetResult<MineTrendsCountBean> =
        { modelNetApi.getMineTrendsCount(RequestBodyBuilder.create().builder()) }
