/*
 * Fetches a customer-service chat link from the server and opens it through the WX open SDK, and
 * reports views of share links. getCustomService shows a progress dialog and calls the GET
 * endpoint. Its result handler then dismisses the dialog and either passes the returned bean to
 * linkService or shows an error toast. reportShare reads the share URL's query, posts a
 * PostShareEvent when it carries post_id, and then sends ac_id, invite_code and the first id
 * parameter it finds. Both flows are collected in viewModelScope, and loadingDialog is the only
 * state they share.
 */
package com.briravia.app.component.core

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.bean.CustomServiceBean
import com.briravia.app.component.bean.event.PostShareEvent
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CustomServiceViewModel : AbsNetViewModel<ICustomServiceNetApi>() {

    override fun getApiService(): Class<ICustomServiceNetApi> {
        return ICustomServiceNetApi::class.java
    }

    /**
     * Lets the result handler dismiss the dialog that showLoading opened; it stays null until the
     * first request.
     */
    private var loadingDialog: ProgressDialog? = null

    /**
     * 显示loading
     */
    private fun showLoading() {
        // Closes any earlier dialog before the reference is replaced, so no dialog is left showing
        // with nothing able to close it.
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog(AppManager.peekActivity()).apply {
            show()
        }
    }

    /**
     * 获取客服连接
     */
    fun getCustomService() = executeHttp {
        showLoading()
        // The current time in milliseconds is sent as query t, so successive requests carry
        // different values.
        return@executeHttp modelNetApi.getCustomService(System.currentTimeMillis())
    }.onEach {
        loadingDialog?.dismiss()
        // Success with data opens the chat, success with null data shows a fixed message, and
        // failure shows the server's errorMsg.
        if (it.success) {
            it.netResult?.data?.apply {
                linkService(this)
            } ?: kotlin.run {
                showErrorToast("获取客服连接失败！")
            }
        } else {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    /**
     * 获取到客服连接后，判断微信版本是否支持，跳转到微信客服中。
     */
    private fun linkService(serviceInfo: CustomServiceBean) {
        // When the context is null or the support check fails, nothing happens and no message is
        // shown.
        AppManager.context?.run {
            val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, serviceInfo.appid)
            // 微信客服所需的最低微信版本
            if (msgApi.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = serviceInfo.corpId // 企业ID
                req.url = serviceInfo.url // URL地址
                msgApi.sendReq(req)
            }
        }
    }

    /**
     * 触发分享浏览
     */
    fun reportShare(shareUrl: String) = executeHttp {
        val uri = Uri.parse(shareUrl)
        val queryParams = uri.queryParameterNames
        val acId = uri.getQueryParameter("ac_id")
        val inviteCode = uri.getQueryParameter("invite_code")
        // Takes the name of the first id parameter present, checked in the order post_id,
        // expert_id, prediction_id. For example, a URL with both expert_id and prediction_id
        // yields "expert_id".
        val postId = when {
            queryParams.contains("post_id") -> "post_id"
            queryParams.contains("expert_id") -> "expert_id"
            queryParams.contains("prediction_id") -> "prediction_id"
            else -> null
        }
        // Only post_id posts a local event, and a missing value gives 0. A non-numeric value makes
        // toInt throw, which the catch absorbs, so no event is posted but the report is still
        // sent.
        if (postId == "post_id") {
            try {
                val post_id = uri.getQueryParameter(postId)?.toInt() ?: 0
                LiveEventBus.get(PostShareEvent::class.java)
                        .post(PostShareEvent(post_id))
            } catch (e: Exception) {
            }
        }
        // The body always carries ac_id and invite_code as read from the URL, even when they are
        // absent and therefore null.
        return@executeHttp modelNetApi.shareReport(RequestBodyBuilder.create()
                .addBodyParams("ac_id", acId)
                .addBodyParams("invite_code", inviteCode)
                .apply {
                    // Adds the chosen id under its own name, so ?expert_id=9 adds expert_id=9.
                    // Nothing is added when no id parameter was found.
                    if (postId?.isNotEmpty().orFalse()) {
                        this.addBodyParams(postId ?: "", uri.getQueryParameter(postId))
                    }
                }
                .builder())
    }.onEach {
    }.launchIn(viewModelScope)

}
