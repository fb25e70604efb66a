/*
 * Mutable holder for one category's id, top code, name, local order and shield flag, defaulting to
 * zero, empty or false.
 */
package com.briravia.app.component.db.entity

class CategorySortEntity {
    //频道id
    var categoryId: Int = 0
    //公开频道 or 专属频道
    var topCategoryCode: String = ""
    //频道名称
    var categoryName: String = ""
    //本地位置顺序
    var position: Int = 0
    //本地是否屏蔽
    var isShield: Boolean = false


    override fun toString(): String {
        // Labelled ChannelDbBo rather than the class name.
        return "ChannelDbBo(id=$categoryId, topCategoryCode='$topCategoryCode' ,categoryName='$categoryName' ," +
                "position='$position' ,isShield='$isShield')"
    }


}
