/*
 * Holds a response's code, message and payload; isSuccess compares code with 0, so the default -1
 * counts as failure.
 */
package com.briravia.app.component.net

import java.io.Serializable

const val NET_RESPONSE_SUCCESS = 0

/**
 * 直接拿到服务器返回的数据，默认状态码 -1
 * */
class NetResult<out T>(
    val code: Int = -1,
    val message: String? = "",
    val data: T? = null
) : Serializable {

    val isSuccess: Boolean get() {
        return code == NET_RESPONSE_SUCCESS
    }
}
