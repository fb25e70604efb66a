/*
 * Shows one sport channel's paged feed under the channel's background image, built on
 * BaseListFragment. newInstance stores the channel and a top offset in the arguments. initView
 * applies that offset as a top margin, and a scroll listener then moves the background mask and
 * toggles its overlay. initFragmentData creates the view model and observes its results, and
 * getModelData requests pages using the channel id and type. On each page-1 result, the match and
 * entry data become a header item inserted at adapter position 0.
 */
package com.zenderix.sport.home.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.core.router.launcherPost
import com.briravia.app.component.databinding.LkrViewNetErrorDefaultBinding
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.home.R
import com.zenderix.sport.home.core.vm.InformationViewModel
import com.zenderix.sport.home.databinding.HoUiChannelFragmentBinding
import com.zenderix.sport.home.model.bean.CategoryBean
import com.zenderix.sport.post.model.bean.EnterBean
import com.zenderix.sport.post.model.bean.HotMatchBean
import com.zenderix.sport.post.model.helper.InfoChannelHotMatchHelper
import com.zenderix.sport.post.model.helper.InfoChannelHotMatchItemHelper
import com.zenderix.sport.post.model.helper.InformationHelper
import com.zenderix.sport.post.model.helper.MatchRecommendHelper
import com.zenderix.sport.post.model.helper.MatchRecommendItemHelper
import kotlin.math.min

/**
 * Instances should come from newInstance, which always fills the arguments read below; the public
 * constructor is kept for system restore.
 */
class ChannelFragment :
    BaseListFragment<HoUiChannelFragmentBinding, MultiItemBo>() {
    companion object {
        /**
         * Distance defaults to 0, which leaves the list flush with the top. The key strings must
         * match the lazy readers below.
         */
        fun newInstance(
            categoryBean: CategoryBean,
            distance: Int = 0,
        ): ChannelFragment {
            return ChannelFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("channelBean", categoryBean)
                    putInt("channelDistance", distance)
                }
            }
        }
    }

    /**
     * Running sum of vertical scroll deltas since the listener was added. For example, scrolling
     * down 30 and then up 10 leaves 20.
     */
    private var scrollDistance: Int = 0

    /**
     * Read once, on first access. Missing arguments give 0.
     */
    private val channelDistance: Int by lazy { arguments?.getInt("channelDistance", 0) ?: 0 }
    /**
     * Null when the arguments are absent or hold another type. In that case, requests fall back to
     * id 0 and type 0.
     */
    private val channelBean: CategoryBean? by lazy { arguments?.getSerializable("channelBean") as? CategoryBean }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): HoUiChannelFragmentBinding {
        return HoUiChannelFragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.loadingLayoutId = R.layout.ho_home_list_loading
        adapterHelper.setHeaderAnim(R.raw.lkr_loading_white)
        super.initView(savedInstanceState)
        // Existing decorations are cleared first, so only the 10dp top gap remains.
        adapterHelper.clearAllDecoration()
        adapterHelper.addTopDecoration((10.getDp()).toInt())
        setFragmentTopWidgetMargin()
        topWidgetScrolled()
        adapterHelper.emptyLayoutId = R.layout.lkr_view_empty_default
        //置网络异常状态的view
        adapterHelper.errorView = LkrViewNetErrorDefaultBinding.inflate(LayoutInflater.from(requireContext())).root.apply {
            // Tapping the error view reloads from page 1.
            this.setOnClickListener {
                getModelData(1)
            }
        }
        adapterHelper.addBottomPaddingView(requireContext(), 15.getDp().toInt())
        adapterHelper.setFooterOffset(15.0f)
        // Only InformationHelper rows open a post; taps on header items and other rows do nothing.
        adapterHelper.adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position)
            if (data is InformationHelper) {
                launcherPost(data.postId)
            }
        }
    }

    /**
     * Pushes the list and the overlay down by channelDistance and moves the mask image up by the
     * same amount. For example, a distance of 120 gives top margins of 120 and a mask y of -120.
     * If the layout params are not MarginLayoutParams, the margin step is skipped.
     */
    private fun setFragmentTopWidgetMargin() {
        (binding.refreshLayout.layoutParams as? ViewGroup.MarginLayoutParams).apply {
            this?.setMargins(0, channelDistance, 0, 0)
        }
        (binding.rlBgMask.layoutParams as? ViewGroup.MarginLayoutParams).apply {
            this?.setMargins(0, channelDistance, 0, 0)
        }
        binding.vBgMask.y = -channelDistance.toFloat()
    }

    /**
     * Assigned in initFragmentData, so getModelData must not run before that.
     */
    private lateinit var vm: InformationViewModel

    override fun initFragmentData() {
        // Scoped to this fragment, so each channel page gets its own view model.
        vm = ViewModelProvider(this).get(InformationViewModel::class.java)
        bindInformationResult()
        displayChannelBackground()
    }

    private fun displayChannelBackground() {
        ImageDisplay.displayRoundImage(
            binding.ivChannelBg,
            channelBean?.background,
            R.mipmap.ho_bg_top_widget,
            16.getDp(),
            12
        )
        ImageDisplay.displayImage(
            binding.vBgMask,
            channelBean?.background,
            R.mipmap.ho_bg_top_widget
        )
    }

    override fun getModelData(page: Int) {
        // With no channel, the request falls back to id 0 and type 0.
        vm.getInformation(channelBean?.id ?: 0, channelBean?.type ?: 0, page)
    }

    private val channelBackgroundLoadListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            binding.ivChannelBg.setImageResource(R.mipmap.ho_bg_top_widget)
            binding.vBgMask.setImageResource(R.mipmap.ho_bg_top_widget)
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            binding.ivChannelBg.setImageDrawable(resource)
            binding.vBgMask.setImageDrawable(resource)
            return true
        }
    }

    /**
     * dy is positive when scrolling toward later items, so the sum grows as the content moves up.
     * For example, with channelDistance 120 and a scroll of 50, the mask sits at y -170 and the
     * overlay shows. Back at 0, the overlay is hidden.
     */
    private fun topWidgetScrolled() {
        adapterHelper.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDistance += dy
                binding.vBgMask.y = (-channelDistance) - scrollDistance.toFloat()
                binding.rlBgMask.visibility = if (scrollDistance > 0) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Type 2 channels get a MatchRecommendHelper holding every match. Other types get an
     * InfoChannelHotMatchHelper with at most three matches plus the entries, created when either
     * list is non-empty. Nothing is added when both lists are null or empty.
     */
    private fun coverHeader(enters: List<EnterBean>? = null, matchs: List<HotMatchBean>? = null) {
        if (channelBean?.type == 2) {
            if (matchs != null && matchs.size > 0) {
                val matchItems = mutableListOf<MatchRecommendItemHelper>()
                for (match in matchs) {
                    val matchItem = MatchRecommendItemHelper()
                    matchItem.hotMatchBean = match
                    matchItems.add(matchItem)
                }
                val matchHelp = MatchRecommendHelper()
                matchHelp.itemAdapter.setList(matchItems)
                matchHelp.itemAdapter.notifyDataSetChanged()
                // Inserted at 0 so the header sits above the page items.
                adapterHelper.adapter.addData(0, matchHelp)
            }
        } else {
            var head: InfoChannelHotMatchHelper? = null
            if (matchs?.isNotEmpty().orFalse()) {
                val matchItems = mutableListOf<InfoChannelHotMatchItemHelper>()
                for (match in matchs.orEmpty()) {
                    val matchItem = InfoChannelHotMatchItemHelper()
                    matchItem.hotMatchBean = match
                    matchItems.add(matchItem)
                }
                head = InfoChannelHotMatchHelper()
                // min keeps the sublist in range: 5 matches show 3, and 2 matches show 2.
                head.itemAdapter.setList(matchItems.subList(0, min(3, matchItems.size)))
                head.itemAdapter.notifyDataSetChanged()
            }
            if (enters != null && enters.size > 0) {
                // Entries alone still produce a header, with no match items.
                if (head == null) {
                    head = InfoChannelHotMatchHelper()
                }
                head.entryList = enters
            }
            if (head != null) {
                adapterHelper.adapter.addData(0, head)
            }
        }
    }

    private fun bindInformationResult() {
        // The observer is tied to the fragment lifecycle. The base helper handles the result
        // first, and the header is added only after that.
        vm.netResultData.observe(this) { result ->
            adapterHelper.bindNetListResult(result)
            result?.data?.let {
                // Only page 1 adds a header; later pages are handled by the base helper alone.
                if (it.page == 1) {
                    //存在赛事和入口 加到头部
                    val enterList = it.enterList
                    val matchList = it.matchList
                    coverHeader(enterList, matchList)
                }
            }
        }
    }
}
