/*
 * Builds a request body carrying userId under the key otherUserId, then suspends on
 * modelNetApi.getUserInfoById with it.
 */
package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.RequestBodyBuilder

@PublishedApi
internal suspend fun UserViewModel.getOtherUserInfoRequest(userId: Int) =
    modelNetApi.getUserInfoById(
        RequestBodyBuilder.create()
            .addBodyParams("otherUserId", userId)
            .builder()
    )
