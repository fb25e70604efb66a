/*
 * Wraps android.util.Log at the error, debug, warning and info levels. Overloads without a tag use
 * TAG, and Any? overloads call toString() first, so a null logs as "null". Every overload ends in
 * the tag-and-string form, which is gated by DEBUG.
 */
package com.briravia.app.component

import android.util.Log

object LogUtils {

    /**
     * A compile-time false, so none of the Log calls below run; printHexDump is not gated by it.
     */
    private const val DEBUG = false
    private const val TAG = "InkrSport"

    fun e(msg: String) {
        e(TAG, msg)
    }

    fun e(tag: String, obj: Any?) {
        e(tag, obj.toString())
    }

    fun e(obj: Any?) {
        e(TAG, obj.toString())
    }

    fun e(tag: String, msg: String) {
        if (DEBUG) {
            Log.e(tag, msg)
        }
    }

    fun d(msg: String) {
        d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        if (DEBUG) {
            Log.d(tag, msg)
        }
    }

    fun d(tag: String, obj: Any?) {
        d(tag, obj.toString())
    }

    fun d(obj: Any?) {
        d(TAG, obj.toString())
    }

    fun w(msg: String) {
        w(TAG, msg)
    }

    fun w(tag: String, obj: Any?) {
        w(tag, obj.toString())
    }

    fun w(obj: Any?) {
        w(TAG, obj.toString())
    }

    fun w(tag: String, msg: String) {
        if (DEBUG) {
            Log.w(tag, msg)
        }
    }

    fun i(msg: String) {
        i(TAG, msg)
    }

    fun i(tag: String, obj: Any?) {
        i(tag, obj.toString())
    }

    fun i(obj: Any?) {
        i(TAG, obj.toString())
    }

    fun i(tag: String, msg: String) {
        if (DEBUG) {
            Log.i(tag, msg)
        }
    }

    /**
     * Prints the string in two-character groups to standard output, followed by a newline. For
     * example, "abcde" prints "ab cd " and drops the odd trailing character; an empty string
     * prints only the newline.
     */
    fun printHexDump(hexDump: String) {
        val length = hexDump.length/2
        if (length > 0) {
            for (index in 0 until length) {
                val start= index*2
                val str = hexDump.substring(start, start+2)
                print("$str ")
            }
        }
        print("\n")
    }
}
