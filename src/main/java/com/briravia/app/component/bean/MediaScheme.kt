package com.briravia.app.component.bean

import java.io.Serializable

/**
 * 媒体（视频）地址：本地文件 filePath，或网络地址 host + urlPath
 */
class MediaScheme : Serializable {
    var filePath: String? = null
    var host: String? = null
    var urlPath: String? = null
    var mediaName: String? = null
    var cover: String? = null
}
