/*
 * Holds the resultStatus, result and memo strings picked out of a payment result map. Other keys
 * are ignored, and a null map leaves all three fields null.
 */
package com.zenderix.sport.recharge.model.bean

import android.text.TextUtils

/**
 * Result of an Alipay payment, read from the SDK's raw result map.
 */
class AliPayResult() {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    constructor(rawResult: Map<String?, String?>?) : this() {
        if (rawResult == null) {
            return
        }
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }
}
