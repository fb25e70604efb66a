/*
 * Groups an app id, corp id and URL as one value.
 */
package com.briravia.app.component.bean

data class CustomServiceBean(
    val appid: String,
    val corpId: String,
    val url: String
)
