package com.calnomex.app.refresh

import android.view.View
import android.view.ViewGroup

/**
 * A view shown at one side of a [HorizontalRefreshLayout] while its content is dragged past that
 * edge. Each callback gets the header view that [getView] returned.
 */
interface RefreshHeader {

    /**
     * Creates the header view. The container only supplies layout params; the layout adds the view
     * itself.
     */
    fun getView(container: ViewGroup?): View

    /**
     * A drag begins at [dragPosition], [HorizontalRefreshLayout.START] or [HorizontalRefreshLayout.END].
     */
    fun onStart(dragPosition: Int, refreshHead: View?)

    /**
     * [distance] is how far the content has moved in px, [percent] that distance over the header
     * width, so 1 means the header is fully shown.
     */
    fun onDragging(distance: Float, percent: Float, refreshHead: View?)

    /** The header is fully shown: releasing now starts a refresh. */
    fun onReadyToRelease(refreshHead: View?)

    fun onRefreshing(refreshHead: View?)
}
