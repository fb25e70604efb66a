/*
 * A centered popup that lists report reasons and passes the chosen one to the host activity's
 * ReportViewModel. The view model comes from the activity that findAppCompActivity resolves, so
 * the listener shares that instance. A click posts the reason to reportReasonLiveData and then
 * dismisses the popup.
 */
package com.zenderix.sport.comment.view

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.utils.findAppCompActivity
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.model.ReportViewModel
import com.zenderix.sport.comment.model.bean.ReportReasonBean
import com.lxj.xpopup.core.CenterPopupView

class ReasonPopupView(context: Context) : CenterPopupView(context) {
    private val rcReasonView by lazy {
        findViewById<RecyclerView>(R.id.rcPopReason)
    }
    private var vm: ReportViewModel? = null

    override fun getImplLayoutId(): Int {
        return R.layout.lco_pop_reason_layout
    }

    override fun onCreate() {
        super.onCreate()
        initViewModel()
        rcReasonView.layoutManager = LinearLayoutManager(rcReasonView.context)
        rcReasonView.adapter = reasonAdapter
    }

    private fun initViewModel() {
        // If no activity is found, vm stays null, and a click only dismisses the popup.
        val tmp = findAppCompActivity(context)
        tmp?.let {
            vm = ViewModelProvider(it)[ReportViewModel::class.java]
        }
    }

    /**
     * Lazy, so setReasonData can fill it before onCreate attaches it to the RecyclerView.
     */
    private val reasonAdapter: KQuickAdapter<ReportReasonBean, BaseViewHolder> by lazy {
        KQuickAdapter<ReportReasonBean, BaseViewHolder>(R.layout.lco_pop_item_reason).apply {
            convert { holder, item ->
                holder.setText(R.id.tvReasonTitle, item.title)
            }
            itemClick { _, reportReasonBean ->
                vm?.reportReasonLiveData?.postValue(reportReasonBean)
                dismiss()
            }
        }
    }


    fun setReasonData(list: List<ReportReasonBean>) {
        reasonAdapter.setList(list)
    }
}
