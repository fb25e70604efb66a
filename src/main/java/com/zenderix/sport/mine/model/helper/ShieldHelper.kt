/*
 * Binds one blocked-user row: circular avatar, name, formatted add time and an inline shield
 * button tied to this same model, with a tap on the row opening that user's home page by id.
 */
package com.zenderix.sport.mine.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.widget.ListShieldButton
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.model.bean.ShieldUserBean

/**
 * 屏蔽用户的
 *
 */
class ShieldHelper : ShieldUserBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.mi_item_shield_user

    override fun convert(holder: BaseViewHolder) {
        // The avatar is drawn as a 44dp circle, falling back to the default user icon.
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivUserIcon),
            logo,
            R.mipmap.lkr_default_user_icon,
            getDp(44),
            getDp(44),
        )
        holder.setText(R.id.tvUserName, title)
        holder.setText(R.id.tvCreateTime, String.format(getString(R.string.mi_label_add_time), time))
        val shieldUserButton = holder.getView<ListShieldButton>(R.id.icShieldButton)
        // The button is handed this row's own model object rather than separate field values.
        shieldUserButton.setShieldModel(this)
        holder.itemView.setOnClickListener { launchUserHome(id) }
    }
}
