package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.mine.model.bean.NoticeCountBean
import com.zenderix.sport.mine.net.IUserNetApi

/**
 * 构建请求体
 */
internal fun noticeCountRequest(modelNetApi: IUserNetApi): suspend () -> NetResult<NoticeCountBean> =
        { modelNetApi.getMineNoticeCount(RequestBodyBuilder.create().builder()) }
