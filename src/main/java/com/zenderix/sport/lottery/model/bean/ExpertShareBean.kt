/*
 * Immutable set of share values for one activity; every field is a String except the integer
 * activityId.
 */
package com.zenderix.sport.lottery.model.bean

data class ExpertShareBean(

    /**
     * 活动id
     */
    val activityId: Int,

    /**
     * 分享链接
     */
    val shareUrl : String,

    /**
     * 分享图标
     */
    val shareIcon: String,

    /**
     * 说明
     */
    val shareMemo: String,

    /**
     * 分享标题
     */
    val shareTitle: String,

    val qrImage : String


)
