/*
 * Exposes the user's saved-items list as a Flow. Each call to getMineCollect builds a paged
 * request, runs it through execute on the user network API, and sends each callback result into
 * the flow. The flow stays open until the collector cancels it.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.execute
import com.zenderix.sport.mine.model.helper.CollectHelper
import com.zenderix.sport.mine.net.IUserNetApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 我的收藏
 */
class CollectViewModel : AbsNetViewModel<IUserNetApi>() {


    /**
     * 获取我的收藏列表
     * @param page
     */
    fun getMineCollect(
        page: Int
    ): Flow<NetCallback<NetResult<NetListBean<CollectHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getMineCollect(
                RequestBodyBuilder.create().addPaging(page).builder()
            )
        }, {
            // trySend does not suspend; if the channel is already closed, the value is dropped
            // instead of throwing.
            trySend(it)
        })
        // Keeps the callbackFlow open after execute returns, since callbackFlow fails if its block
        // ends without awaitClose; the empty lambda means nothing is released on close.
        awaitClose { }
    }

    /**
     * Returns the interface class this view model is parameterised with, matching the type of
     * modelNetApi.
     */
    override fun getApiService(): Class<IUserNetApi> = IUserNetApi::class.java

}
