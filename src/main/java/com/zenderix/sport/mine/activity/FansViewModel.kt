/*
 * Builds the two fans-list requests on the focus network API. Each request is wrapped in
 * executeHttp, which returns a Flow of callback results for the activity to collect. Both send a
 * paged body; only the other-user request also carries a target id.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.focus.model.helper.FansHelper
import com.zenderix.sport.focus.net.IFocusNetApi
import kotlinx.coroutines.flow.Flow

/**
 * 粉丝
 */
class FansViewModel : AbsNetViewModel<IFocusNetApi>() {

    /**
     * 我的粉丝
     * @param page
     */
    fun getMineFans(
        page: Int
    ): Flow<NetCallback<NetResult<NetListBean<FansHelper>>>> = executeHttp {
        // Only the page is sent, so this call does not choose which user's fans are returned.
        modelNetApi.getMineFans(
            RequestBodyBuilder.create().addPaging(page).builder()
        )
    }

    /**
     * 他人的粉丝列表
     * @param userId 他人的用户id
     * @param page
     */
    fun getOtherUserFans(
        userId: Int,
        page: Int
    ): Flow<NetCallback<NetResult<NetListBean<FansHelper>>>> = executeHttp {
        // The target id goes under the key otherUserId in the same body as the page, e.g. userId
        // 42 with page 2.
        modelNetApi.getOtherUserFans(
            RequestBodyBuilder.create()
                .addParamsPaging("otherUserId", userId, page)
                .builder()
        )
    }

    /**
     * Returns the interface class this view model is parameterised with, matching the type of
     * modelNetApi.
     */
    override fun getApiService(): Class<IFocusNetApi> = IFocusNetApi::class.java

}
