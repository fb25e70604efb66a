/*
 * Shows a horizontal strip of hot topics inside a pull container, where pulling from the right
 * opens the full topic list. After inflation, this view becomes the container's refresh callback,
 * and the list gets its adapter, horizontal layout and spacing. bindHeaderData then fills the
 * adapter. A right pull is ended at once, and a ShowAllTopicEvent is posted on the event bus for
 * any listening screen.
 */
package com.zenderix.sport.community.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.utils.dp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.community.databinding.CoPostChannelHeaderBinding
import com.zenderix.sport.community.model.event.ShowAllTopicEvent
import com.zenderix.sport.community.model.helper.HeaderTopicsHelper
import com.calnomex.app.refresh.RefreshCallBack

class PostHotTopicHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0) : ConstraintLayout(context, attrs, defStyleAttr?:0), RefreshCallBack {

    private val hotTopicsAdapter by lazy {
        LkrMultiAdapter<HeaderTopicsHelper, BaseViewHolder>()
    }

    private val binding by lazy {
        CoPostChannelHeaderBinding.bind(this)
    }

    /**
     * Runs after the children exist, so the lazy binding can find them; itemDecoration is a
     * property initializer, so it is already set.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.apply {
            hRefresh.setRefreshCallback(this@PostHotTopicHeader)
            rvHotTopics.let {
                it.adapter = hotTopicsAdapter
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                it.addItemDecoration(itemDecoration)
            }
        }
    }

    fun bindHeaderData(topicList: List<HeaderTopicsHelper>?) {
        // A null or empty list leaves the previous topics and header untouched.
        if (topicList.isNullOrEmpty()) return
        // right-side header lets the user drag to open all topics
        if (topicList.isNotEmpty()) binding.hRefresh.setRefreshHeader(DragMoreHeader(context), 1)
        else binding.hRefresh.removeRightHeadView()
        hotTopicsAdapter.setList(topicList)
    }

    override fun onRightRefreshing() {
        // Completing first returns the container to rest before the event opens the topic list.
        binding.hRefresh.onRefreshComplete()
        LiveEventBus.get(ShowAllTopicEvent::class.java).post(ShowAllTopicEvent())
    }

    override fun onLeftRefreshing() {}

    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        // With 4 items, position 0 gets 10dp on the left, positions 1 and 2 get 2dp on each side,
        // and position 3 gets 10dp on the right; a single item gets only the left 10dp, because
        // the first branch wins.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.adapter == null) return
            val pos = parent.getChildAdapterPosition(view)
            when {
                pos == 0 -> outRect.left = 10.dp.toInt()
                pos == (parent.adapter?.itemCount ?: 1) - 1 -> outRect.right = 10.dp.toInt()
                else -> {
                    outRect.left = 2.dp.toInt()
                    outRect.right = 2.dp.toInt()
                }
            }
        }
    }

    companion object {
        /**
         * Inflates the header layout, whose root is this class.
         */
        fun create(context: Context): PostHotTopicHeader = CoPostChannelHeaderBinding.inflate(LayoutInflater.from(context)).root
    }

}
