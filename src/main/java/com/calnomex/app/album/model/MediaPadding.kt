package com.calnomex.app.album.model

import java.util.ArrayList

/**
 * desc ：分页数据Model
 */
class MediaPadding<T> {
    /** 当前数据页码 -- index */
    var paddingCount: Int = 0

    /** 序号 */
    var paddingId: Long = 0

    /** 当前数据页码 -- id */
    var requestId: Long = 0

    /** 数据list */
    var medias: ArrayList<T> = arrayListOf()
}
