/*
 * Holds the integer match states, from not started through finished, that MtConst maps to
 * backgrounds and texts.
 */
package com.zenderix.sport.match.cos

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MatchState {
    companion object {
        const val NOT_START = 1
        const val PLAYING = 2
        const val FINISH = 3
    }
}
