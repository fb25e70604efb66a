/*
 * Turns a suspending request that returns a NetResult into a Flow. The execute extension runs the
 * request, catches exceptions and passes one NetCallback to its block on every path. The flow
 * builders send that callback downstream with trySend, and executeHttpAndFilter first passes it to
 * filterBlock when one is given.
 */
package com.briravia.app.component.net

import com.briravia.app.component.net.error.HttpError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 调用网络请求从原始：suspend () -> NetResult<T> ->转成：suspend () -> Flow<NetCallback<NetResult<T>>>
 * */
fun <T> executeHttp(block: suspend () -> NetResult<T>): Flow<NetCallback<NetResult<T>>> =
    callbackFlow {
        block.execute {
            trySend(it)
        }
        // Keeps the flow open after its single emission until the collector cancels, because
        // callbackFlow fails if its block returns without awaiting close.
        awaitClose()
    }

/**
 * 添加过滤功能的网络调度{过滤业务逻辑：如登录后对登录信息的本地处理}
 * */
fun <T> executeHttpAndFilter(
    block: suspend () -> NetResult<T>,
    filterBlock: ((NetCallback<NetResult<T>>) -> Unit)? = null
): Flow<NetCallback<NetResult<T>>> = callbackFlow {
    block.execute<NetResult<T>> {
        filterBlock?.invoke(it)
        trySend(it)
    }
    awaitClose()
}

/**
 * 将请求的异常捕捉都集中到这里，回调只在 try 之外调用
 * */
@Suppress("UNCHECKED_CAST")
suspend fun <T : NetResult<*>> (suspend () -> T).execute(
    block: suspend (NetCallback<T>) -> Unit
) {
    var result: T? = null
    try {
        result = invoke()
    } catch (e: Exception) {
        val error = HttpError.handleNetException(e)
        if (error == null) {
            block(NetCallback())
        } else {
            var code = -1
            try {
                // A null or non-numeric errorCode leaves code at -1.
                code = error.errorCode!!.toInt()
            } catch (_: Exception) {
            }
            block(NetCallback<T>().apply {
                errorMsg = error.message
                // Builds a failure NetResult from the parsed code and message and casts it to T,
                // so the caller still gets a result on error.
                netResult = NetResult<Any?>(code, error.message, null) as T
            })
        }
        return
    }
    block(NetCallback<T>().apply { this.netResult = result })
}

inline fun <T : NetResult<*>> success(
    crossinline block: () -> T
) {

}
