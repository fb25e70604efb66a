/*
 * Shows a paged, searchable list of topics and returns the picked one to the calling activity.
 * Text typed into the search box is copied into searchStateFlow, which is sampled every 200 ms to
 * reload page 1. getModelData then asks SelectTopicViewModel for all topics when the query is
 * blank, or for a search otherwise. Results arrive through topicNetDataLiveData and are bound to
 * the list, or shown as an error toast. A click on a topic row puts a SelectTopicHelper under the
 * "topic" extra with RESULT_OK and closes the screen with the same slide animation used to open
 * it.
 */
package com.zenderix.sport.richedit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.richedit.R
import com.zenderix.sport.richedit.databinding.LreActivitySelectTopicBinding
import com.zenderix.sport.richedit.model.SelectTopicViewModel
import com.zenderix.sport.richedit.model.helper.SelectTopicHelper
import com.zenderix.sport.richedit.model.helper.SelectTopicItemHelper
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample

class SelectTopicActivity : BaseListActivity<LreActivitySelectTopicBinding, MultiItemBo>() {
    /**
     * Holds the latest search text; because it starts empty, the first sample loads all topics.
     */
    private val searchStateFlow = MutableStateFlow("")

    companion object {
        const val TOPIC_REQUEST_CODE = 8809

        fun start(activity: Activity, selectTopicName: String? = null) {
            val intent = Intent(activity, SelectTopicActivity::class.java)
            intent.putExtra("topicName", selectTopicName)
            // Starts the screen for a result under TOPIC_REQUEST_CODE, so the picked topic comes
            // back under that code.
            activity.startActivityIfNeeded(intent, TOPIC_REQUEST_CODE)
            activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_from_top)
        }
    }

    private val mViewModel: SelectTopicViewModel by lazy {
        ViewModelProvider(this)[SelectTopicViewModel::class.java]
    }

    override fun getViewBinding(): LreActivitySelectTopicBinding {
        return LreActivitySelectTopicBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapterHelper.emptyLayoutId = R.layout.lkr_view_empty_default
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.etSearch.changeAsFlow().onEach {
            searchStateFlow.value = it
        }.launchIn(lifecycleScope)

        // finish runs after every click, so a row of another view type, or one whose item fails
        // the cast, closes the screen without setting a result.
        adapterHelper.adapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == R.layout.lre_item_choose_topic) {
                (adapter.getItem(position) as? SelectTopicHelper)?.let {
                    val intent = Intent()
                    intent.putExtra("topic", it as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                }
            } else if (adapter.getItemViewType(position) == R.layout.lre_item_choose_all_topic) {
                (adapter.getItem(position) as? SelectTopicItemHelper)?.let {
                    val intent = Intent()
                    // The all-topics row holds a SelectTopicItemHelper, so it is copied into a
                    // SelectTopicHelper, with cover becoming icon, and both row types return the
                    // same extra type.
                    val selectTopicHelper = SelectTopicHelper()
                    selectTopicHelper.id = it.id
                    selectTopicHelper.title = it.title
                    selectTopicHelper.icon = it.cover
                    intent.putExtra("topic", selectTopicHelper as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                }
            }
            finish()
        }

        // sample passes at most the newest query every 200 ms, so fast typing causes one reload
        // per period rather than one per keystroke, and each reload restarts at page 1.
        searchStateFlow.sample(200).onEach {
            getModelData(1)
        }.launchIn(lifecycleScope)
        registerTopicResult()
    }

    private fun registerTopicResult() {
        mViewModel.topicNetDataLiveData.observe(this) {
            it?.let {
                if (it.success) {
                    adapterHelper.bindNetListResult(it.netResult)
                } else {
                    showErrorToast(it.errorMsg)
                }
            }
        }
    }

    override fun getModelData(page: Int) {
        if (searchStateFlow.value.isNullOrBlank()) {
            mViewModel.getAllTopic(page)
        } else {
            mViewModel.searchTopic(searchStateFlow.value, page)
        }
    }

    override fun finish() {
        super.finish()
        // Uses the same animation pair as start, so closing mirrors opening.
        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_from_top)
    }
}
