/*
 * Performs one paged getMyFocusTeam call, building a body with only page and sending it through
 * the view model's modelNetApi.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.zenderix.sport.focus.model.helper.LikeTeamHelper

/**
 * Every invoke repeats the request for the same fixed page.
 */
class MineFocusTeamRequest(private val viewModel: FocusViewModel, private val page: Int) :
    suspend () -> NetResult<NetListBean<LikeTeamHelper>> {

    override suspend fun invoke(): NetResult<NetListBean<LikeTeamHelper>> {
        val api = viewModel.modelNetApi
        val body = RequestBodyBuilder.create()
            .addPaging(page)
            .builder()
        return api.getMyFocusTeam(body)
    }

}
