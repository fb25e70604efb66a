/*
 * Binds AdapterHelper items to RecyclerView rows. Each item's layout id serves as both its view
 * type and the layout inflated for it, and the item fills its own row through convertItem. Each
 * bind resets the holder's click-id list, lets the item run, then wires a row click and one click
 * per collected id to the two listener callbacks.
 */
package com.calnomex.app.album.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnomex.app.album.model.AdapterHelper

class AlbumAdapter<T : AdapterHelper> : RecyclerView.Adapter<AlbumViewHolder>() {

    /**
     * Every method treats null as an empty list; adding or clearing then changes nothing but still
     * notifies.
     */
    var data: MutableList<T>? = ArrayList()

    private var onItemViewClickListener: ((AlbumViewHolder, View, Int) -> Unit)? = null
    private var onItemClickListener: ((holder: AlbumViewHolder, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        return AlbumViewHolder.createHolder(parent.context, viewType)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        // Holders are recycled, so ids from an earlier bind are dropped before convertItem runs;
        // the listener loop comes after it so it covers any ids added there.
        holder.mClickViews.clear()

        getItem<T>(position)?.run {
            convertItem(holder, position)
        }
        holder.convertView.setOnClickListener {
            // Read at tap time, so it can be NO_POSITION (-1) if the row no longer has a position.
            onItemClickListener?.invoke(holder, holder.adapterPosition);
        }

        for (it in holder.mClickViews) {
            holder.getView<View>(it)?.setOnClickListener { view ->
                onItemViewClickListener?.invoke(holder, view, position);
            };
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data?.get(position)?.getLayoutId() ?: 0
    }

    fun <E : T> getItem(position: Int): E? {
        return data?.run {
            // Out-of-range positions and null data give null rather than throwing.
            if (position in indices) {
                this[position] as? E
            } else null
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setOnItemViewClickListener(onItemViewClickListener: ((AlbumViewHolder, View, Int) -> Unit)? = null) {
        this.onItemViewClickListener = onItemViewClickListener
    }


    fun setOnItemClickListener(onItemClickListener: ((holder: AlbumViewHolder, position: Int) -> Unit)? = null) {
        this.onItemClickListener = onItemClickListener
    }

    fun <E : T> addData(data: MutableList<E>) {
        this.data?.addAll(data)
        notifyDataSetChanged()
    }

    fun <E : T> addData(data: E, index: Int = -1) {
        // A negative index appends; any other index must lie in 0..size or the list throws.
        if (index >= 0) {
            this.data?.add(index, data)
        } else {
            this.data?.add(data)
        }
        // Rebinds every row, as the list form does, since item clicks hold the position they were bound at.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        data?.clear()
        notifyDataSetChanged()
    }


}
