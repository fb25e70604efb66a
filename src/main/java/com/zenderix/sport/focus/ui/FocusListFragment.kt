/*
 * Shows one page-loaded list of what a user follows, where the list kind comes from a subject
 * string. obtain stores the subject and user id in the fragment arguments, and lazy fields read
 * them back. initView picks the loading layout by subject, shows one shared view for both empty
 * and error states, and replaces the list decorations with a single divider. getModelData chooses
 * a ViewModel flow from the subject and from whether the user id is the logged-in one. Each flow
 * emission passes through bindFocusResult into the adapter helper.
 */
package com.zenderix.sport.focus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.db.dao.userId as currentUserId
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.DividerItemDecoration
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.databinding.FoUiFocusListBinding
import com.zenderix.sport.focus.model.FocusViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FocusListFragment : BaseListFragment<FoUiFocusListBinding, MultiItemBo>() {

    companion object {
        /**
         * The default is read from the current user id on each call, so omitting userId lists the
         * logged-in user's follows.
         */
        fun obtain(
            scope: String,
            userId: Int = currentUserId
        ): FocusListFragment {
            return FocusListFragment().apply {
                arguments = Bundle().apply {
                    putString("focusSubject", scope)
                    putInt("userId", userId)
                }
            }
        }
    }

    /**
     * Missing arguments give an empty string, which matches no branch in getModelData, so nothing
     * loads.
     */
    private val focusSubject: String by lazy {
        arguments?.getString("focusSubject") ?: ""
    }

    /**
     * Missing arguments give 0, which fails the userId > 0 test and takes the other-user branch.
     */
    private val userId: Int by lazy {
        arguments?.getInt("userId", 0) ?: 0
    }
    private lateinit var vm: FocusViewModel

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FoUiFocusListBinding {
        return FoUiFocusListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only "user" gets the user loading layout; every other subject, unknown ones included,
        // gets the topic layout.
        val loadLayout = if (focusSubject == "user") {
            R.layout.fo_view_focus_user_loading
        } else {
            R.layout.fo_view_focus_topic_loading
        }
        adapterHelper.loadingLayoutId = loadLayout
        super.initView(savedInstanceState)
        adapterHelper.emptyView = CommonEmptyView.create(requireContext()).apply {
            setEmptyView(R.mipmap.lkr_ic_empty_focus, R.string.fo_empty_focus.getString())
        }
        // Errors reuse the empty view, so a failed load looks the same as an empty list.
        adapterHelper.errorView = adapterHelper.emptyView
        // Existing decorations are cleared first so that only the one divider added next remains.
        adapterHelper.clearAllDecoration()
        adapterHelper.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 0))
    }

    override fun initFragmentData() {
        // vm is lateinit and must be set here before getModelData uses it; passing this scopes the
        // ViewModel to the fragment.
        vm = ViewModelProvider(this)[FocusViewModel::class.java]
    }

    override fun getModelData(page: Int) {
        // A user's own list is used only for a positive id equal to the current id; for example,
        // id 0 always takes the other-user branch.
        if (userId > 0 && userId == currentUserId) {
            when (focusSubject) {
                "prefecture" -> vm.getMineFocusSection(page)
                    .onEach { bindFocusResult(it) }
                    .launchIn(lifecycleScope)

                "player" -> vm.getMineFocusPlayer(page)
                    .onEach { bindFocusResult(it) }
                    .launchIn(lifecycleScope)

                "team" -> vm.getMineFocusTeam(page)
                    .onEach { bindFocusResult(it) }
                    .launchIn(lifecycleScope)

                "user" -> vm.getMineFocusUser(page)
                    .onEach { bindFocusResult(it) }
                    .launchIn(lifecycleScope)

                "topic" -> vm.getMineFocusTopic(page)
                    .onEach { bindFocusResult(it) }
                    .launchIn(lifecycleScope)
            }
        } else {
            // Other users' lists handle only three subjects, so "player" and "team" load nothing
            // here.
            when (focusSubject) {
                "prefecture" -> vm.getOtherFocusSection(userId, page)
                    .onEach { bindFocusResult(it) }
                    .launchIn(lifecycleScope)

                "user" -> vm.getOtherFocusUser(userId, page)
                    .onEach { bindFocusResult(it) }
                    .launchIn(lifecycleScope)

                "topic" -> vm.getOtherFocusTopic(userId, page)
                    .onEach { bindFocusResult(it) }
                    .launchIn(lifecycleScope)
            }
        }
    }

    private fun bindFocusResult(result: NetCallback<out NetResult<out NetListBean<out MultiItemBo>>>) {
        // On failure no data is bound; the error message is toasted and the helper is set to page
        // state 2.
        if (result.success) {
            adapterHelper.bindNetListResult(result.netResult)
        } else {
            showErrorToast(result.errorMsg)
            adapterHelper.setBindDataPageState(2)
        }
    }
}
