/*
 * Exposes three paged recommendation requests (users, sections and topics) as cold Flows. Each
 * method builds a request body carrying the page, passes the matching modelNetApi call to execute,
 * and forwards every callback it receives into a callbackFlow. Each flow stays open until its
 * collector cancels.
 */
package com.zenderix.sport.community.core.viewmodel

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.execute
import com.zenderix.sport.focus.model.helper.ReFocusSectionHelper
import com.zenderix.sport.focus.model.helper.ReFocusTopicHelper
import com.zenderix.sport.focus.model.helper.ReFocusUserHelper
import com.zenderix.sport.focus.net.IFocusNetApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RecommendFocusViewModel : AbsNetViewModel<IFocusNetApi>() {
    override fun getApiService(): Class<IFocusNetApi> {
        return IFocusNetApi::class.java
    }

    /**
     * 获取推荐用户
     */
    fun getFocusUser(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getRecommendFocusUser(RequestBodyBuilder.create().addPaging(page).builder())
        }) {
            // trySend does not suspend; if the channel is already closed the value is dropped and
            // the failure result is ignored.
            trySend(it)
        }
        // Keeps the flow alive so callbacks that arrive after execute returns can still be sent;
        // nothing is released on close.
        awaitClose { }
    }

    /**
     * 获取推荐版块
     */
    fun getFocusSection(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>> = callbackFlow {
        execute({
            // Same pattern as the user request, with the section endpoint.
            modelNetApi.getRecommendFocusSection(RequestBodyBuilder.create().addPaging(page).builder())
        }) {
            trySend(it)
        }
        awaitClose { }
    }

    /**
     * 获取推荐话题
     */
    fun getFocusTopic(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusTopicHelper>>>> = callbackFlow {
        execute({
            // Same pattern again, with the topic endpoint.
            modelNetApi.getRecommendFocusTopic(RequestBodyBuilder.create().addPaging(page).builder())
        }) {
            trySend(it)
        }
        awaitClose { }
    }
}
