/*
 * Shows live basketball data for one match: quarter scores, a team comparison and a text
 * commentary feed. It follows a request, state and result cycle through the activity-scoped view
 * model, swapping loading and empty overlays in and out, and rebuilds the content list on each
 * success. It also listens on an event bus for pushed updates from the match's chat room. Those
 * pushes patch the views already in the list rather than rebuilding it. initView attaches the
 * observer before the first fetch is requested.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.dp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.im.event.PublishReceiverEvent
import com.zenderix.sport.match.databinding.MtUiMatchLiveBinding
import com.zenderix.sport.match.databinding.MtViewBasketballQuarterDataBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceEmptyBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceLoadingBinding
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.bean.BasketballLiveBean
import com.zenderix.sport.match.model.bean.BasketballPublishLiveBean
import com.zenderix.sport.match.view.BasketballQuarterScoreView
import com.zenderix.sport.match.view.BasketballTextLiveView
import com.zenderix.sport.match.view.MatchTeamActLiveView

class BasketballLiveFragment : BaseMatchDetailFragment<MtUiMatchLiveBinding>() {

    /**
     * Scoped to the activity, so it is shared with any other fragment that asks the activity's
     * provider for MatchDetailViewModel.
     */
    private val vm: MatchDetailViewModel by lazy { ViewModelProvider(requireActivity())[MatchDetailViewModel::class.java] }
    /**
     * Last successful result. Once it is non-null, the loading and error states keep the existing
     * content on screen instead of showing an overlay.
     */
    private var matchLiveResult: BasketballLiveBean? = null

    //加载视图
    private val loadingView: ConstraintLayout by lazy {
        MtViewMatchIntelligenceLoadingBinding.inflate(layoutInflater).root
    }

    //空数据视图
    private val emptyView: ConstraintLayout by lazy {
        MtViewMatchIntelligenceEmptyBinding.inflate(layoutInflater).root.also {
            // Tapping the empty view retries the same fetch used by pull-to-refresh.
            it.setOnClickListener {
                vm.getBasketballMatchLive(matchId)
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with its arguments; the public no-argument constructor is kept
         * for the system to recreate it.
         */
        fun newInstance(categoryId: Int, matchId: Int) = BasketballLiveFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putInt("categoryId", categoryId)
                bundle.putInt("matchId", matchId)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MtUiMatchLiveBinding {
        return MtUiMatchLiveBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The refresh indicator is stopped in the observer once a non-loading state arrives, not
        // here.
        binding.refreshLayout.setOnRefreshListener {
            vm.getBasketballMatchLive(matchId)
        }
        bindBasketballMatchLive()
        registerPublishIm()
    }

    /**
     * 注册实时通讯
     */
    private fun registerPublishIm() {
        LiveEventBus.get(PublishReceiverEvent::class.java).observe(this@BasketballLiveFragment) {
            // Handles only pushes whose group matches this match's chat room id, which comes from
            // a separate result in the view model.
            if (it.groupId == vm.matchChatRoomData.value?.result?.chatRoomId) {
                // Type 2 carries a whole live payload, but only score and contrast are applied,
                // and only to matching views already in llContent. Before the first success the
                // list is empty, so nothing is updated.
                if (it.subType == 2) {
                    val result =
                        Gson().fromJson(
                            it.data,
                            BasketballLiveBean::class.java
                        )
                    result?.let { data ->
                        binding.llContent.children.forEach { view ->
                            if (view is MatchTeamActLiveView) {
                                view.bindActLiveData(data.contrast)
                            }
                            if (view is BasketballQuarterScoreView) {
                                view.setQuarterScoreInfo(data.score)
                            }
                        }
                    }
                } else if (it.subType == 3) {
                    // Type 3 appends the pushed text entries to the commentary view instead of
                    // replacing them.
                    val publishLiveBean = Gson().fromJson(
                        it.data, BasketballPublishLiveBean::class.java
                    )
                    publishLiveBean?.let { data ->
                        binding.llContent.children.forEach { itemChild ->
                            if (itemChild is BasketballTextLiveView) {
                                itemChild.addTextLiveData(data.tlives)
                            }
                        }
                    }
                }
            }
        }
    }

    //设置页面状态：0 加载中，1 成功，2 异常
    private fun setCountPageState(state: Int) {
        // Any other state value leaves the page unchanged.
        when (state) {
            0 -> setLoadingPage()
            1 -> setSuccessPage()
            2 -> setErrorPage()
        }
    }

    //异常视图显示
    private fun setErrorPage() {
        // For example, when a refresh fails after an earlier success, matchLiveResult is non-null,
        // so the old content stays and no empty view is shown.
        if (matchLiveResult == null) {
            // Removed before it is added, because addView throws if the view already has a parent.
            // This matters when the same state arrives twice.
            binding.rlCountContent.removeView(emptyView)
            binding.rlCountContent.addView(emptyView.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    400.dp.toInt()
                )
            })
            binding.rlCountContent.removeView(loadingView)
            binding.llContent.gone()
        } else {
            setSuccessPage()
        }
    }

    //加载中视图显示
    private fun setLoadingPage() {
        if (matchLiveResult == null) {
            binding.rlCountContent.removeView(loadingView)
            binding.rlCountContent.addView(loadingView.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    400.dp.toInt()
                )
            })
            binding.rlCountContent.removeView(emptyView)
            binding.llContent.gone()
        } else {
            setSuccessPage()
        }
    }

    //绑定篮球数据(单独小节的布局)
    private fun bindBasketballLiveData() {
        // Every success clears the list and inflates fresh views, so content from a previous
        // result is never left behind. The order is quarter scores, then comparison, then text
        // feed.
        binding.llContent.removeAllViews()
        binding.llContent.addView(
            MtViewBasketballQuarterDataBinding.inflate(LayoutInflater.from(requireContext())).root
                .apply {
                    // The inflated root is itself the quarter score view, so the score is set on
                    // it directly.
                    setQuarterScoreInfo(matchLiveResult?.score)
                }
        )
        binding.llContent.addView(
            MatchTeamActLiveView.newInstance(
                requireContext(), categoryId, matchId
            ).apply {
                bindActLiveData(matchLiveResult?.contrast)
            }
        )
        bindMatchLive()
    }

    //绑定赛况数据
    private fun bindMatchLive() {
        binding.llContent.addView(
            BasketballTextLiveView.newInstance(requireContext(), categoryId).apply {
                bindTextLiveData(matchLiveResult?.tlives)
            }
        )
    }

    //成功视图显示
    private fun setSuccessPage() {
        // Removing a view that is not currently a child does nothing, so this is fine from any
        // prior state.
        binding.llContent.show()
        binding.rlCountContent.removeView(emptyView)
        binding.rlCountContent.removeView(loadingView)
    }

    //绑定篮球实时数据
    private fun bindBasketballMatchLive() {
        vm.basketballLiveData.observe(this) {
            // The page state is applied before the result is stored. On a first success,
            // setSuccessPage does not read matchLiveResult, so the order does not matter there.
            setCountPageState(it.state)
            if (it.state == 1) {
                matchLiveResult = it.result
                bindBasketballLiveData()
            }
            // States 1 and 2 both end a pull-to-refresh. State 0 keeps the indicator running.
            if (it.state != 0) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // The first load, issued after the observer is attached so its states reach this fragment.
        vm.getBasketballMatchLive(matchId)
    }
}
