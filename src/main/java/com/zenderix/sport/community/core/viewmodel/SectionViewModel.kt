/*
 * Exposes two network requests as cold flows: each collection starts a request through execute and
 * forwards its callbacks until the collector cancels.
 */
package com.zenderix.sport.community.core.viewmodel

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.execute
import com.zenderix.sport.community.model.helper.ChildSectionHelper
import com.zenderix.sport.community.model.helper.TopSectionHelper
import com.zenderix.sport.community.net.IPostListNet
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public class SectionViewModel : AbsNetViewModel<IPostListNet>() {
    public fun getTopAndChildSection(): Flow<NetCallback<NetResult<List<TopSectionHelper>?>>> =
        callbackFlow {
            execute({
                modelNetApi.getTopAndSubSection(RequestBodyBuilder.create().builder())
            }) {
                // trySend does not suspend; a value sent after the collector leaves is dropped,
                // not thrown.
                trySend(it).isSuccess
            }
            // callbackFlow requires awaitClose; without it the block ends right after starting the
            // request and the flow fails.
            awaitClose { }
        }

    public fun getMyFocusSection(): Flow<NetCallback<NetResult<NetListBean<ChildSectionHelper>>>> =
        callbackFlow {
            execute({
                // Paging values are fixed, so no later page is ever requested.
                modelNetApi.getCommunityFocusSection(
                    RequestBodyBuilder.create().addPaging(1, 100).builder()
                )
            }) {
                trySend(it).isSuccess
            }
            awaitClose { }
        }


    /**
     * Names the interface the base class is typed on.
     */
    override fun getApiService(): Class<IPostListNet> = IPostListNet::class.java
}
