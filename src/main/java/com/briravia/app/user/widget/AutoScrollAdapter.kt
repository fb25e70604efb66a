/*
 * Adapter for an effectively endless list of identical rows. The count is Int.MAX_VALUE and
 * binding does nothing, so every position shows the inflated item layout unchanged.
 */
package com.briravia.app.user.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.user.databinding.UeItemAutoScrollBinding

class AutoScrollAdapter : RecyclerView.Adapter<AutoScrollAdapter.AutoScrollHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoScrollHolder {
        val root = UeItemAutoScrollBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return AutoScrollHolder(root)
    }

    /**
     * The huge count leaves room to scroll far from a start near the middle.
     */
    override fun getItemCount(): Int = Integer.MAX_VALUE

    override fun onBindViewHolder(holder: AutoScrollHolder, position: Int) {

    }

    inner class AutoScrollHolder(view: View) : RecyclerView.ViewHolder(view)

}
