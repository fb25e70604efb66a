/*
 * Finds the SubjectTypeInt whose subjectName exactly equals this string, else UNKNOWN.
 */
package com.zenderix.sport.focus.bean

/**
 * 快捷拿取subject类型
 */
fun String.getSubjectIntType(): SubjectTypeInt {
    return enumValues<SubjectTypeInt>().find {
        it.subjectName==this
    } ?: SubjectTypeInt.UNKNOWN
}
