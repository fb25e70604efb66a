/*
 * Shows the user's bank cards so one can be chosen for a withdrawal. BaseListActivity drives
 * loading through getModelData, which asks WithdrawViewModel for the balance and the cards. The
 * answer arrives on withdrawCardLiveData, whose state switches between the spinner, the list and
 * the error text, and on state 1 the full card list is bound. Tapping a card broadcasts a
 * SelectWithdrawCardEvent on LiveEventBus and closes the screen. The add-card button requires
 * login, and a reused instance reloads when it receives a new Intent.
 */
package com.zenderix.sport.lottery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivitySelectWithdrawCardBinding
import com.zenderix.sport.lottery.model.WithdrawViewModel
import com.zenderix.sport.lottery.model.bean.BankCardBean
import com.zenderix.sport.lottery.model.bean.SelectWithdrawCardEvent
import com.zenderix.sport.lottery.model.helper.MyBankCardHelper

//我的银行卡
class SelectWithdrawCardActivity : BaseListActivity<LoActivitySelectWithdrawCardBinding, MyBankCardHelper>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SelectWithdrawCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val vm by lazy {
        ViewModelProvider(this).get(WithdrawViewModel::class.java)
    }

    override fun getViewBinding() =
        LoActivitySelectWithdrawCardBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvBack.setOnClickListener {
            finish()
        }
        // Load-more is off because each request returns the whole card list, not pages.
        adapterHelper.clearAllDecoration()
        adapterHelper.enableLoadMore = false
        // One CommonEmptyView instance serves as both the empty view and the error view, so both
        // cases show the same image and text.
        adapterHelper.emptyView = (CommonEmptyView.create(this).apply {
            setEmptyView(
                R.mipmap.lkr_common_empty,
                com.briravia.app.component.dsl.getString(R.string.lkr_empty_data),
                300.getDp().toInt()
            )
            adapterHelper.errorView = this
        })
        binding.tvAddCard.requireLogin {
            startActivity(Intent(this@SelectWithdrawCardActivity, AddBankCardActivity::class.java))
        }
        // The retry calls the ViewModel directly, bypassing the helper; its result still reaches
        // the same observer.
        binding.tvError.setOnClickListener {
            vm.getBalanceAndBankCard()
        }
        adapterHelper.adapter.setOnItemClickListener { adapter, view, position ->
            (adapterHelper.adapter.getItem(position) as BankCardBean?)?.let {
                LiveEventBus.get(SelectWithdrawCardEvent::class.java).post(SelectWithdrawCardEvent(it))
                finish()
            }
        }
        bindMineBank()
    }

    /**
     * When an Intent is delivered to an existing instance, the list refreshes, for example after a
     * card has been added.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        adapterHelper.autoRefresh()
    }

    /**
     * The page argument is ignored; every call fetches the complete card list.
     */
    override fun getModelData(page: Int) {
        vm.getBalanceAndBankCard()
    }

    /**
     * 绑定银行卡
     */
    private fun bindMineBank() {
        vm.withdrawCardLiveData.observe(this) {
            updateWithdrawPageState(it.state)
            if (it.state == 1) {
                // The count comes from the same list that is bound to the adapter, e.g. three
                // cards give "(共3张)", and a missing list shows 0 and binds an empty list.
                binding.tvMyCardCount.text = "(共${it.result?.data?.bankCards?.size ?: 0}张)"
                adapterHelper.bindListResult(it.result?.data?.bankCards ?: arrayListOf())
            }
        }
    }

    // 0: 加载中, 1: 有数据, 2: 加载失败
    private fun updateWithdrawPageState(state: Int) {
        when (state) {
            0 -> {
                binding.refreshLayout.gone()
                binding.pbWithdraw.show()
                binding.tvError.gone()
            }
            1 -> {
                binding.refreshLayout.show()
                binding.pbWithdraw.gone()
                binding.tvError.gone()
            }
            2 -> {
                binding.refreshLayout.gone()
                binding.pbWithdraw.gone()
                binding.tvError.show()
            }
        }
    }

}
