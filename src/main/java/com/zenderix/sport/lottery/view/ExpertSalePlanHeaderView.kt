/*
 * Header that lists an expert's plans for sale with a count above them. newInstance inflates the
 * layout rooted in this view; onFinishInflate then gives the RecyclerView a non-scrolling layout
 * manager and the adapter, and setSalesPlan later fills both the count and the list.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.getString
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoHeaderExpertSalePlanBinding
import com.zenderix.sport.lottery.model.helper.SalePlanHelper

class ExpertSalePlanHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val saleAdapter by lazy {
        LkrMultiAdapter<SalePlanHelper, BaseViewHolder>()
    }

    private val binding by lazy {
        LoHeaderExpertSalePlanBinding.bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Vertical scrolling is turned off so the list never scrolls on its own inside the header.
        binding.recyclerView.layoutManager = getSaleLayoutManager()
        binding.recyclerView.adapter = saleAdapter
    }

    private fun getSaleLayoutManager(): RecyclerView.LayoutManager {
        return object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    fun setSalesPlan(plans: List<SalePlanHelper>?) {
        // A null list gives a count of 0; three plans put 3 into the format string.
        binding.tvHitLabel.text = String.format(getString(R.string.lo_title_sale_count), plans?.size ?: 0)
        // Passes the list unchanged, null included, to the adapter.
        saleAdapter.setList(plans)
    }

    companion object {

        fun newInstance(context: Context): ExpertSalePlanHeaderView {
            return LoHeaderExpertSalePlanBinding.inflate(LayoutInflater.from(context)).root
        }
    }
}
