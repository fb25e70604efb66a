/*
 * Shows a linked two-list section picker: getSections loads the section tree into
 * LinkageListManager and, on success, loads the followed sections into it too. Pull-to-refresh
 * stays disabled until the first load finishes. A FocusEvent with subject "prefecture" reloads
 * only the followed sections. setPageNetState switches between the progress bar, the content group
 * and the empty or error view.
 */
package com.zenderix.sport.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.getDp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.community.R
import com.zenderix.sport.community.core.LinkageListManager
import com.zenderix.sport.community.core.viewmodel.SectionViewModel
import com.zenderix.sport.community.databinding.CoUiSectionBinding
import com.zenderix.sport.focus.model.event.FocusEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AllSectionFragment : BaseFragment<CoUiSectionBinding>() ,OnRefreshListener {

    private val vm by lazy { ViewModelProvider(this)[SectionViewModel::class.java] }
    private val linkageListManager: LinkageListManager by lazy {
        LinkageListManager()
    }
    /**
     * Holds the latest followed-sections collection so that a new request can cancel the one
     * before it.
     */
    private var myFocusJob: Job? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): CoUiSectionBinding {
        return CoUiSectionBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshHeader.setRefreshAnim(R.raw.lkr_loading_white)
        // Refresh is turned on in getSections only after a load completes, so a pull cannot start
        // while the first request is still pending.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener(this)
        initSectionRv()
        getSections()
        // Tapping the empty or error view retries the full load.
        binding.tvEmpty.setOnClickListener { getSections() }
    }

    override fun initFragmentData() {
        registerFocusEvent()
    }

    private fun registerFocusEvent() {
        // Observing with this fragment as lifecycle owner ties delivery to the fragment's
        // lifecycle, so no manual unregister appears here.
        LiveEventBus.get(FocusEvent::class.java).observe(this) { event ->
            if (event.subject == "prefecture") getMyFocusSection()
        }
    }

    private fun initSectionRv() {
        linkageListManager.initLinkageList(binding.rvTopSection, binding.rvSection)
    }

    private fun getSections() {
        setPageNetState(0)
        vm.getTopAndChildSection().onEach {
            // Success with a null or empty list is treated as empty data: state 2 with isNetError
            // false, so the empty-data icon and text appear.
            if (it.success && !it.netResult?.data.isNullOrEmpty()) {
                setPageNetState(1)
                linkageListManager.fillRvData(it.netResult?.data)
                // Followed sections are requested only after the section tree is filled,
                // presumably because they are merged into that tree.
                getMyFocusSection()
            } else setPageNetState(2, !it.success)

            // Runs on success and on failure alike, so a pull-to-refresh always ends and refresh
            // stays enabled for later retries.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setEnableRefresh(true)
        }.launchIn(lifecycleScope)
    }

    private fun getMyFocusSection() {
        // Cancels any earlier request so its late result cannot overwrite data from a newer event
        // or reload.
        myFocusJob?.cancel()
        myFocusJob = vm.getMyFocusSection().onEach {
            // On failure the previously filled followed data is left as it was.
            if (it.success) {
                val data = it.netResult?.data?.list
                linkageListManager.fillMyFocusData(data)
            }
        }.launchIn(lifecycleScope)
    }

    private fun setEmptyView(isNetError: Boolean) {
        binding.tvEmpty.setDrawableTop(
            if (isNetError) R.mipmap.lkr_ic_error_network else R.mipmap.lkr_ic_empty_comment,
            10.getDp()
        )
        binding.tvEmpty.text = com.briravia.app.component.dsl.getString(
            if (isNetError) R.string.lkr_net_error else R.string.lkr_empty_data
        )
    }

    /** state: -1/0 加载中，1 成功，2 空数据或网络错误 */
    private fun setPageNetState(state: Int, isNetError: Boolean = true) {
        // Each state sets all three views, so the result does not depend on the state before it;
        // any other value changes nothing.
        when (state) {
            -1,
            0 -> {
                binding.gSection.gone()
                binding.pbSection.show()
                binding.tvEmpty.gone()
            }
            1 -> {
                binding.gSection.show()
                binding.pbSection.gone()
                binding.tvEmpty.gone()
            }
            2 -> {
                binding.gSection.gone()
                binding.pbSection.gone()
                // The icon and text are set before the view is shown so it never appears with the
                // previous state's content.
                setEmptyView(isNetError)
                binding.tvEmpty.show()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getSections()
    }

    companion object {
        /**
         * Creates the fragment. The constructor stays public so the fragment manager can recreate
         * it, and it takes no arguments.
         */
        fun newInstance(): AllSectionFragment {
            val fragment = AllSectionFragment()
            return fragment
        }
    }
}
