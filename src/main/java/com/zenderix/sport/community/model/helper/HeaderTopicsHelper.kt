/*
 * Binds a header block for one topic: its title, one child view per entry in posts, and two tap
 * targets that route to the topic page with topicId passed as subjectId.
 */
package com.zenderix.sport.community.model.helper

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.community.R
import com.zenderix.sport.community.model.bean.HeaderTopicBean
import com.zenderix.sport.community.view.PostHotTopicChildItem

/**
 * 社区 头部 相关文章
 */
class HeaderTopicsHelper : HeaderTopicBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.co_item_hot_topics_root
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTopicName, topicTitle)

        holder.getView<LinearLayoutCompat>(R.id.llTopics).apply {
            // Clearing first stops a recycled view from keeping the previous topic's posts, and a
            // null posts list leaves the block empty.
            removeAllViews()
            posts?.forEach {
                addView(PostHotTopicChildItem.create(context).apply { setItems(it) })
            }
        }

        holder.getView<View>(R.id.tvTopicName).setOnClickListener {
            ARouter.getInstance().build("/community/topic")
                    .withInt("subjectId", topicId).navigation()
        }
        // The entry icon repeats the title's navigation, so both routes must be changed together.
        holder.getView<View>(R.id.ivTopicEntry).setOnClickListener {
            ARouter.getInstance().build("/community/topic")
                    .withInt("subjectId", topicId).navigation()
        }
    }
}
