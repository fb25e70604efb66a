/*
 * Suspends on modelNetApi.getUserPost with a body built from userId, keyed as otherUserId, plus
 * the requested page.
 */
package com.zenderix.sport.mine.core.vm

import com.briravia.app.component.net.RequestBodyBuilder

@PublishedApi
internal suspend fun UserViewModel.getUserPostRequest(userId: Int, page: Int) =
    modelNetApi.getUserPost(
        RequestBodyBuilder
            .create()
            .addParamsPaging("otherUserId", userId, page)
            .builder()
    )
