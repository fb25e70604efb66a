/*
 * Groups the three strings appid, corpId and url, compared by value.
 */
package com.briravia.app.component.bean

data class WechatService(
    val appid: String,
    val corpId: String,
    val url: String
)
