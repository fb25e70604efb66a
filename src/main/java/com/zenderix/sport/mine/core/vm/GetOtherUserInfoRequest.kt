package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.mine.net.IUserNetApi

@PublishedApi
internal suspend fun UserViewModel.getOtherUserInfoRequest(userId: Int) =
    getModelNetApi<IUserNetApi>().getUserInfoById(
        RequestBodyBuilder.create()
            .addBodyParams("otherUserId", userId)
            .builder()
    )
