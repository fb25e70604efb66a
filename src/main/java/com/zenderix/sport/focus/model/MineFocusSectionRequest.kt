/*
 * Performs one paged getMyFocusSection call: builds a body carrying only page and sends it through
 * the view model's modelNetApi.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.focus.model.helper.ReFocusSectionHelper

/**
 * Each invoke sends a new request for the same fixed page.
 */
class MineFocusSectionRequest(
    private val viewModel: FocusViewModel,
    private val page: Int,
) : suspend () -> NetResult<NetListBean<ReFocusSectionHelper>> {

    override suspend fun invoke(): NetResult<NetListBean<ReFocusSectionHelper>> {
        val api = viewModel.modelNetApi
        val body = RequestBodyBuilder.create()
            .addPaging(page)
            .builder()
        return api.getMyFocusSection(body)
    }

}
