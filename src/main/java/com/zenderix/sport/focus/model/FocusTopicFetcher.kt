/*
 * Fetches one page of focus topics through the view model's network API, with a request body that
 * carries only the paging value.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.focus.model.helper.ReFocusTopicHelper

internal class FocusTopicFetcher(private val model: FocusViewModel, private val page: Int) :
    suspend () -> NetResult<NetListBean<ReFocusTopicHelper>> {
    override suspend fun invoke(): NetResult<NetListBean<ReFocusTopicHelper>> {
        // The page goes to addPaging unchanged, so the caller chooses it.
        return model.modelNetApi.getRecommendFocusTopic(
            RequestBodyBuilder.create().addPaging(page).builder()
        )
    }

}
