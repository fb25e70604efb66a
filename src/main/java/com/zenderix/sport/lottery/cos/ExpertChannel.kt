/*
 * Expert list channels; ALL uses position -1, and the others count up from 0.
 */
package com.zenderix.sport.lottery.cos

enum class ExpertChannel(val position: Int, val code: String) {
    ALL(-1, "ALL"),
    SUBSCRIBE(0, "subscribe"),
    RED_MARK(1, "red_mark"),
    HIT_MARK(2, "hit_mark")
}
