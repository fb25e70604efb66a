/*
 * Int constants NORMAL and DELETE; the IntDef lets lint check that values annotated with
 * DeleteState use only these two.
 */
package com.zenderix.sport.comment.model.bean

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(DeleteState.NORMAL, DeleteState.DELETE)
annotation class DeleteState {
    companion object{
        const val NORMAL = 0
        const val DELETE = 1
    }
}
