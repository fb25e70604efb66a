/*
 * Lists the banks passed in by the caller and returns the tapped one as an activity result. start
 * puts the list into the intent, or an empty list when it is null, and launches with request code
 * 1000. The screen reads the list back and fills the adapter. On a tap it puts the item under
 * "selectBank" with RESULT_OK and finishes.
 */
package com.zenderix.sport.lottery.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.zenderix.sport.lottery.databinding.LoActivitySelectBankBinding
import com.zenderix.sport.lottery.model.helper.BankHelper
import com.zenderix.sprot.app.social.dsl.click2CustomService

class SelectBankActivity : BaseBindingActivity<LoActivitySelectBankBinding>() {

    companion object {
        fun start(
            activity: Activity,
            banks: ArrayList<BankHelper>?,
        ) {
            val starter = Intent(activity, SelectBankActivity::class.java)
            starter.putExtra(
                "banks",
                banks ?: arrayListOf<BankHelper>()
            )
            // Callers match the result in onActivityResult by request code 1000.
            activity.startActivityForResult(starter, 1000)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val banks by lazy {
        // Needs the "banks" extra to be present. start always supplies it, turning null into an
        // empty list.
        intent.getSerializableExtra("banks") as ArrayList<BankHelper>
    }

    private val bankAdapter by lazy { LkrMultiAdapter<BankHelper, BaseViewHolder>() }

    override fun getViewBinding() = LoActivitySelectBankBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvContactService.click2CustomService()
        binding.recyclerView.adapter = bankAdapter
        bankAdapter.setList(banks)
        bankAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("selectBank", bankAdapter.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
