package com.zenderix.sport.mine.model.bean

/**
 * @Description 我的banner数据
 *
 */
data class MineBannerBean(val id:String,
                          val position:Int,   // 位置 1 个人中心
                          val title:String,
                          val img:String,
                          var url:String? = null)
