/*
 * Shows the child channels passed in the intent as a three-column grid. Tapping a cell posts a
 * FastChangeCategoryEvent on LiveEventBus with the launch categoryId and that cell's tournamentId,
 * then closes the screen. Callers open it through startFastCategoryChange, which writes the
 * "categoryId" and "channels" extras that the lazy properties read back, so those keys must stay
 * the same in both places. CategoryDecoration sets each cell's padding from its column.
 */
package com.zenderix.sport.match.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.dslAdapter
import com.briravia.app.component.utils.getDp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtActivityCategorySortBinding
import com.zenderix.sport.match.model.bean.MatchChildChannelBean
import com.zenderix.sport.match.model.event.FastChangeCategoryEvent
import java.util.ArrayList

class FastCategorySelectActivity : BaseBindingActivity<MtActivityCategorySortBinding>() {
    /**
     * Reads the id at first access and falls back to 0 when the extra is missing.
     */
    private val categoryId by lazy { intent.getIntExtra("categoryId", 0) }
    /**
     * Falls back to an empty list, so a launch without channels shows an empty grid instead of
     * failing.
     */
    private val channels by lazy { intent.getParcelableArrayListExtra<MatchChildChannelBean>("channels") ?: emptyList() }

    inner class CategoryDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The column comes from the layout position modulo the span count of 3. For example,
            // position 7 gives 1, the middle column, which gets 5dp on both sides. Column 0 gets
            // 15dp on its left and column 2 gets 15dp on its right, which keeps the grid off the
            // screen edges.
            val index = parent.getChildLayoutPosition(view) % 3
            val large = 15
            val small = 5
            when (index) {
                0 -> {
                    outRect.left = getDp(large).toInt()
                    outRect.right = getDp(small).toInt()
                }
                2 -> {
                    outRect.right = getDp(large).toInt()
                    outRect.left = getDp(small).toInt()
                }
                else -> {
                    outRect.right = getDp(small).toInt()
                    outRect.left = getDp(small).toInt()
                }
            }
            outRect.top = getDp(small).toInt()
            outRect.bottom = getDp(small).toInt()
        }
    }

    companion object {
        /**
         * The extra keys written here must match the ones the lazy properties read.
         */
        fun startFastCategoryChange(context: Activity, categoryId: Int, channelList: ArrayList<MatchChildChannelBean>) {
            val intent = Intent(context, FastCategorySelectActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putParcelableArrayListExtra("channels", channelList)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding() = MtActivityCategorySortBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 3)
            dslAdapter<MatchChildChannelBean, BaseViewHolder>(R.layout.mt_item_fast_category_select) {
                convert { helper, item ->
                    helper.setText(R.id.tvCategory, item.tournamentName)
                }
                // The event is posted before the screen closes, so listeners get the chosen
                // tournament together with the category this screen was opened for.
                itemClick { _, item ->
                    LiveEventBus.get(FastChangeCategoryEvent::class.java).post(FastChangeCategoryEvent(categoryId, item.tournamentId))
                    onBackPressed()
                }
                // This is the first read of channels, which is the point where the intent extra is
                // parsed.
                setList(channels)
            }
            addItemDecoration(CategoryDecoration())
        }
    }
}
