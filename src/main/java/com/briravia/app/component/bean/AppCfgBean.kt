/*
 * Holds per-platform update settings (version, force flag, download or store link, alert cycle),
 * production and test domains, and upload size limits for video and images.
 */
package com.briravia.app.component.bean

/**
 * Only the Android download URL, force flag and version code are var, so those can be changed
 * after construction.
 */
data class AppCfgBean (
    val android_alert_cycle:Int,
    val android_desc:String,
    var android_dl_url:String,  //安卓用来下载用的
    var android_force:Boolean,
    var android_version_code:Int,       //版本号
    val android_version_name:String,  //安卓用来展示用的
    val ios_alert_cycle:Int,
    val ios_appstore_url:String,
    val ios_appstore_version:String,
    val ios_build:String,
    val ios_desc:String,
    val ios_force:Boolean,
    val ios_isupdate:Boolean,
    val ios_test_domain:String,
    val ios_test_file_domain:String,
    val ios_version:String,
    val prod_domain:String,
    val prod_file_domain:String,
    val test_domain:String,
    val test_file_domain:String,
    val tf1_dl_url:String,        // 下载用的apk Url
    val upload_video_max_size: Long,    //上传视频限制
    val upload_img_max_size: Long       //上传图片限制
)
