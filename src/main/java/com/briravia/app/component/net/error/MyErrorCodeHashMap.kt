/*
 * Fills a HashMap with the message for each error code at construction. Codes not listed here,
 * such as 10001, resolve to an empty message.
 */
package com.briravia.app.component.net.error

class MyErrorCodeHashMap : HashMap<String, String>() {
    init {

        put("1000", "连接错误!")
        put("1002", "连接超时！")
        put("1003", "无可用网络，请检查网络!")
        put("1004", "Internal Server Error!")
        put("1006", "网络异常，请稍后再试!")
        put("1007", "解析协议错误!")
        put("1008", "请求参数错误!")

    }

    companion object {

        private const val serialVersionUID = 2427025312680000207L
    }
}
