/*
 * Binds one saved bank card row: the bank name, the masked card number, and the bank icon loaded
 * at 50 dp square with a default image as placeholder.
 */
package com.zenderix.sport.lottery.model.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.BankCardBean

class MyBankCardHelper: BankCardBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.lo_item_select_withdraw_bank

    override fun convert(holder: BaseViewHolder) {
        // Only the masked card number is shown, so the row never displays the full number.
        holder.setText(R.id.tvBank, bankName)
        holder.setText(R.id.tvCardNo, maskCardNo)
        holder.getView<ImageView>(R.id.ivBank).apply {
            ImageDisplay.displayImage(
                this,
                icon,
                R.mipmap.lkr_ic_image_default,
                50.getDp(),
                50.getDp()
            )
        }
    }
}
