/*
 * Shows a recommended-follow header that displays one part at a time: a progress view, a
 * horizontal list of MyFocusHelper items, or an empty view. The list is wired lazily and first
 * touched in onFinishInflate, which also adds item spacing and opens RecommendFocusActivity when
 * the recommend icon is tapped. Callers fill the list through bindHeaderData and choose the
 * visible part with setHeaderState.
 */
package com.zenderix.sport.community.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.dp
import com.zenderix.sport.community.R
import com.zenderix.sport.community.activity.RecommendFocusActivity
import com.zenderix.sport.community.databinding.CoRecommendFocusHeaderBinding
import com.zenderix.sport.focus.model.helper.MyFocusHelper

class PostRecommendHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr:Int?=0
) : ConstraintLayout(context, attrs,defStyleAttr ?: 0) {

    /**
     * Binds to child views already under this view, so it only works once inflation has added
     * them.
     */
    private val binding by lazy { CoRecommendFocusHeaderBinding.bind(this) }

    /**
     * The first access attaches the adapter and a horizontal, non-reversed layout manager, and
     * onFinishInflate makes that first access.
     */
    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.rvFocus).apply {
            adapter = focusAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private val focusAdapter by lazy {
        LkrMultiAdapter<MyFocusHelper, BaseViewHolder>()
    }

    private val itemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // No offsets are set without an adapter. The first item gets 10dp on its left
                // only, the last gets 10dp on its right only, and any other item gets 7dp per
                // side. With three items, the middle one sits 7dp from each neighbour. A single
                // item takes only the first branch.
                parent.adapter?.let {
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> {
                            outRect.left = 10.dp.toInt()
                        }
                        it.itemCount - 1 -> {
                            outRect.right = 10.dp.toInt()
                        }
                        else -> {
                            outRect.left = 7.dp.toInt()
                            outRect.right = 7.dp.toInt()
                        }
                    }
                }
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView.addItemDecoration(itemDecoration)
        binding.ivRecommendFocus.setOnClickListener {
            context.startActivity(Intent(context,RecommendFocusActivity::class.java))
        }
    }

    fun bindHeaderData(focusList:List<MyFocusHelper>?){
        // Null or empty input shows the empty state. Otherwise the list is replaced but visibility
        // stays as it is, so setHeaderState(1) is needed to show the list.
        if (focusList.isNullOrEmpty()){
            setHeaderState(2)
        } else {
            focusAdapter.setList(focusList)
        }
    }

    /**
     *   @param state -1：初始状态，0：请求中状态，1：rv有数据 2：显示gone没有推荐关注
     */
    fun setHeaderState(state: Int) {
        // -1 and 0 both show the progress view, and any value other than -1, 0, 1 or 2 changes
        // nothing.
        when (state) {
            -1, 0 -> {
                binding.focusProgress.show()
                binding.rvFocus.gone()
                binding.gNon.gone()
            }
            1 -> {
                binding.focusProgress.gone()
                binding.rvFocus.show()
                binding.gNon.gone()
            }
            2 -> {
                binding.focusProgress.gone()
                binding.rvFocus.gone()
                binding.gNon.show()
            }
        }
    }

    companion object {

        fun create(context: Context): PostRecommendHeader {
            // Inflated without a parent, so no container layout params are applied, and the
            // binding's root is typed as this view.
            return CoRecommendFocusHeaderBinding.inflate(LayoutInflater.from(context)).root
        }
    }


}
