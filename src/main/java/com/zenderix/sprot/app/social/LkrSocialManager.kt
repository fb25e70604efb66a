/*
 * Wraps the Umeng SDK for startup, third-party login, sharing and install-link tracking. Callers
 * are expected to run preInit first, then setPolicyGrantResult once the user answers the policy
 * prompt, then initSocial, which registers each platform's keys and file provider. The login and
 * share methods take an integer platform code, which getUmSharePlatform turns into a SHARE_MEDIA
 * value. Link and video URLs get the app key appended by getUmShareLink, and
 * OnActivityShareListener reports each successful share. Hosting activities pass their results to
 * UMShareAPI through onActivityResult.
 */
package com.zenderix.sprot.app.social

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.briravia.app.component.LogUtils
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.core.CustomServiceManager
import com.briravia.app.component.db.SPUtils
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.utils.AppUtils
import com.briravia.app.component.utils.DeviceUtils
import com.briravia.app.component.utils.getStringFromHtml
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sprot.app.social.core.OnAuthLoginListener
import com.zenderix.sprot.app.social.core.ULinkListener
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.umlink.MobclickLink

object LkrSocialManager {
    /**
     * The enable flag turns SDK logging on and is off by default; umToken and umChannel are the
     * same values initSocial passes later, so both calls agree.
     */
    fun preInit(enable: Boolean = false) {
        UMConfigure.setLogEnabled(enable)
        UMConfigure.preInit(AppManager.application, umToken, umChannel)
    }

    fun setPolicyGrantResult(isAgree: Boolean) {
        UMConfigure.submitPolicyGrantResult(AppManager.application, isAgree)
    }

    fun initOaid() {
        // The callback may receive a null OAID; in that case it returns early and the stored
        // device id is left unchanged.
        UMConfigure.getOaid(AppManager.application) {
            it ?: return@getOaid
            DeviceUtils.get().updateDeviceId(it)
        }
    }

    fun initSocial() {
        // Runs the full SDK init with the same key and channel as preInit, then registers each
        // platform.
        UMConfigure.init(AppManager.application, umToken, umChannel, UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWXFileProvider(FILE_PROVIDER)
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        Tencent.setIsPermissionGranted(true)
        PlatformConfig.setQQFileProvider(FILE_PROVIDER)
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setSinaFileProvider(FILE_PROVIDER)
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "")
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    fun authLogin(activity: Activity, platform: Int, listener: OnAuthLoginListener? = null) {
        // An unknown platform code maps to null, and that null is passed on to the SDK.
        UMShareAPI.get(activity).getPlatformInfo(activity, getUmSharePlatform(platform), object : UMAuthListener {
            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                if (p2 != null) {
                    // Only the keys of the returned map are logged, not their values.
                    for (key in p2.keys) {
                        LogUtils.e("key:$key")
                    }
                }
                // Reads the "openid" and "accessToken" entries; a null map or a missing key gives
                // null arguments. The listener gets back the caller's integer code, not the
                // SHARE_MEDIA value.
                listener?.onAuthLoginSuccess(platform, p2?.get("openid"), p2?.get("accessToken"))
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                listener?.onAuthLoginCancel()
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                // Only the throwable's localized message reaches the listener.
                listener?.onAuthLoginError(platform, p2?.localizedMessage)
            }

            override fun onStart(p0: SHARE_MEDIA?) {
                listener?.onAuthLoginStart()
            }
        })
    }

    // Platform codes: 1 WeChat, 2 WeChat moments, 3 QQ, 4 QZone, 5 Weibo
    private fun getUmSharePlatform(platform: Int): SHARE_MEDIA? {
        // For example, 3 gives SHARE_MEDIA.QQ, while 0, 6 or any other value gives null.
        return when (platform) {
            1 -> SHARE_MEDIA.WEIXIN
            2 -> SHARE_MEDIA.WEIXIN_CIRCLE
            3 -> SHARE_MEDIA.QQ
            4 -> SHARE_MEDIA.QZONE
            5 -> SHARE_MEDIA.SINA
            else -> null
        }
    }

    private fun getUmShareLink(linkUrl: String?): String? {
        var resultUrl = linkUrl
        if (linkUrl?.isNotEmpty().orFalse()) {
            val uri = Uri.parse(linkUrl)
            uri?.apply {
                val newUriBuilder = buildUpon()
                newUriBuilder?.apply {
                    appendQueryParameter("um_from_appkey", umToken)
                    resultUrl = build().toString()
                }
            }
        }
        return resultUrl
    }

    fun shareLink(context: Activity?, platform: Int, linkUrl: String?, title: String?, desc: String? = "",
                  thumb: String? = "", contentId: Int, sourceType: Int) {
        context?.let {
            val web = UMWeb(getUmShareLink(linkUrl))
            web.setTitle(title)
            web.setDescription(getStringFromHtml(desc))
            // A non-empty thumb string is used as the image source; a null or empty one falls back
            // to the bundled share-cover resource.
            web.setThumb(if (thumb?.isNotEmpty().orFalse()) UMImage(context, thumb) else UMImage(context, R.raw.ms_ic_share_cover))
            // The callback gets the caller's original linkUrl, so the share report uses the URL
            // without the added app key.
            ShareAction(context)
                    .setPlatform(getUmSharePlatform(platform))
                    .withMedia(web)
                    .setCallback(OnActivityShareListener(linkUrl))
                    .share()
        }
    }

    fun shareVideo(context: Activity?, platform: Int, videoUrl: String?, title: String,
                   desc: String? = "", thumb: String? = "", contentId: Int, sourceType: Int) {
        context?.let {
            // Works the same way as shareLink, but wraps the tagged URL in a UMVideo.
            val video = UMVideo(getUmShareLink(videoUrl))
            video.title = title
            video.setDescription(getStringFromHtml(desc))
            video.setThumb(if (thumb?.isNotEmpty().orFalse()) UMImage(context, thumb) else UMImage(context, R.raw.ms_ic_share_cover))
            ShareAction(context)
                    .setPlatform(getUmSharePlatform(platform))
                    .withMedia(video)
                    .setCallback(OnActivityShareListener(videoUrl))
                    .share()
        }
    }

    fun shareImage(context: Activity?, platform: Int, bitmap: Bitmap, title: String, desc: String? = "",
                   contentId: Int, sourceType: Int) {
        context?.let {
            val image = UMImage(context, bitmap)
            // The shared image is compressed as PNG, and the same bitmap is also used as its
            // thumbnail.
            image.compressFormat = Bitmap.CompressFormat.PNG
            image.title = title
            image.setDescription(getStringFromHtml(desc))
            image.setThumb(UMImage(context, bitmap))
            // No URL is available for an image, so the listener gets an empty string and reports
            // that.
            ShareAction(context)
                    .setPlatform(getUmSharePlatform(platform))
                    .withMedia(image)
                    .setCallback(OnActivityShareListener(""))
                    .share()
        }
    }

    /**
     * A new listener is created for each share and holds the URL that is sent to the share report
     * on success.
     */
    class OnActivityShareListener constructor(shareUrl: String?) : UMShareListener {

        private val shareUrl: String?
        private var isCancel = false

        init {
            this.shareUrl = shareUrl
        }

        override fun onResult(media: SHARE_MEDIA?) {
            showErrorToast("分享成功！")
            // A null URL is reported as an empty string.
            CustomServiceManager.get().reportShare(shareUrl ?: "")
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            isCancel = true
        }

        override fun onError(media: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onStart(p0: SHARE_MEDIA?) {
        }

    }

    const val SP_INVITE_KEY = "sp_invite_code"
    const val SP_INVITE_INSTALL = "sp_invite_install"

    fun getShareInstallKey() {
        // The flag reads 0 until it is first saved. It is set to 1 before the install parameters
        // are requested, so later calls skip the request even if that first request fails.
        val flag = SPUtils.getValue(AppManager.application, SP_INVITE_INSTALL, 0)
        if (flag == 0) {
            SPUtils.saveValue(AppManager.application, SP_INVITE_INSTALL, 1)
            MobclickLink.getInstallParams(AppManager.context, ULinkListener(AppManager.context))
        }
    }

    fun onDestroy() {
        // Delegates cleanup to CustomServiceManager.
        CustomServiceManager.get().onDestroy()
    }

    /**
     * These are getters, so each access reads the value again; umChannel looks up the "channel"
     * meta-data every time.
     */
    val umToken get() = "YOUR_UMENG_APP_KEY"
    val umChannel get() = AppUtils.getMetaData("channel")
    val umPushSecret get() = "YOUR_UMENG_PUSH_SECRET"
    private const val FILE_PROVIDER = "com.briravia.sport.fileprovider"
}
