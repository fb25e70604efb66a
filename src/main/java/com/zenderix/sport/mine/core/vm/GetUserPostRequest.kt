package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.mine.net.IUserNetApi

/**
 * userId is sent under otherUserId, and addParamsPaging adds the page number.
 */
@PublishedApi
internal suspend fun UserViewModel.getUserPostRequest(userId: Int, page: Int) =
    getModelNetApi<IUserNetApi>().getUserPost(
        RequestBodyBuilder
            .create()
            .addParamsPaging("otherUserId", userId, page)
            .builder()
    )
