/*
 * Declares the Retrofit suspend endpoints the post editor uses: publishing and updating a post,
 * searching or listing topics, and loading sections. Callers build each RequestBody themselves.
 * Results arrive wrapped in NetResult.
 */
package com.zenderix.sport.richedit.net

import com.google.gson.JsonObject
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.richedit.model.bean.TopSectionBean
import com.zenderix.sport.richedit.model.helper.SelectSectionItemHelper
import com.zenderix.sport.richedit.model.helper.SelectTopicHelper
import com.zenderix.sport.richedit.model.helper.SelectTopicItemHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IWritePostNetApi {

    /**
     * The reply is kept as a raw JsonObject, so callers read any fields they need by name.
     */
    @POST("/IFAddPost")
    suspend fun publishPost(
        @Body body: RequestBody
    ): NetResult<JsonObject>

    @POST("/IFUpdateAppPost")
    suspend fun updatePost(
        @Body body: RequestBody
    ): NetResult<JsonObject>

    /**
     * Search results decode into SelectTopicHelper, while the full list on the next endpoint
     * decodes into SelectTopicItemHelper. Each feeds a different row layout.
     */
    @POST("/IFGetSearchAppTopic")
    suspend fun getSearchTopic(
        @Body body: RequestBody
    ): NetResult<NetListBean<SelectTopicHelper>>

    @POST("/IFGetTopicList")
    suspend fun getTopicList(
        @Body body: RequestBody
    ): NetResult<NetListBean<SelectTopicItemHelper>>

    /**
     * These two section calls use the same paths and types as ISectionNetApi, so the editor can
     * load sections through this interface alone.
     */
    @POST("/sportAppCommunity/IFGetTopPrefectures")
    suspend fun getTopSection(
        @Body body: RequestBody
    ): NetResult<List<TopSectionBean>>

    @POST("/sportAppCommunity/IFGetSubPrefectures")
    suspend fun getTopChildSection(
        @Body body: RequestBody
    ): NetResult<NetListBean<SelectSectionItemHelper>>
}
