/*
 * Declares Retrofit suspend endpoints for community sections, topics and channel post feeds, each
 * taking a prebuilt RequestBody and returning a NetResult. The paged feeds come wrapped in
 * NetListBean, while the section tree and the topic lists arrive as plain Lists with no paging
 * data. Because the interface extends IFocusNetApi, anything typed as it also carries those focus
 * declarations.
 */
package com.zenderix.sport.community.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.community.model.bean.SectionDetailBean
import com.zenderix.sport.community.model.bean.TopicBean
import com.zenderix.sport.community.model.helper.ChildSectionHelper
import com.zenderix.sport.community.model.helper.HeaderTopicsHelper
import com.zenderix.sport.community.model.helper.HotTopicHelper
import com.zenderix.sport.community.model.helper.TopSectionHelper
import com.zenderix.sport.focus.net.IFocusNetApi
import com.zenderix.sport.post.model.helper.FocusChannelPostItemHelper
import com.zenderix.sport.post.model.helper.MainChannelPostItemHelper
import com.zenderix.sport.post.model.helper.SectionPostItemHelper
import com.zenderix.sport.post.model.helper.TopicPostItemHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Inherits the IFocusNetApi declarations, so a caller holding this type reaches both sets of
 * endpoints through one interface.
 */
interface IPostListNet : IFocusNetApi {

    /**
     * The result is a bare List with no paging wrapper, and AllSectionFragment passes its data
     * straight to LinkageListManager.fillRvData.
     */
    @POST("/sportAppCommunity/IFGetTopAndSubPrefectures")
    suspend  fun getTopAndSubSection(@Body args: RequestBody): NetResult<List<TopSectionHelper>>

    /**
     * The result is paged through NetListBean, and AllSectionFragment reads only its list field
     * when filling the followed sections.
     */
    @POST("/sportAppCommunity/IFGetMyFocusPrefectures")
    suspend  fun getCommunityFocusSection(@Body args: RequestBody): NetResult<NetListBean<ChildSectionHelper>>

    /**
     * The result is an unpaged List, so the whole set arrives in one response.
     */
    @POST("/sportAppCommunity/IFGetKeTopTopics")
    suspend  fun getHeaderTopics(@Body args: RequestBody): NetResult<List<HeaderTopicsHelper>>

    /**
     * The result is an unpaged List, like the header topics above.
     */
    @POST("/sportAppCommunity/IFGetHotTopics")
    suspend  fun getHotTopics(@Body args: RequestBody): NetResult<List<HotTopicHelper>>

    /** 主频道帖子列表 */
    @POST("/sportAppCommunity/IFGetKeChannelPosts")
    suspend  fun getKeChannelPost(@Body args: RequestBody): NetResult<NetListBean<MainChannelPostItemHelper>>

    /** 获取专区详情 */
    @POST("/IFGetPrefectureDetail")
    suspend fun getSectionDetail(@Body args: RequestBody): NetResult<SectionDetailBean>

    /** 获取专区帖子list */
    @POST("/IFGetPrefecturePost")
    suspend fun getSectionPost(@Body args: RequestBody): NetResult<NetListBean<SectionPostItemHelper>>

    /** 获取话题详情 */
    @POST("/IFGetTopicDetail")
    suspend fun getTopicDetail(@Body args: RequestBody): NetResult<TopicBean>

    /** 获取话题帖子list */
    @POST("/IFGetTopicPost")
    suspend fun getTopicPost(@Body args: RequestBody): NetResult<NetListBean<TopicPostItemHelper>>

    /** 获取关注频道帖子列表 */
    @POST("/sportAppCommunity/IFGetFocusPosts")
    suspend  fun getFocusPost(@Body args: RequestBody): NetResult<NetListBean<FocusChannelPostItemHelper>>
}
