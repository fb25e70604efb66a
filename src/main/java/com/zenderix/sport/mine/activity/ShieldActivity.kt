/*
 * Shows a paged list loaded through UserShieldViewModel inside the list base activity. The base
 * class asks for a page through getModelData, which passes the page number to the view model. The
 * reply later arrives on shieldResultLiveData, where the observer set up in initView either hands
 * the list to adapterHelper or switches it to the error state.
 */
package com.zenderix.sport.mine.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.widget.DividerItemDecoration
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.UserShieldViewModel
import com.zenderix.sport.mine.databinding.MiActivityShieldBinding

class ShieldActivity : BaseListActivity<MiActivityShieldBinding, MultiItemBo>() {

    private val vm: UserShieldViewModel by lazy {
        ViewModelProvider(this).get(UserShieldViewModel::class.java)
    }

    override fun getViewBinding(): MiActivityShieldBinding = MiActivityShieldBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.navTitle.setOnClickListener { onBackPressed() }
        // Empty and error states share one layout, so to the user a failed load looks the same as
        // an empty list.
        adapterHelper.emptyLayoutId = R.layout.lkr_view_empty_default
        adapterHelper.errorLayoutId = R.layout.lkr_view_empty_default
        adapterHelper.clearAllDecoration()
        adapterHelper.recyclerView.addItemDecoration(DividerItemDecoration(this, 0))
        bindShieldData()
    }

    override fun getModelData(page: Int) {
        vm.getShieldUser(page)
    }

    private fun bindShieldData() {
        vm.shieldResultLiveData.observe(this) { result ->
            result?.also { data ->
                if (data.isSuccess) {
                    adapterHelper.bindNetListResult(data.result)
                } else {
                    // 2 = error page state
                    adapterHelper.setBindDataPageState(2)
                }
            }
        }
    }

}
