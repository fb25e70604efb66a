/*
 * Performs one paged getMyFocusUser call, sending a body holding only page through the view
 * model's modelNetApi.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.focus.model.helper.ReFocusUserHelper

/**
 * Each invoke builds a fresh body and repeats the request for the fixed page.
 */
class MineFocusUserRequest(private val viewModel: FocusViewModel, private val page: Int) :
    suspend () -> NetResult<NetListBean<ReFocusUserHelper>> {

    override suspend fun invoke(): NetResult<NetListBean<ReFocusUserHelper>> {
        val api = viewModel.modelNetApi
        val body = RequestBodyBuilder.create()
            .addPaging(page)
            .builder()
        return api.getMyFocusUser(body)
    }

}
