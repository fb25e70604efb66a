/*
 * Runs the personal-page requests through IUserNetApi and returns each result either as a cold
 * Flow or by pushing it into a LiveData. The Flow methods wrap execute in callbackFlow, so nothing
 * is sent until a collector subscribes, and each new collection starts its own request.
 * getUserMenu and getMineBanner post a netState of 0 before the call, then 1 with data or 2 on
 * failure, into their LiveData. getExpertInfo writes the expert flag to the local user table
 * before posting. The LiveData methods launch in viewModelScope, so their work is cancelled when
 * the ViewModel is cleared.
 */
package com.zenderix.sport.mine.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.db.userDao
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.execute
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.focus.model.ShieldViewModel
import com.zenderix.sport.mine.model.bean.BaseUserBean
import com.zenderix.sport.mine.model.bean.ExpertBalance
import com.zenderix.sport.mine.model.bean.MineBannerBean
import com.zenderix.sport.mine.model.bean.MineTrendsCountBean
import com.zenderix.sport.mine.model.bean.NoticeCountBean
import com.zenderix.sport.mine.model.bean.UserMenuBean
import com.zenderix.sport.mine.model.helper.UserReplyHelper
import com.zenderix.sport.mine.net.IUserNetApi
import com.zenderix.sport.post.model.helper.UserPostItemHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 个人主页 Model 层
 */
class UserViewModel : ShieldViewModel<IUserNetApi>() {

    /** 功能菜单 */
    val userMenuLiveData: MutableLiveData<MenuNetData> = MutableLiveData()

    /** 个人主页广告位的数据 */
    val bannerLiveData: MutableLiveData<BannerNetData> = MutableLiveData()

    // 嘉宾相关的数据
    val expertLiveData: MutableLiveData<ExpertBalance?> = MutableLiveData()

    override fun getApiService(): Class<IUserNetApi> = IUserNetApi::class.java

    /** 获取用户信息 */
    fun getMineUser(): Flow<NetCallback<NetResult<UserBean>>> = callbackFlow {
        // execute receives the request to run and the callback that takes its result; it runs only
        // once a collector subscribes.
        execute(mineUserRequest(modelNetApi), mineUserCallback())
        // awaitClose keeps the flow open after execute returns and runs the given block once the
        // collector cancels or the channel closes. Without it, callbackFlow would fail when its
        // block ends.
        awaitClose(mineUserNoOp)
    }

    /** 获取动态数量 */
    fun getMineTrendsCount(): Flow<NetCallback<NetResult<MineTrendsCountBean>>> = callbackFlow {
        execute(trendsCountRequest(modelNetApi), trendsCountCallback())
        awaitClose(trendsCountNoOp)
    }

    /** 获取通知数量 */
    fun getMineNoticeCount(): Flow<NetCallback<NetResult<NoticeCountBean>>> = callbackFlow {
        execute(noticeCountRequest(modelNetApi), noticeCountCallback())
        awaitClose(noticeCountNoOp)
    }

    /** 获取已关注的数量、粉丝数量、发帖数量、被赞数 */
    fun getBaseUserInfo(userId: Int): Flow<NetCallback<NetResult<BaseUserBean>>> = callbackFlow {
        execute(baseUserInfoRequest(modelNetApi, userId), baseUserInfoCallback())
        awaitClose(baseUserInfoNoOp)
    }

    /** 获取其他用户信息 */
    fun getOtherUserInfo(userId: Int): Flow<NetCallback<NetResult<BaseUserBean>>> = callbackFlow {
        // This uses the same pattern as the flows above, but the request and the callback are
        // passed as lambdas, and it is the result handed to the callback.
        execute({ getOtherUserInfoRequest(userId) }, { getOtherUserInfoSendCallback(it) })
        awaitClose(GetOtherUserInfoAwaitClose)
    }

    /** 获取用户的发帖列表 */
    fun getUserPost(userId: Int, page: Int): Flow<NetCallback<NetResult<NetListBean<UserPostItemHelper>>>> =
        callbackFlow {
            // page is passed through unchanged, so paging belongs to the caller, who collects a
            // new flow for each page.
            execute({ getUserPostRequest(userId, page) }, { getUserPostSendCallback(it) })
            awaitClose(GetUserPostAwaitClose)
        }

    /** 获取用户的评论列表 */
    fun getUserComment(
        userId: Int,
        page: Int
    ): Flow<NetCallback<NetResult<NetListBean<UserReplyHelper>>>> = callbackFlow {
        execute({ getUserCommentRequest(userId, page) }, { getUserCommentSendCallback(it) })
        awaitClose(GetUserCommentAwaitClose)
    }

    /** 获取功能列表 */
    fun getUserMenu() = executeHttp {
        // The loading state is posted inside the request block, so it appears only when launchIn
        // below starts collecting.
        userMenuLiveData.postValue(MenuNetData(0))
        modelNetApi.getUserMenu(RequestBodyBuilder.create().addBodyParams("code", "user").builder())
    }.onEach { callback ->
        if (callback.success) {
            // Success posts state 1 even when netResult or its data is null, so observers must
            // handle null menus with state 1.
            userMenuLiveData.postValue(
                MenuNetData(
                    1,
                    callback.netResult?.data
                )
            )
        } else {
            // Failure posts state 2 with no menus and shows the error message as a toast.
            userMenuLiveData.postValue(MenuNetData(2))
            callback.errorMsg.showErrorToast()
        }
    }.launchIn(viewModelScope)

    /** 获取我的 广告 Banner 栏数据 */
    fun getMineBanner() = executeHttp {
        // This follows the same 0, 1, 2 state sequence as getUserMenu, posted to bannerLiveData.
        bannerLiveData.postValue(BannerNetData(0))
        modelNetApi.getAdvert(RequestBodyBuilder.create().addBodyParams("position", 5).builder())
    }.onEach { callback ->
        if (callback.success) {
            bannerLiveData.postValue(
                BannerNetData(
                    1,
                    callback.netResult?.data
                )
            )
        } else {
            // Unlike the menu request, a failed banner request shows no toast, so observers see
            // only state 2.
            bannerLiveData.postValue(BannerNetData(2))
        }
    }.launchIn(viewModelScope)

    /** 获取嘉宾信息 */
    fun getExpertInfo() = executeHttp {
        modelNetApi.getExpertInfos(RequestBodyBuilder.create().builder())
    }.onEach {
        // Only a successful response with non-null data updates the stored expert flag for the
        // current userId.
        if (it.success) {
            it.netResult?.data?.let { data ->
                userDao.updateExpert(userId, data.isExpert)
            }
        }
        // This line is posted on both paths, so observers get null whenever netResult or its data
        // is null, whether or not the request succeeded.
        expertLiveData.postValue(it.netResult?.data)
    }.launchIn(viewModelScope)

    /**
     * [UserMenuBean] 网络请求的结果
     * @param netState - 0 请求中 / 1 成功 / 2 失败
     * @param menus 数据
     */
    data class MenuNetData(
        val netState: Int,
        val menus: List<UserMenuBean>? = null
    )

    /**
     * [MineBannerBean] 网络请求的结果
     * @param netState - 0 请求中 / 1 成功 / 2 失败
     * @param banners 数据
     */
    data class BannerNetData(
        val netState: Int,
        val banners: List<MineBannerBean>? = null
    )
}
