/*
 * The constructor fixes the icon, name, id and counts, and only isFollow and fansCount can change
 * later. The category, colour and text fields are set afterwards, and five of them accept null.
 */
package com.zenderix.sport.post.model.bean

class SectionBo(
    val icon: String,
    val desc: String,
    val id: Int,
    val name: String,
    val hotCount: Int,
    val postCount: Int,
    var isFollow: Int,
    var fansCount: Int

) {
    var categoryId: Int = 0
    var categoryTitle: String = ""
    var topIcon: String? = ""
    var startColor: String? = ""
    var endColor: String? = ""
    var background: String? = ""
    var content: String? = ""
}
