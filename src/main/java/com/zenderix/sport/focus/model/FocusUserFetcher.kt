/*
 * Fetches one page of focus users through the view model's network API, with a request body that
 * carries only the paging value.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.focus.model.helper.ReFocusUserHelper

internal class FocusUserFetcher(private val model: FocusViewModel, private val page: Int) :
    suspend () -> NetResult<NetListBean<ReFocusUserHelper>> {
    override suspend fun invoke(): NetResult<NetListBean<ReFocusUserHelper>> {
        // The page goes to addPaging unchanged, so the caller chooses it.
        return model.modelNetApi.getRecommendFocusUser(
            RequestBodyBuilder.create().addPaging(page).builder()
        )
    }

}
