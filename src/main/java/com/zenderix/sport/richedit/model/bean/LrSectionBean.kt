/*
 * Serializable section record: id defaults to 0, and title and icon default to null.
 */
package com.zenderix.sport.richedit.model.bean

import java.io.Serializable

/**
 * 发帖选择的专区，随草稿一起序列化保存
 */
class LrSectionBean : Serializable {
    var id = 0

    var title: String? = null

    var icon: String? = null
}
