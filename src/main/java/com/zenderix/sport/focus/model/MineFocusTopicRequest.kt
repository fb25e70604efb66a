/*
 * Performs one paged getMyFocusTopic call, sending a body holding only page through the view
 * model's modelNetApi.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.focus.model.helper.ReFocusTopicHelper

/**
 * As a no-argument suspend function, an instance can be passed as a loader; each invoke repeats
 * the same page.
 */
class MineFocusTopicRequest(private val viewModel: FocusViewModel, private val page: Int) :
    suspend () -> NetResult<NetListBean<ReFocusTopicHelper>> {

    override suspend fun invoke(): NetResult<NetListBean<ReFocusTopicHelper>> {
        val api = viewModel.modelNetApi
        val body = RequestBodyBuilder.create()
            .addPaging(page)
            .builder()
        return api.getMyFocusTopic(body)
    }

}
