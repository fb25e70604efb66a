/*
 * Looks up the message for an error code, returning an empty string when the code is unknown.
 */
package com.briravia.app.component.net.error

object ErrorCodeConstants {
    /**
     * 错误码hashmap
     */
    private val myErrorCodeHashMap = MyErrorCodeHashMap()

    fun getErrorMsg(errorCode: String): String {
        return myErrorCodeHashMap[errorCode] ?: ""
    }


}
