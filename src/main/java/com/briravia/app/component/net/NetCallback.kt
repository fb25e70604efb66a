package com.briravia.app.component.net

/**
 * 网络请求的回调结果：netResult 为服务器返回的数据，errorMsg 为失败时的提示
 * Covariant, so a callback can be sent where one of a supertype result is expected.
 */
class NetCallback<out T : NetResult<*>> {

    var netResult: @UnsafeVariance T? = null

    var errorMsg: String? = null

    /**
     * Only a successful result counts; no result at all is a failure.
     */
    val success: Boolean
        get() = netResult?.isSuccess == true
}

/**
 * 执行网络请求，结果（包括异常）都通过 callback 交给调用方
 */
suspend fun <T : NetResult<*>> execute(
    block: suspend () -> T,
    callback: suspend (NetCallback<T>) -> Unit
) = block.execute(callback)
