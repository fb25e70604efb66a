/*
 * Bottom popup with two actions for one match. Both close the popup and post a
 * PublishChangeMatchEvent on LiveEventBus carrying categoryId and matchId. They differ only in the
 * last flag: true from the delete button and false from the select button.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoDialogDeleteMatchBinding
import com.zenderix.sport.lottery.model.bean.PublishChangeMatchEvent
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description：删除/查看 赛事弹框
 */
class DeleteMatchDialog(context: Context, private val categoryId: Int, private val matchId: Int) :
	BottomPopupView(context) {
	/**
	 * Bound lazily to popupImplView, so first use must come after the layout exists, as in
	 * initPopupContent.
	 */
	private val binding by lazy {
		LoDialogDeleteMatchBinding.bind(popupImplView)
	}

	override fun getImplLayoutId(): Int = R.layout.lo_dialog_delete_match

	override fun initPopupContent() {
		super.initPopupContent()
		binding.tvDelete.setOnClickListener {
			dismiss()
			LiveEventBus.get(PublishChangeMatchEvent::class.java)
				.post(PublishChangeMatchEvent(categoryId, matchId, true))
		}

		binding.tvSelect.setOnClickListener {
			dismiss()
			LiveEventBus.get(PublishChangeMatchEvent::class.java)
				.post(PublishChangeMatchEvent(categoryId, matchId, false))
		}
	}
}
