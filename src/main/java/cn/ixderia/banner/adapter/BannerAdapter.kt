package cn.ixderia.banner.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import cn.ixderia.banner.listener.OnDataChangedListener

/**
 * Pages of a BannerView, each inflated from layoutId and filled by onBindViewHolder(holder, item,
 * position).
 */
abstract class BannerAdapter<DATA>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BannerViewHolder>() {

    private val dataList = mutableListOf<DATA>()

    /**
     * Set by the BannerView so its indicator follows the number of pages.
     */
    var onDataChangedListener: OnDataChangedListener? = null

    /**
     * Replaces all pages with a copy of data.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<DATA>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
        onDataChangedListener?.onDataChanged(dataList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        onBindViewHolder(holder, dataList[position], position)
    }

    abstract fun onBindViewHolder(holder: BannerViewHolder, item: DATA, position: Int)
}
