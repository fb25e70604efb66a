/*
 * A LiveEvent carrying a subject, its id and an integer shield state.
 */
package com.zenderix.sport.focus.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ShieldSubjectEvent(
    val subject: String,
    val subjectId: Int,
    val shieldState: Int
) : LiveEvent
