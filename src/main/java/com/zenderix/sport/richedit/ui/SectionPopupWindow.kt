/*
 * A bottom popup for choosing the section of the post being written, with top-level sections on
 * the left and a paged list of their child sections on the right. On setup it wires the child
 * adapter, asks the shared view model for top sections and observes both the top-section and
 * child-section LiveData without a lifecycle owner. When top sections arrive, the first one
 * becomes current and its children are requested. Tapping a top section switches the highlight and
 * reloads children, while tapping a child posts it as the chosen section and dismisses.
 */
package com.zenderix.sport.richedit.ui

import android.graphics.Color
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.AdapterHelper
import com.briravia.app.component.dsl.dslAdapter
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.richedit.R
import com.zenderix.sport.richedit.activity.WritePostActivity
import com.zenderix.sport.richedit.databinding.LreDialogSectionPopupBinding
import com.zenderix.sport.richedit.model.WritePostViewModel
import com.zenderix.sport.richedit.model.bean.LrSectionBean
import com.zenderix.sport.richedit.model.bean.TopSectionBean
import com.zenderix.sport.richedit.model.helper.SelectSectionItemHelper
import com.lxj.xpopup.core.BottomPopupView

import kotlinx.coroutines.Job

class SectionPopupWindow(private val context: WritePostActivity) : BottomPopupView(context) {
   /**
    * Scoped to the activity, so this popup and WritePostActivity share one WritePostViewModel and
    * its sectionSelectLiveData.
    */
   private val vm by lazy { ViewModelProvider(context)[WritePostViewModel::class.java] }
    private val adapterHelper: AdapterHelper<SelectSectionItemHelper> by lazy { AdapterHelper(binding) }
    private val channelRecyclerView by lazy { findViewById<RecyclerView>(R.id.rvLeft) }
    /**
     * A getter, so every access builds a fresh LinearLayoutManager.
     */
    private val layoutManager: RecyclerView.LayoutManager get() = LinearLayoutManager(context)
    private var currentSectionId = 0
    /**
     * Id of the highlighted top section, which is also the parent whose children are requested;
     * compared against prefectureId when binding left rows.
     */
    private var currentTopSectionId = 0
    private val binding by lazy { LreDialogSectionPopupBinding.bind(popupImplView) }
    private var job: Job? = null

    override fun getImplLayoutId(): Int = R.layout.lre_dialog_section_popup

    override fun initPopupContent() {
        super.initPopupContent()
        // Child pages reach the list through sectionObserver after vm.getTopChildSections, not
        // through the page callback.
        adapterHelper.attachToView(layoutManager, false) { page -> getModelData(page) }
        binding.llBack.setOnClickListener { dismiss() }
        initTopSectionWidget()
        initSectionWidget()
        vm.getTopSections()
        // observeForever is not tied to a lifecycle, so dismiss must remove both observers or they
        // would outlive the popup.
        vm.childSectionLiveData.observeForever(sectionObserver)
        vm.topSectionLiveData.observeForever(observer)
    }

    private val observer = Observer<List<TopSectionBean>?> { topList ->

        topList?.let { list ->
            val curId = vm.sectionSelectLiveData.value?.id
            // Whatever curId is, setSections makes the first top section current.
            setSections(curId,list)
        }
    }

    override fun dismiss() {
        vm.topSectionLiveData.removeObserver(observer)
        vm.childSectionLiveData.removeObserver(sectionObserver)
        job?.cancel()
        job = null
        super.dismiss()
    }

    private val sectionObserver = Observer<NetResult<NetListBean<SelectSectionItemHelper>>?> { result ->
        if (result?.isSuccess.orFalse()) {
            adapterHelper.bindNetListResult(result)
        } else {
            showErrorToast(result?.message)
        }
    }

    private fun initTopSectionWidget() {
        channelRecyclerView.dslAdapter<TopSectionBean, BaseViewHolder>(R.layout.lre_item_section_left) {
            convert { helper, topSectionBo ->
                with(helper) {
                    setVisible(R.id.ivBar, currentTopSectionId == topSectionBo.prefectureId)
                    // The selected row gets the blue text, the bar and the light cover; every
                    // other row gets grey text and the shaded cover.
                    setTextColor(R.id.tvSection, Color.parseColor(if (currentTopSectionId == topSectionBo.prefectureId) "#3B87EB" else "#A8A8A8"))
                    setText(R.id.tvSection, topSectionBo.prefectureTitle)
                    ImageDisplay.displayImage(
                        getView<ImageView>(R.id.ivIcon),
                        topSectionBo.run {
                            if (currentTopSectionId == topSectionBo.prefectureId) smallCoverLight else smallCoverShade
                        },
                        R.mipmap.lkr_ic_image_default
                    )
                }
            }

            itemClick { _, topSectionBoBean ->
                topSectionBoBean.run {
                    currentTopSectionId = prefectureId
                    // A full refresh is needed because both the old and the new highlighted rows
                    // change.
                    channelRecyclerView.adapter?.notifyDataSetChanged()
                    setSecondSection()
                }
            }
        }
    }

    private fun initSectionWidget() {
        adapterHelper.emptyLayoutId = R.layout.lkr_view_custom_empty_content
        // Keeps a single selection by rows: only rows whose flag flips are redrawn, so moving the
        // choice from row 0 to row 2 notifies just rows 0 and 2.
        adapterHelper.adapter.setOnItemClickListener { _, _, position ->
            val item = adapterHelper.adapter.getItem(position) as? SelectSectionItemHelper ?:return@setOnItemClickListener
            val prefectureId = item.prefectureId
            adapterHelper.adapter.data?.forEachIndexed { index, s ->
                val isSelect = s.prefectureId == prefectureId
                if (s.isSelect != isSelect) {
                    s.isSelect = isSelect
                    adapterHelper.adapter.notifyItemChanged(index)
                }
            }
            // Hands the choice to the shared view model before the popup closes.
            vm.sectionSelectLiveData.postValue(LrSectionBean().apply {
                id = item.prefectureId
                icon = item.prefectureCover
                title = item.content
            })
            dismiss()
        }
    }

    fun getModelData(page: Int) {

    }

    private fun setSecondSection() {
        //清空之前的子板块列表，在重新加载
        adapterHelper.adapter.setList(null)
        adapterHelper.setLoadMoreStartPager(0)
        vm.getTopChildSections(1,currentTopSectionId)
    }

    /**
     * Both branches make secs[0] current and differ only in currentSectionId. For an empty list
     * the children are cleared but the left list keeps its old rows.
     */
    private fun setSections(selectId: Int?=0, secs: List<TopSectionBean>) {
        //清空之前的子板块列表，在重新加载
        adapterHelper.adapter.setList(null)
        if (secs.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (channelRecyclerView.adapter as KQuickAdapter<TopSectionBean, BaseViewHolder>).setList(secs.toMutableList())
            if (selectId==null||selectId==0){
                currentSectionId = 0
                currentTopSectionId = secs[0].prefectureId
                setSecondSection()
            }else{
                currentTopSectionId = secs[0].prefectureId
                currentSectionId = selectId
                setSecondSection()
            }
            // Redraws the left rows so the highlight follows the new currentTopSectionId.
            channelRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
