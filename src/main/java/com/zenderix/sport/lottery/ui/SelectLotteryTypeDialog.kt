/*
 * An attached popup that offers four lottery types and highlights the one passed in as
 * currentType. Tapping a different type passes it to block, and any tap closes the popup.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context
import android.view.View
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.EmLotteryType
import com.zenderix.sport.lottery.databinding.LoDialogLotteryTypeSelectBinding
import com.lxj.xpopup.core.AttachPopupView

class SelectLotteryTypeDialog(
    context: Context,
    private val currentType: Int = 0,
    private val block: (type: Int) -> Unit
) : AttachPopupView(context) {


    /**
     * Binds to popupImplView, which is inflated from getImplLayoutId, so it is only valid from
     * initPopupContent on.
     */
    private val binding by lazy { LoDialogLotteryTypeSelectBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.lo_dialog_lottery_type_select
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // The highlight is set once from currentType, because every tap closes the popup.
        updateSelect()
        //全部
        binding.tvAll.selectLotteryType(EmLotteryType.ALL.type)
        binding.tvBd.selectLotteryType(EmLotteryType.BD.type)
        binding.tvJz.selectLotteryType(EmLotteryType.JZ.type)

        binding.tvJl.selectLotteryType(EmLotteryType.JL.type)

    }

    private fun updateSelect() {
        binding.tvAll.isSelected = currentType == EmLotteryType.ALL.type
        binding.tvBd.isSelected = currentType == EmLotteryType.BD.type
        binding.tvJz.isSelected = currentType == EmLotteryType.JZ.type
        binding.tvJl.isSelected = currentType == EmLotteryType.JL.type
    }


    /**
     * block runs only when the tapped type differs from currentType, and dismiss runs either way.
     */
    private fun View.selectLotteryType(type: Int) {
        this.setOnClickListener {
            if (currentType != type) {
                block.invoke(type)
            }
            //关闭弹窗
            dismiss()
        }
    }
}
