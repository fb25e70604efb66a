/*
 * Lets the user bind a bank card to the real name loaded by WithdrawViewModel. initView wires the
 * listeners and observers first, then requests the bank list and real name, so the first result is
 * observed. The add button is recomputed from three inputs (load state, picked bank and typed
 * digits) whenever any of them changes. The bank comes back from SelectBankActivity through
 * onActivityResult. A successful add opens SelectWithdrawCardActivity and closes this screen.
 */
package com.zenderix.sport.lottery.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.LogUtils
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityAddBankCardBinding
import com.zenderix.sport.lottery.model.WithdrawViewModel
import com.zenderix.sport.lottery.model.helper.BankHelper
import com.zenderix.sport.lottery.ui.PopupRealNameAlert
import com.zenderix.sport.lottery.widget.BankCardTextWatcher
import com.lxj.xpopup.XPopup

class AddBankCardActivity : BaseBindingActivity<LoActivityAddBankCardBinding>() {

    /**
     * Created lazily, so the dialog exists only once the first progress value arrives.
     */
    private val loadingProgress by lazy { ProgressDialog(this) }
    private var selectBank: BankHelper? = null
    private val vm: WithdrawViewModel by lazy {
        ViewModelProvider(this).get(WithdrawViewModel::class.java)
    }
    /**
     * Raw watcher text, which may contain spaces; spaces are stripped wherever the length is
     * checked or the number is sent.
     */
    private var cardNumber:String = ""

    override fun getViewBinding(): LoActivityAddBankCardBinding {
        return LoActivityAddBankCardBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.navBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvAddCard.setOnClickListener {
            // With no bank chosen the code falls back to an empty string, and spaces are removed,
            // e.g. "1234 5678" is sent as "12345678".
            vm.addBankCard(selectBank?.bankCode?:"",cardNumber.replace(" ",""))
        }
        binding.ivNameAlert.setOnClickListener {
            XPopup.Builder(this).asCustom(PopupRealNameAlert(this)).show()
        }
        BankCardTextWatcher.bind(binding.etCardNum){
            LogUtils.e("inputText:${it}")
            cardNumber = it
            updateAddCardButtonState()
        }
        binding.tvError.setOnClickListener {
            vm.getBanksAndRealName()
        }
        binding.tvSelectBank.setOnClickListener {
            // This may be null if loading has not finished or failed, and it is passed on as is.
            val banks = vm.bankAndRealNameLiveData.value?.result?.data?.banks
            SelectBankActivity.start(this,banks)
        }
        bindProgress()
        bindRealName()
        bindAddCardResult()
        // This runs after setOnClickListener, which makes the add button clickable, so the button
        // is reset to its computed unclickable state on start.
        updateSelectBank()
        vm.getBanksAndRealName()
    }

    private fun bindProgress(){
        vm.progressLiveData.observe(this){
            // Both false and null dismiss the dialog.
            if(it==true){
                loadingProgress.show()
            }else{
                loadingProgress.dismiss()
            }
        }
    }

    private fun bindRealName(){
        vm.bankAndRealNameLiveData.observe(this){
            // The state decides which of the three views shows; the real name is only filled in
            // when state is 1. The button is recomputed because it depends on this state.
            updateRealNameViewState(it.state)
            if(it.state==1){
                binding.tvRealName.text = it.result?.data?.realName?:""
            }
            updateAddCardButtonState()
        }
    }

    private fun bindAddCardResult(){
        vm.addBankCardLiveData.observe(this){
            // Only true leaves the screen; false or null keeps the user here to retry.
            if(it==true){
                SelectWithdrawCardActivity.start(this)
                finish()
            }
        }
    }

    private fun updateSelectBank(){
        if(selectBank==null){
            binding.ivBank.gone()
            binding.tvSelectBank.setTextColor(Color.parseColor("#BBBBBB"))
            binding.tvSelectBank.text = "点击选择"
        }else{
            binding.ivBank.show()
            binding.tvSelectBank.setTextColor(Color.parseColor("#333333"))
            binding.tvSelectBank.text = selectBank?.bankName
            ImageDisplay.displayImage(binding.ivBank,selectBank?.icon,R.mipmap.lkr_ic_image_default)
        }
        updateAddCardButtonState()
    }

    // Adding is allowed only with a loaded real name, a chosen bank and at least 16 card digits
    private fun updateAddCardButtonState(){
        val add = binding.tvAddCard
        // Example: with state 1 and a bank picked, "1234 5678 9012 345" has 15 digits, so the
        // button stays unclickable; one more digit enables it.
        add.isClickable = vm.bankAndRealNameLiveData.value?.state==1&&selectBank!=null&&cardNumber.replace(" ","").length>=16
        add.setBackgroundResource(if(add.isClickable) R.drawable.lo_shape_4465fe_2_6ac2f6_cor22 else R.drawable.lo_shape_bbbbbb_cor22)
    }

    private fun updateRealNameViewState(state:Int){
        // 0 shows the spinner, 1 shows the name and 2 shows the tappable error that retries the
        // load; any other value leaves the views as they were.
        when(state){
            0->{
                binding.tvRealName.gone()
                binding.pbWithdraw.show()
                binding.tvError.gone()
            }
            1->{
                binding.tvRealName.show()
                binding.pbWithdraw.gone()
                binding.tvError.gone()
            }
            2->{
                binding.tvRealName.gone()
                binding.pbWithdraw.gone()
                binding.tvError.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the bank picker
        if(requestCode==1000){
            // The safe cast means a missing or wrong-typed extra leaves the current bank
            // unchanged.
            val helper = data?.getSerializableExtra("selectBank") as? BankHelper
            if(helper!=null){
                selectBank = helper
                updateSelectBank()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
