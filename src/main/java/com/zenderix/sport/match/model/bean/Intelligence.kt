/*
 * Holds a single text conclusion, empty until it is assigned.
 */
package com.zenderix.sport.match.model.bean

/**
 * 智囊团推荐分析结论
 */
class Intelligence {
    var content:String=""                 // 文本详情
}
