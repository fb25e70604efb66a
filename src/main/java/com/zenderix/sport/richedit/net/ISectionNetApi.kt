/*
 * Declares Retrofit suspend endpoints for sections: the top-level sections, the sub-sections, and
 * the sections the user follows. Every call takes a request body the caller has already built. The
 * last two decode into SelectSectionItemHelper rows ready for an adapter.
 */
package com.zenderix.sport.richedit.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.richedit.model.bean.TopSectionBean
import com.zenderix.sport.richedit.model.helper.SelectSectionItemHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ISectionNetApi {

    @POST("/sportAppCommunity/IFGetTopPrefectures")
    suspend fun getTopSection(
        @Body body: RequestBody
    ): NetResult<List<TopSectionBean>>

    @POST("/sportAppCommunity/IFGetSubPrefectures")
    suspend fun getTopChildSection(
        @Body body: RequestBody
    ): NetResult<NetListBean<SelectSectionItemHelper>>

    @POST("/sportAppCommunity/IFGetMyFocusPrefectures")
    suspend fun getMyFocusSection(
        @Body body: RequestBody
    ): NetResult<NetListBean<SelectSectionItemHelper>>
}
