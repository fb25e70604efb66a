/*
 * Holds one menu entry as an immutable data class, giving value equality, copy and destructuring
 * over all thirteen fields.
 */
package com.zenderix.sport.mine.model.bean

data class UserMenuBean(
    val code: String,
    val createdAt: Int,
    val indicatorSelect: String,
    val indicatorNormal: String,
    val id: Int,
    val isUse: Int,
    val locationId: Int,
    val name: String,
    val sort: Int,
    val specification: String,
    val tips: String,
    val updatedAt: String,
    val url: String
)
