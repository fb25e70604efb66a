/*
 * Shows a paged list of followed items, where a string argument picks the kind of list. The
 * factory stores that string in the arguments, and each page request from the base list class is
 * sent to the matching view model call. The resulting flow is collected on the fragment's
 * lifecycle scope and handed to the shared adapter helper, which either binds the list or enters
 * its error state.
 */
package com.zenderix.sport.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.DividerItemDecoration
import com.zenderix.sport.community.R
import com.zenderix.sport.community.core.viewmodel.RecommendFocusViewModel
import com.zenderix.sport.community.databinding.CoUiRecommendFocusBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RecommendFocusFragment : BaseListFragment<CoUiRecommendFocusBinding, MultiItemBo>() {

    companion object {
        /**
         * The scope string is kept in the arguments bundle so it survives fragment re-creation;
         * only "prefecture", "user" and "topic" lead to any loading.
         */
        fun obtain(scope: String): RecommendFocusFragment {
            val fragment = RecommendFocusFragment()
            val bundle = Bundle()
            bundle.putString("focusSubject", scope)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val vm by lazy {
        ViewModelProvider(this)[RecommendFocusViewModel::class.java]
    }

    /**
     * Lazy, so the arguments are read once after they are set; a missing argument becomes an empty
     * string, which matches no branch and loads nothing.
     */
    private val focusSubject by lazy {
        arguments?.getString("focusSubject").orEmpty()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): CoUiRecommendFocusBinding = CoUiRecommendFocusBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Empty and error states share one layout; old decorations are cleared before the divider
        // is added so only this divider remains.
        adapterHelper.apply {
            emptyLayoutId = R.layout.lkr_view_empty_default
            errorLayoutId = R.layout.lkr_view_empty_default
            clearAllDecoration()
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 0))
        }

    }

    /**
     * Each call starts a new flow collection, one per requested page.
     */
    override fun getModelData(page: Int) {
        when (focusSubject) {
            "prefecture" -> {  //地区
                vm.getFocusSection(page).onEach {
                    bindFocusResult(it)
                }.launchIn(lifecycleScope)
            }
            "user" -> {        //用户
                vm.getFocusUser(page).onEach {
                    // Same handling as bindFocusResult, written inline for the user result type.
                    if (it.success) adapterHelper.bindNetListResult(it.netResult) else {
                        showErrorToast(it.errorMsg)
                        adapterHelper.setBindDataPageState(2)
                    }
                }.launchIn(lifecycleScope)
            }
            "topic" -> {        //话题
                vm.getFocusTopic(page).onEach {
                    bindFocusResult(it)
                }.launchIn(lifecycleScope)
            }
        }
    }

    /**
     * Out-projections let the section and topic flows share this handler; on failure the message
     * is toasted and the helper is set to page state 2.
     */
    private fun bindFocusResult(result: NetCallback<out NetResult<out NetListBean<out MultiItemBo>>>) {
        if (result.success) adapterHelper.bindNetListResult(result.netResult)
        else {
            showErrorToast(result.errorMsg)
            adapterHelper.setBindDataPageState(2)
        }
    }

}
