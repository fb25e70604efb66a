/*
 * Per-tag 60-second countdowns shared across callers through two concurrent maps: the current
 * value and the background job that decrements it. A flow started for a tag with no running count
 * launches the job; later flows for the same tag just follow the stored value. removeCount cancels
 * the job and drops both entries.
 */
package com.briravia.app.component.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

object CountDownUtil {

    val counters: MutableMap<String, Int> by lazy { ConcurrentHashMap<String, Int>() }
    val countersJob: MutableMap<String, Job> by lazy { ConcurrentHashMap<String, Job>() }

    fun removeCount(tag: String) {
        countersJob[tag]?.cancel()
        countersJob.remove(tag)
        counters.remove(tag)
    }

    /**
     * A missing tag counts as zero, so this returns false both after removal and after the
     * countdown has finished.
     */
    fun countDownRunning(tag: String): Boolean {
        val count = counters[tag] ?: 0
        return count > 0
    }

    /**
     * Emits once per second, starting from the count at collection time. A fresh tag emits 60 down
     * to 0 over about a minute. Joining at 45 emits 45 down to 0 and starts no second job.
     */
    fun getCountdownFlow(tag: String): Flow<Int> = callbackFlow {
        val count = counters[tag]
        if (count == null || count == 0) {
            counters[tag] = 60
            val job = GlobalScope.launch {
                val start = counters[tag] ?: return@launch
                for (i in start downTo 0) {
                    counters[tag] = i
                    delay(1000)
                }
            }
            countersJob[tag] = job
        }

        counters[tag]?.let {
            for (i in it downTo 0) {
                val c = counters[tag]
                // After removeCount the loop emits 0 without delay for its remaining iterations.
                if (c == null) {
                    trySend(0)
                } else {
                    trySend(i)
                    delay(1000)
                }
            }
        }
        // Keeps the flow open after the last value until the collector cancels.
        awaitClose {}
    }
}
