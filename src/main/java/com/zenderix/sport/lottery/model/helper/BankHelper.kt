package com.zenderix.sport.lottery.model.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.BankBean

/**
 * A row in the bank picker of the add-card screen; Serializable through BankBean, so the chosen
 * bank travels back in the result Intent.
 */
class BankHelper : BankBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int = R.layout.lo_item_select_bank

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvBank, bankName)
        holder.getView<ImageView>(R.id.ivBank).apply {
            ImageDisplay.displayImage(
                this,
                icon,
                R.mipmap.lkr_ic_image_default,
                30.getDp(),
                30.getDp()
            )
        }
    }
}
