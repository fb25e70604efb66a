/*
 * A LiveEvent carrying a subject, its id, a focus result and an optional category.
 */
package com.zenderix.sport.focus.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class FocusEvent(
    val subject: String,
    val subjectId: Int,
    val focusResult: Int,
    var categoryCode: String? = null
) : LiveEvent
