/*
 * Wraps one row view for the album adapters, caches child lookups by id and collects the ids whose
 * clicks the adapter should wire. The setter helpers look up a child by id, change it if it is
 * found, and return the holder so calls can be chained.
 */
package com.calnomex.app.album.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class AlbumViewHolder private constructor(val convertView: View) :
    RecyclerView.ViewHolder(convertView) {
    val context: Context
        get() = convertView.context

    /**
     * Holds findViewById results keyed by id; a missing child is stored as null and looked up
     * again on the next call.
     */
    private val mViews = SparseArray<View>()
    /**
     * Filled through setViewClick and cleared by AlbumAdapter at the start of each bind, after
     * which each id here gets one click listener.
     */
    val mClickViews = ArrayList<Int>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> getViewFromCache(id: Int): T? {
        return mViews[id] as? T?;
    }

    fun <T : View?> getView(@IdRes resId: Int): T? {
        var view = getViewFromCache<View>(resId)
        if (view == null) {
            view = convertView.findViewById(resId)
            mViews.put(resId, view)
        }
        return view as? T?
    }

    fun setViewClick(@IdRes id: Int) {
        if (mClickViews.contains(id).not()) {
            mClickViews.add(id)
        }
    }

    fun setText(@IdRes id: Int, text: String?): AlbumViewHolder {
        getView<TextView?>(id)?.text = text
        return this
    }

    fun setText(@IdRes id: Int, @StringRes strId: Int): AlbumViewHolder {
        getView<TextView?>(id)?.setText(strId)
        return this
    }

    fun setViewVisible(@IdRes id: Int, isVisible: Boolean = true): AlbumViewHolder {
        getView<View?>(id)?.isVisible = isVisible
        return this
    }

    fun setViewGone(@IdRes id: Int, isGone: Boolean = true): AlbumViewHolder {
        getView<View?>(id)?.isGone = isGone
        return this
    }

    companion object {
        fun createHolder(context: Context, @LayoutRes layoutId: Int): AlbumViewHolder {
            return AlbumViewHolder(
                LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
            )
        }

        fun createHolder(view: View): AlbumViewHolder {
            return AlbumViewHolder(view)
        }
    }


}
