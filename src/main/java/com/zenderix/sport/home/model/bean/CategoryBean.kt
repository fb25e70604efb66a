/*
 * Serializable channel description holding display images, colors, title and numeric type and
 * ordering fields. Being Serializable lets it travel inside a fragment Bundle.
 */
package com.zenderix.sport.home.model.bean

import java.io.Serializable

class CategoryBean : Serializable {
    var id: Int = 0
    var background: String = ""
    var beginColor: String = ""
    var endColor: String = ""
    var icon: String = ""
    var iconEffect: String = ""
    var isDefault : Int = 0
    var title: String = ""
    var code : String = ""
    var bigType : Int = 0
    var type : Int = 0
    var sort : Int = 0
    var status : Int = 0
    var createdAt : Int = 0
    var updatedAt : String = ""
}
