/*
 * Supplies an empty lambda for notice counts; invoking it does nothing.
 */
package com.zenderix.sport.mine.core.vm

internal val noticeCountNoOp: () -> Unit = {}
