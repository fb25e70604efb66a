/*
 * Search screen where each edit of the input field is written into the view model's search-key
 * LiveData, and observing that key shows or hides the results fragment container and the clear
 * icon. Submitting, by the keyboard search action or the search button, stores the key as a
 * history entry and sets the key again. The history list is filled by collecting a query flow from
 * the history DAO. Hot topics are requested once, with a progress indicator shown until the first
 * result arrives. Back presses close visible results before leaving the screen.
 */
package com.zenderix.sport.search.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.db.entity.SearchHisEntity
import com.briravia.app.component.db.searchHisDao
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.dslAdapter
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.hideKeyboard
import com.briravia.app.component.dsl.replaceFragment
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.search.R
import com.zenderix.sport.search.core.vm.SearchViewModel
import com.zenderix.sport.search.databinding.ScActivitySearchMainBinding
import com.zenderix.sport.search.model.helper.SearchHotTopicHelper
import com.zenderix.sport.search.ui.SearchChannelFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Route(path = RouterPath.SEARCH_MAIN)
class LkrSearchActivity : BaseBindingActivity<ScActivitySearchMainBinding>() {

    override fun getViewBinding(): ScActivitySearchMainBinding {
        return ScActivitySearchMainBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use and scoped to this activity, so every widget below shares the same
     * search key.
     */
    private val vm: SearchViewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }
    /**
     * True while the results container is visible; back handling and the fragment reset both
     * depend on it.
     */
    private var isShowSearchResult = false
    override fun initView(savedInstanceState: Bundle?) {
        binding.navBack.setOnClickListener { onBackPressed() }
        // The results fragment is attached once at startup, and its container stays hidden until
        // the key becomes non-empty.
        replaceFragment(
            R.id.searchChannel, searchChannelFragment
        )
        initSearchEditWidget()
        initHistoryWidget()
        initHotSearchWidget()

    }

    private fun initSearchEditWidget() {
        binding.etInput.searchAction()
        binding.ivClearKey.setOnClickListener { binding.etInput.setTextIndicator("") }
        // Each text change writes the key, so clearing the field also hides the results through
        // the observer below.
        binding.etInput.changeAsFlow().onEach { vm.searchKeyLiveData.value = it }.launchIn(lifecycleScope)
        binding.tvSearch.setOnClickListener { searchClick() }
        vm.searchKeyLiveData.observe(this) {
            changeSearchChannelViewState(it)
        }
    }

    private fun initHistoryWidget() {
        binding.rvHistory.dslAdapter(R.layout.sc_item_search_history) {
            convert { holder: BaseViewHolder, item: SearchHisEntity ->
                holder.getView<TextView>(R.id.tvSearchHisName).text = item.searchKey
                // Deletes the entry by its key text, then calls updateSearchHis to query the
                // history again.
                holder.getView<View>(R.id.ivDel).setOnClickListener {
                    searchHisDao.removeSearchKey(item.searchKey)
                    updateSearchHis()
                }
            }
            // Puts the stored key in the field with the cursor at its end, then submits it.
            itemClick { _, searchHisDbBo ->
                binding.etInput.setTextIndicator(searchHisDbBo.searchKey)
                searchClick()
            }
        }
        binding.tvClear.clearHistory()
        updateSearchHis()
    }

    fun updateSearchHis() {
        // A non-empty list shows the history group and replaces the adapter's items, and an empty
        // list hides the group. If the adapter is not a KQuickAdapter, the items are left
        // unchanged.
        searchHisDao.querySearchHis()
            .onEach {
                if (it.isNotEmpty()) {
                    binding.gHistory.show()
                    val adapter = binding.rvHistory.adapter as? KQuickAdapter<SearchHisEntity, BaseViewHolder>
                    adapter?.setList(it)
                } else {
                    binding.gHistory.gone()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initHotSearchWidget() {
        // Loading state first; the first emission switches to the loaded state even on failure,
        // but items are bound only for a successful, non-empty result.
        setSearchHomeViewState(0)
        vm.getHotTopics().onEach { callback ->
            setSearchHomeViewState(1)
            if (callback.success && !callback.netResult?.data.isNullOrEmpty()) {
                bindHotTopic(callback.netResult?.data)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Each topic is flagged with rankingStyle before being handed to the adapter; a null list
     * skips the loop and is passed on as is.
     */
    private fun bindHotTopic(hotTopics: List<SearchHotTopicHelper>?) {
        binding.rvHotTopic.adapter = hotTopicAdapter
        hotTopics?.forEach {
            it.rankingStyle = true
        }
        hotTopicAdapter.setList(hotTopics)
    }

    private val hotTopicAdapter by lazy {
        LkrMultiAdapter<SearchHotTopicHelper, BaseViewHolder>()
    }

    /**
     * A null or empty key only shows the hint toast. Otherwise, an entry with the key and the
     * current epoch milliseconds as text is inserted.
     */
    fun searchClick() {
        hideKeyboard()
        if (!vm.searchKeyLiveData.value.isNullOrEmpty()) {
            val searchHisDbBo = SearchHisEntity().apply {
                searchKey = vm.searchKeyLiveData.value ?: ""
                createTime = System.currentTimeMillis().toString()
            }
            searchHisDao.insertSearchHis(searchHisDbBo)
            // re-emit the current key so observers run the search again
            vm.searchKeyLiveData.value = vm.searchKeyLiveData.value
        } else showErrorToast(R.string.sc_search_hint)
    }

    /**
     * -1 and 0 both mean loading and 1 means loaded; any other value leaves the views as they are.
     */
    private fun setSearchHomeViewState(state: Int) {
        if (state == -1 || state == 0) {
            binding.gHotTopic.gone()
            binding.pbHotTopic.show()
        } else if (state == 1) {
            binding.gHotTopic.show()
            binding.pbHotTopic.gone()
        }
    }

    private val searchChannelFragment: SearchChannelFragment by lazy { SearchChannelFragment.newInstance() }

    /**
     * For example, "" while results are shown hides the container, resets the fragment and clears
     * the flag. The clear icon follows the stored key rather than this argument, so after a back
     * press it still reflects the text in the field.
     */
    private fun changeSearchChannelViewState(key: String) {
        if (key.isEmpty()) {
            binding.searchChannel.gone()
            if (isShowSearchResult)
                searchChannelFragment.resetSearchResult()
            isShowSearchResult = false
        } else {
            isShowSearchResult = true
            binding.searchChannel.show()
        }
        val ivClearKey = binding.ivClearKey
        if (vm.searchKeyLiveData.value.isNullOrEmpty())
            ivClearKey.gone()
        else
            ivClearKey.show()
    }

    /**
     * Returns false, so the editor's own action handling still runs after the search.
     */
    private fun EditText.searchAction() {
        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> searchClick()
            }
            false
        }
    }

    fun EditText.setTextIndicator(text: String) {
        setText(text)
        setSelection(text.length)
    }

    /**
     * The clear runs in lifecycleScope, so it is cancelled with the activity; no refresh is
     * requested here.
     */
    private fun View.clearHistory() {
        setOnClickListener {
            lifecycleScope.launch {
                searchHisDao.clearSearchHis()
            }
        }
    }

    /**
     * With results visible, back only hides them and the keyboard, and the input text stays.
     */
    override fun onBackPressed() {
        if (isShowSearchResult) {
            hideKeyboard()
            changeSearchChannelViewState("")
        } else {
            super.onBackPressed()
        }
    }
}
