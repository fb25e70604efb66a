/*
 * Exposes the user's paged history as a cold Flow of network callbacks. Each collection builds a
 * paging request body for the given page, calls the history endpoint through the shared network
 * API and pushes each callback result into the flow.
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

class HistoryViewModel : AbsNetViewModel<IUserNetApi>() {

    fun getMineHistory(page: Int): Flow<NetCallback<NetResult<NetListBean<CollectHelper>>>> = callbackFlow {
        execute({
            val reqBody =
                RequestBodyBuilder.create().addPaging(page).builder()
            modelNetApi.getMineHistory(reqBody)
        }
        ) {
            trySend(it)
        }
        // callbackFlow needs awaitClose before its block ends; it keeps the flow open to deliver
        // results until the collector cancels.
        awaitClose {  }
    }
    override fun getApiService(): Class<IUserNetApi> =IUserNetApi::class.java
}
