/*
 * Lists the posts of one user, reusing the paging of BaseVideoListFragment. obtain stores the user
 * id in the arguments, and userId reads it lazily on first use. The view model comes from the
 * activity, so it is shared with sibling fragments of that activity. initView replaces the list
 * decorations with a 10dp top gap and installs the empty and error views. For every page,
 * getModelData collects the flow from getUserPost and either binds the result or flags a failed
 * page.
 */
package com.zenderix.sport.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.UserViewModel
import com.zenderix.sport.mine.databinding.MiUiUserPostBinding
import com.zenderix.sport.post.ui.BaseVideoListFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Instances should come from obtain(), which puts userId into arguments.
 */
class UserPostFragment : BaseVideoListFragment<MiUiUserPostBinding, MultiItemBo>() {

    /**
     * Reads 0 if the fragment was built without obtain, and that 0 is passed on as the user id.
     */
    private val userId by lazy { arguments?.getInt("userId", 0) ?: 0 }
    private val vm by lazy { ViewModelProvider(requireActivity())[UserViewModel::class.java] }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MiUiUserPostBinding {
        return MiUiUserPostBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Clears earlier decorations first so this top gap is not added on top of others.
        adapterHelper.clearAllDecoration()
        adapterHelper.addTopDecoration(10.getDp().toInt())
        CommonEmptyView.create(requireContext()).apply {
            setEmptyView(R.mipmap.lkr_ic_empty_post, getString(R.string.lkr_empty_post), 100.getDp().toInt())
            adapterHelper.emptyView = this
        }
        adapterHelper.errorLayoutId = R.layout.po_view_empty_post
    }


    override fun getModelData(page: Int) {
        vm.getUserPost(userId, page).onEach {
            if (it.success) {
                adapterHelper.bindNetListResult(it.netResult)
            } else {
                adapterHelper.setBindDataPageState(2)
                it.errorMsg.showErrorToast()
            }
        }.launchIn(lifecycleScope)
    }

    companion object {
        fun obtain(userId: Int): UserPostFragment {
            val postFragment = UserPostFragment()
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            postFragment.arguments = bundle
            return postFragment
        }
    }
}
