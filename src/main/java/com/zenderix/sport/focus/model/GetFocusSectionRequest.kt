/*
 * Fetches one page of recommended focus sections through the view model's network API and returns
 * the list bean wrapped in the call's result.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.focus.model.helper.ReFocusSectionHelper

internal class GetFocusSectionRequest(private val model: FocusViewModel, private val page: Int) :
    suspend () -> NetResult<NetListBean<ReFocusSectionHelper>> {

    override suspend fun invoke(): NetResult<NetListBean<ReFocusSectionHelper>> {
        val paramBuilder = RequestBodyBuilder.create()
            .addPaging(page)
        return model.modelNetApi.getRecommendFocusSection(paramBuilder.builder())
    }
}
