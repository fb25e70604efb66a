/*
 * Builds OSS processing URLs by appending parameters to a source URL. Each builder returns an
 * empty string for a null receiver and returns the URL unchanged when it already contains that
 * operation.
 */
package com.briravia.app.component.glide

private fun String?.oss(): String =
    this?.let {
        it  + "?x-oss-process=image/format,png"
    } ?: ""

fun String?.ossSize(w: Float?, h: Float?) =
    this?.let {
        if (!it.contains("/resize", true) && w != null && h != null) {
            val sb = StringBuilder(it.oss()).append("/resize")
            sb.append(",w_${w.toInt()}")
            sb.append(",h_${h.toInt()}")
            "$sb"
        } else it
    } ?: ""

fun String?.ossRoundCorner(radius: Int) =
    this?.let { if(!it.contains("/rounded-corners", true)) it.oss() + "/rounded-corners,r_$radius" else it } ?: ""

fun String?.ossCircle(r: Int?) =
    this?.let { if(!it.contains("/circle", true)) "${it.oss()}/circle,r_${r ?: 0}" else it } ?: ""

fun String?.ossBlur(r: Int, s: Int) =
    this?.let { if(!it.contains("/blur", true)) "${it.oss()}/blur,r_$r,s_$s" else it } ?: ""

fun String?.ossVideo(time: Int) =
    this?.let { "$it?x-oss-process=video/snapshot,t_$time" } ?: ""

/**
 * Builds a frame snapshot at time seconds, e.g. "v.mp4" with 320 and 240 gives
 * "v.mp4?x-oss-process=video/snapshot,t_1,w_320,h_240".
 */
fun String?.ossVideoSnapshot(w: Int?, h: Int?, time: Int = 1) =
    this?.let {
        if (w != null && h != null && !it.contains("x-oss-process=video/snapshot", true)) {
            it.ossVideo(time) + ",w_$w,h_$h"
        } else it
    } ?: ""
