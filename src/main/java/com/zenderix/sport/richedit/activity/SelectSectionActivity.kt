/*
 * Runs a two-pane section picker. The left list holds top sections, with a local "my sections"
 * entry of id -1 put first. Choosing a left entry reloads the paged right list, which comes either
 * from followed sections or from that top section's children. Tapping a right item marks it
 * selected, returns it as the "section" extra with RESULT_OK and finishes. Callers open it through
 * start, which uses SECTION_REQUEST_CODE.
 */
package com.zenderix.sport.richedit.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.dsl.dslAdapter
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.richedit.R
import com.zenderix.sport.richedit.databinding.LreDialogSectionPopupBinding
import com.zenderix.sport.richedit.model.SelectSectionViewModel
import com.zenderix.sport.richedit.model.bean.TopSectionBean
import com.zenderix.sport.richedit.model.helper.SelectSectionItemHelper
import kotlinx.coroutines.Job
import java.io.Serializable

class SelectSectionActivity : BaseListActivity<LreDialogSectionPopupBinding, SelectSectionItemHelper>() {

    private val vm by lazy { ViewModelProvider(this)[SelectSectionViewModel::class.java] }
    /**
     * Holds the top-section list; its adapter is installed by initTopSectionWidget and cast back
     * in setSections.
     */
    private val channelRecyclerView by lazy { findViewById<RecyclerView>(R.id.rvLeft) }
    private var currentSectionId: Int = 0
    /**
     * Selected left entry; -1 selects the followed-sections entry, and the rendering and
     * getModelData both compare against this value.
     */
    private var currentTopSectionId: Int = 0
    /**
     * Handle to the latest page request, cancelled before a new one starts so only one load runs
     * at a time.
     */
    private var job: Job? = null

    override fun getViewBinding(): LreDialogSectionPopupBinding = LreDialogSectionPopupBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Widgets are set up before the observers and before getTopSections, because setSections
        // needs the left adapter that initTopSectionWidget creates.
        adapterHelper.clearAllDecoration()
        binding.llBack.setOnClickListener { onBackPressed() }
        initTopSectionWidget()
        initSectionWidget()
        bindingSection()
        vm.getTopSections()
    }


    override fun getModelData(page: Int) {
        job?.cancel()
        // Page numbers come from the list helper; -1 routes to followed sections, and any other id
        // loads that top section's children.
        job = if (currentTopSectionId == -1) vm.getMyFocusSections(page) else vm.getTopChildSections(page, currentTopSectionId)
    }


    private fun bindingSection(){
        vm.topSectionLiveData.observe(this) {stateData ->
            stateData?.let {
                // The local entry is inserted at index 0, so the list passed on is never empty and
                // that entry becomes the default selection; a null value is ignored.
                setSections(it.toMutableList().apply { add(0, builderMySectionHelper()) })
            }
        }
        vm.childSectionLiveData.observe(this){
            // A null result counts as failure via orFalse; failure puts the list in page state 2
            // and shows the message.
            if (it?.isSuccess.orFalse()) {
                adapterHelper.bindNetListResult(it)
            } else {
                adapterHelper.setBindDataPageState(2)
                showErrorToast(it?.message)
            }
        }
    }



    private fun initTopSectionWidget(){
        channelRecyclerView.dslAdapter<TopSectionBean, BaseViewHolder>(R.layout.lre_item_section_left) {
            convert { helper, item ->
                helper.setVisible(R.id.ivBar, currentTopSectionId == item.prefectureId)
                helper.setTextColor(R.id.tvSection,
                    Color.parseColor(if (currentTopSectionId == item.prefectureId) "#3B87EB" else "#A8A8A8"))
                helper.setText(R.id.tvSection, item.prefectureTitle)
                // The -1 entry uses bundled icons; real sections load their light or shade cover,
                // with a default image as placeholder.
                if (item.prefectureId == -1){
                    helper.getView<ImageView>(R.id.ivIcon).setImageResource(if (currentTopSectionId == item.prefectureId) R.mipmap.lre_ic_my_focus_section_select else R.mipmap.lre_ic_my_fouce_section_normal)
                }else {
                    ImageDisplay.displayImage(helper.getView<ImageView>(R.id.ivIcon), if (currentTopSectionId == item.prefectureId) item.smallCoverLight else item.smallCoverShade, R.mipmap.lkr_ic_image_default)
                }
            }

            itemClick { view, topSectionBoBean ->
                currentTopSectionId = topSectionBoBean.prefectureId
                // Uses a full refresh because both the old and the new selected rows need
                // redrawing.
                channelRecyclerView.adapter?.notifyDataSetChanged()
                setSecondSection()
            }
        }
    }

    private fun initSectionWidget(){
        adapterHelper.emptyLayoutId = R.layout.lkr_view_custom_empty_content
        adapterHelper.adapter.setOnItemClickListener { _, _, position ->
            val data = adapterHelper.adapter.getItem(position) ?: return@setOnItemClickListener
            val prefectureId = data.prefectureId
            // Only rows whose state flips are notified. For example, with A selected and B tapped,
            // A becomes false, B becomes true, and two notifications follow.
            adapterHelper.adapter.data?.forEachIndexed { index, mySection ->
                val current = mySection.prefectureId == prefectureId
                if (mySection.isSelect != current){
                    mySection.isSelect = current
                    adapterHelper.adapter.notifyItemChanged(index)
                }
            }

            val intent = Intent()
            // The tapped item is sent back to the caller under the key "section".
            intent.putExtra("section", data as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun enableDarkModel(): Boolean {
        return false
    }
    
    fun setSecondSection() {
        // Puts the right list into page state 0 and empties it, then loads page 1 of the current
        // top section.
        adapterHelper.setBindDataPageState(0)
        adapterHelper.adapter.setList(null)
        getModelData(1)
    }

    private fun setSections(secs: List<TopSectionBean>) {
        // The right list is emptied first. The first entry, the -1 entry from bindingSection, is
        // then selected and loaded.
        adapterHelper.adapter.setList(null)
        if (secs.isNotEmpty()) {
            // The cast relies on dslAdapter having installed a KQuickAdapter on
            // channelRecyclerView.
            val adapter: KQuickAdapter<TopSectionBean, BaseViewHolder> = channelRecyclerView.adapter as KQuickAdapter<TopSectionBean, BaseViewHolder>
            adapter.setList(secs)
            currentTopSectionId = secs[0].prefectureId
            setSecondSection()
            channelRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    // Pseudo top section (id -1) that lists the user's followed sections
    private fun builderMySectionHelper(): TopSectionBean {
        return TopSectionBean().apply {
            prefectureTitle = "我的专区"
            prefectureId = -1
        }
    }


    companion object {
        fun start(activity: Activity){

            val intent = Intent(activity, SelectSectionActivity::class.java)
            // The request code lets the result reach the caller's onActivityResult; the screen
            // slides in from the bottom.
            activity.startActivityIfNeeded(intent, SECTION_REQUEST_CODE)
            activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_from_top)
        }

        const val SECTION_REQUEST_CODE = 8810
    }
}
