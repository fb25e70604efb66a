/*
 * Fetches one page of the user's followed players through the view model's network API, with a
 * request body that carries only paging.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.focus.model.helper.LikePlayerHelper

internal class MineFocusPlayerFetcher(private val model: FocusViewModel, private val page: Int) :
    suspend () -> NetResult<NetListBean<LikePlayerHelper>> {
    override suspend fun invoke(): NetResult<NetListBean<LikePlayerHelper>> {
        // The page goes to addPaging unchanged, so the caller chooses it.
        return model.modelNetApi.getMyFocusPlayer(
            RequestBodyBuilder.create().addPaging(page).builder()
        )
    }

}
