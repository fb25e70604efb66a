/*
 * Source-retained IntDef that limits annotated Ints to match phases 1 to 3; the values start at 1,
 * so 0 is not a valid state.
 */
package com.zenderix.sport.lottery.cos

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@IntDef(MatchState.NOT_START, MatchState.PLAYING, MatchState.FINISH)
annotation class MatchState {
    companion object {
        const val NOT_START = 1
        const val PLAYING = 2
        const val FINISH = 3
    }
}
