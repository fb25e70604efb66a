/*
 * Provides a fixed view for the drag-to-open-more header on the right of the hot topic strip; the
 * view is inflated without being attached, and every drag callback is empty, so it never changes
 * while dragging.
 */
package com.zenderix.sport.community.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenderix.sport.community.databinding.CoViewPostHeaderDragMoreBinding
import com.calnomex.app.refresh.RefreshHeader

class DragMoreHeader(private val context: Context) : RefreshHeader {

    override fun getView(container: ViewGroup?): View =
        CoViewPostHeaderDragMoreBinding.inflate(LayoutInflater.from(context), container, false).root

    override fun onStart(dragPosition: Int, refreshHead: View?) {}

    override fun onDragging(distance: Float, percent: Float, refreshHead: View?) {}

    override fun onReadyToRelease(refreshHead: View?) {}

    override fun onRefreshing(refreshHead: View?) {}

}
