/*
 * Refresh header that forwards each drag offset to an optional listener after the base header has
 * handled the movement.
 */
package com.briravia.app.component.view

import android.content.Context
import android.util.AttributeSet
import com.briravia.app.component.widget.SportRefreshHeader

class DayMatchHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SportRefreshHeader(context, attrs) {
    var movingListener: OnHeaderMovingListener? = null

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // With no listener set, the movement is handled by the base header only.
        movingListener?.onMoving(offset)
    }

    interface OnHeaderMovingListener {
        fun onMoving(offset: Int)
    }
}
