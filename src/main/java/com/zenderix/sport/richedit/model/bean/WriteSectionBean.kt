package com.zenderix.sport.richedit.model.bean

/**
        "desc": "根据你的选择，由此帖进入对应的专区：",
        "id": 1,
        "categoryId": 2,
        "categoryTitle": "足球",
        "startColor": "#c6dafa",
        "endColor": "#eaf2f1",
        "name": "体彩",
        "hotCount": 28,
        "fansCount": 18968,
        "postCount": 48728,
        "content": "今日体彩,体彩赛事,体彩分析等",
        "isFollow": 0
 */
class WriteSectionBean(
    val icon: String,
    val desc: String,
    val id: Int,
    val name: String,
    val hotCount: Int,
    val postCount: Int,
    var isFollow: Int,
    var fansCount: Int
) {
    /**
     * Of the constructor values, only isFollow and fansCount can change.
     */
    var categoryId = 0

    var categoryTitle: String = ""

    /**
     * Unlike icon, these strings are nullable, though they default to empty.
     */
    var topIcon: String? = ""

    var startColor: String? = ""

    var endColor: String? = ""

    var background: String? = ""

    var content: String? = ""
}
