package com.zenderix.sport.comment.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.utils.getDp

/**
 * Spacing around the sticker cells of a comment: 5dp on each side and below every sticker.
 */
class ExpressionDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 5.getDp().toInt()
        outRect.right = 5.getDp().toInt()
        outRect.bottom = 5.getDp().toInt()
    }
}
