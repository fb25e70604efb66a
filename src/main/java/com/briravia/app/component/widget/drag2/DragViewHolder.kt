/*
 * Looks up child views of one row by id and caches each view it finds, so repeated lookups skip
 * findViewById. getView throws when the id is missing and getViewOrNull returns null. findView
 * always searches without the cache.
 */
package com.briravia.app.component.widget.drag2

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes

open class DragViewHolder(val itemView: View) {
    private val views: SparseArray<View> = SparseArray()

    @Suppress("UNCHECKED_CAST")
    open fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        var view: View? = views.get(viewId)
        // Only views that are found get cached, so a missing id is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId)
            if (view != null) {
                views.put(viewId, view)
            }
        }
        // The cast is unchecked, so a wrong type only fails where the caller uses the result.
        return view as T?
    }

    open fun <T : View> getView(@IdRes viewId: Int): T {
        return checkNotNull(getViewOrNull<T>(viewId)) { "No view found with id $viewId" }
    }

    /**
     * Alias for
     * `View.findViewById`
     * on the ViewHolder "root" view.
     *
     * @return the view if found or `null` otherwise
     */
    open fun <T : View> findView(id: Int): T? {
        return itemView.findViewById(id)
    }


}
