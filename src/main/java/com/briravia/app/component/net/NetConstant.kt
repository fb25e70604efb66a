/*
 * Holds preference keys, fixed hosts, document URLs and size limits for the network layer. The
 * getters read SPUtils on every access, so a stored host or limit replaces its built-in default
 * without a restart. hostInterceptor uses uploadHostUrl and apiHostUrl to rewrite each outgoing
 * request.
 */
package com.briravia.app.component.net

import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.SPUtils
import java.net.URL

object NetConstant {

    /**生产环境域名**/
    const val SP_PROD_DOMAIN = "prodDomain"

    /**测试域名**/
    const val SP_TEST_DOMAIN = "testDomain"

    /**生产环境上传域名**/
    const val SP_PROD_UPLOAD_DOMAIN = "prodUploadDomain"

    /**测试上传域名**/
    const val SP_TEST_UPLOAD_DOMAIN = "testUploadDomain"

    /**自定义域名**/
    const val SP_CUSTOM_HOST = "customHost"

    /**自定义上传域名**/
    const val SP_CUSTOM_UPLOAD_HOST = "customUpLoadHost"

    /**测试环境设置**/
    const val SP_TEST_HOST_SET = "hostTestSet"

    /**接口host**/
    const val API_HOST = "https://gateway.demo-backend.example"

    /**生产环境默认域名 */
    private const val defaultApiHost = "https://service.demo-app.example/"
    private const val defaultUploadHost = "https://storage.demo-app.example/"
    /**图片上传的地址**/
    const val UPLOAD_URL_HOST = "https://upload.file.com"
    /**动态发布图片上传的最大大小**/
    private var POST_IMAGE_MAX_LENGTH = 1024 * 1024 * 2L//2MB
    /**动态发布视频上传的最大大小**/
    private var POST_VIDEO_MAX_LENGTH = 1024 * 1024 * 50L//50MB

    /**
     * Preference keys under which overrides of the two upload limits, in bytes, are looked up.
     */
    const val SP_MAX_UPLOAD_IMG_LENGTH = "uploadMaxImageLength"
    const val SP_MAX_UPLOAD_VIDEO_LENGTH = "uploadMaxVideoLength"

    //静态域名
    val h5Host = "https://web.demo-app.example/"
    /**
     * Each document URL is built once from h5Host when the object is initialised.
     */
    var POLICY_URL = h5Host + "doc/policy/"//隐私政策
    var USER_PROTOCOL_URL = h5Host + "doc/service/"//用户协议
    var APPLY_EXPERT_RULES = h5Host + "doc/rules/"//申请专家规则
    var WITHDRAW_RULES = h5Host + "doc/cash/"//提现参考规则
    var PROFIT_REMIND = h5Host + "doc/gain/"//盈利提醒
    var PLAN_RULES = h5Host + "doc/plan/"//计划规则说明
    var CREDIT_DOC = h5Host + "doc/credit/"//赛事信用分
    /**推广中心**/
    var PROMOTION_DOC = h5Host + "doc/promotion/"
    var BENEFIT_DOC = h5Host + "doc/promotion/"//福利说明
    var UNREGISTER_ACCOUNT_DOC = h5Host + "doc/destroy/"//注销账号文档

    /**动态发布图片的最大大小**/
    val uploadImgMaxLength:Long
        get() {
        // Falls back to 2 MB, i.e. 1024*1024*2 = 2,097,152 bytes, when nothing is stored.
        return SPUtils.getValue(AppManager.application, SP_MAX_UPLOAD_IMG_LENGTH, POST_IMAGE_MAX_LENGTH)
    }

    /**动态发布视频的最大大小**/
    val uploadVideoMaxLength:Long
        get() {
        return SPUtils.getValue(AppManager.application, SP_MAX_UPLOAD_VIDEO_LENGTH, POST_VIDEO_MAX_LENGTH)
    }

    val uploadHostUrl: URL
    get() {
        // The URL constructor throws MalformedURLException if the stored string isn't a valid URL,
        // and that exception surfaces inside hostInterceptor.
        return URL(SPUtils.getValue(AppManager.application, SP_PROD_UPLOAD_DOMAIN, defaultUploadHost))
    }

    val apiHostUrl: URL
    get() {
        return URL(SPUtils.getValue(AppManager.application, SP_PROD_DOMAIN, defaultApiHost))
    }
}
