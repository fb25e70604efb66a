package com.zenderix.sport.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.databinding.FoUiFocusListBinding
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.MessageViewModel
import com.zenderix.sport.mine.model.bean.CanReadMsgBean
import com.zenderix.sport.mine.model.event.ReadMessageEvent

/**
 * 消息页fragment
 */
class MessageFragment :BaseListFragment<FoUiFocusListBinding,MultiItemBo>() {

    private val vm by lazy {
        ViewModelProvider(this)[MessageViewModel::class.java]
    }
    private val msgType by lazy {
        // Falls back to MSG_TYPE_REMIND when there are no arguments or no "msgType" key.
        arguments?.getInt( "msgType", MSG_TYPE_REMIND) ?: MSG_TYPE_REMIND
    }

    /**
     * 自定义空页面
     */
    private val emptyView by lazy {
        CommonEmptyView.create(requireContext()).apply {
            setEmptyView(R.mipmap.mi_ic_empty_message, com.briravia.app.component.dsl.getString(R.string.mi_non_message))
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FoUiFocusListBinding = FoUiFocusListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The same view serves as both the empty and the error state, so a failed first load looks
        // like an empty list.
        adapterHelper.emptyView = emptyView
        adapterHelper.errorView = emptyView
    }

    override fun initFragmentData() {
        super.initFragmentData()
        bindMessageResult()
        registerMessageRead()
    }

    override fun getModelData(page: Int) {
        // Any type other than MSG_TYPE_REMIND loads notices.
        if(msgType == MSG_TYPE_REMIND) vm.getRemind(page) else vm.getNotice(page)
    }

    private fun bindMessageResult(){
        // 消息提醒请求结果
        vm.remindNetData.observe(this, {
            if(it.isSuccess){
                adapterHelper.bindNetListResult(it)
            }else{
                showErrorToast(it.message)
                adapterHelper.setBindDataPageState(2)
            }
        })
        // 公告通知请求结果
        vm.noticeNetData.observe(this, {
            if(it.isSuccess){
                adapterHelper.bindNetListResult(it)
            }else{
                showErrorToast(it.message)
                adapterHelper.setBindDataPageState(2)
            }
        })
    }

    /**
     * 消息阅读成功的处理，消息阅读成功后从消息列表找到同样消息id的数据，改变未读状态
     */
    private fun registerMessageRead(){
        LiveEventBus.get(ReadMessageEvent::class.java).observe(this, {
            // Read events for the other message type are ignored, so each tab updates only its own
            // list.
            if(it.type == msgType){
                adapterHelper.adapter.data.forEachIndexed { index, multiItemBo ->
                    if(multiItemBo is CanReadMsgBean){
                            multiItemBo.apply {
                                // A null msgId updates every readable item in the list; otherwise
                                // only the item with the matching id changes. The red spot is 1
                                // while unread and 0 once read.
                                if(it.msgId != null){
                                    if(id == it.msgId){
                                        redSpot = if(!it.isRead) 1 else 0
                                        adapterHelper.adapter.notifyItemChanged(index)
                                    }
                                }else{
                                    redSpot = if(!it.isRead) 1 else 0
                                    adapterHelper.adapter.notifyItemChanged(index)
                                }
                            }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Instances should come from here. The type goes into the
         * arguments so the fragment still knows it after being recreated.
         */
        fun newInstance(msgType: Int) = MessageFragment().apply {
            arguments = Bundle().apply {
                putInt("msgType", msgType)
            }
        }
        /**
         * 提醒消息
         */
        const val MSG_TYPE_REMIND = 1
        /**
         * 公告通知
         */
        const val MSG_TYPE_NOTICE = 2
    }
}
