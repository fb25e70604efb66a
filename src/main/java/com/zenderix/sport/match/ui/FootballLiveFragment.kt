/*
 * Shows a football match's live tab: an activity-contrast view followed by a text-live view, both
 * filled from the activity-scoped MatchDetailViewModel's matchLiveData. initView wires
 * pull-to-refresh, starts observing, sends the first request and subscribes to chat-room pushes
 * that update the contrast view in place. Each emitted state goes through setCountPageState, which
 * swaps a loading or empty placeholder inside rlCountContent. matchLiveResult keeps the last
 * successful result, so later loading or error states leave the existing content on screen instead
 * of showing a placeholder.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.getDp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.im.event.PublishReceiverEvent
import com.zenderix.sport.match.databinding.MtUiMatchLiveBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceEmptyBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceLoadingBinding
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.bean.MatchLiveBean
import com.zenderix.sport.match.model.bean.MatchLiveContrast
import com.zenderix.sport.match.view.FootballTextLiveView
import com.zenderix.sport.match.view.MatchTeamActLiveView

/**
 * Callers create instances through newInstance, which puts categoryId and matchId into the arguments
 * under those exact keys.
 */
class FootballLiveFragment :
    BaseMatchDetailFragment<MtUiMatchLiveBinding>() {

    companion object {
        fun newInstance(categoryId: Int, matchId: Int): FootballLiveFragment {
            val fragment = FootballLiveFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            bundle.putInt("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaced only when a state-1 emission arrives and never cleared, so an error after a success
     * still finds it set.
     */
    private var matchLiveResult: MatchLiveBean? = null
    /**
     * Scoped to the activity, so this fragment reads the same MatchDetailViewModel instance,
     * including matchChatRoomData, as other users of that activity's provider.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity())[(MatchDetailViewModel::class.java)]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MtUiMatchLiveBinding {
        return MtUiMatchLiveBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only sends the request; the observer in bindFootballMatchLive handles the reply and ends
        // the refresh.
        binding.refreshLayout.setOnRefreshListener {
            vm.getFootballMatchLive(
                matchId
            )
        }
        bindFootballMatchLive()
        registerPublishIm()
    }

    private fun registerPublishIm() {
        LiveEventBus.get(PublishReceiverEvent::class.java).observe(this) {
            // Only pushes whose groupId matches the chat room id currently held by the view model
            // are used; subType 2 carries a JSON contrast payload.
            if (it.groupId == vm.matchChatRoomData.value?.result?.chatRoomId) {
                when (it.subType) {
                    // live contrast data pushed to the match chat room
                    2 -> {
                        val contrast = Gson().fromJson(it.data, MatchLiveContrast::class.java)
                        if (null != contrast) {
                            val llContent = binding.llContent
                            // The contrast view exists only after a successful bind, so a push
                            // that arrives before then finds no MatchTeamActLiveView and is
                            // dropped.
                            llContent.children.forEach { item ->
                                if (item is MatchTeamActLiveView) {
                                    item.bindActLiveData(contrast)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * State codes: 0 loading, 1 success, 2 error; any other value leaves the page unchanged.
     */
    private fun setCountPageState(status: Int) {
        when (status) {
            0 -> {
                setLoadingPage()
            }
            1 -> {
                setSuccessPage()
            }
            2 -> {
                setErrorPage()
            }
        }
    }

    private fun setErrorPage() {
        // The placeholder is used only while nothing has loaded yet; for example, a failed refresh
        // after a success goes to setSuccessPage and keeps the old content.
        if (null == matchLiveResult) {
            // Removing first keeps addView from receiving a view that already has a parent, which
            // Android rejects with an exception, so repeated errors show one empty view.
            binding.rlCountContent.removeView(emptyView)
            binding.rlCountContent.addView(
                emptyView.apply {
                    // -1 is MATCH_PARENT for the width; the height is 400 converted by getDp.
                    layoutParams = ViewGroup.LayoutParams(-1, 400.getDp().toInt())
                }
            )
            binding.rlCountContent.removeView(loadingView)
            binding.llContent.gone()
        } else {
            setSuccessPage()
        }
    }

    private fun setLoadingPage() {
        if (null == matchLiveResult) {
            binding.rlCountContent.removeView(loadingView)
            binding.rlCountContent.addView(
                loadingView.apply {
                    layoutParams = ViewGroup.LayoutParams(-1, 400.getDp().toInt())
                }
            )
            binding.rlCountContent.removeView(emptyView)
            binding.llContent.gone()
        } else {
            setSuccessPage()
        }
    }

    private fun bindFootballLiveData() {
        // Clearing first means each success rebuilds exactly one contrast view followed by one
        // text view.
        binding.llContent.removeAllViews()
        binding.llContent.addView(
            //活动
            MatchTeamActLiveView.newInstance(
                requireContext(),
                categoryId,
                matchId
            ).apply {
                bindActLiveData(matchLiveResult?.contrast)
            }
        )
        bindMatchLive()
    }

    /**
     * Appends without clearing, so it relies on bindFootballLiveData having emptied llContent just
     * before.
     */
    private fun bindMatchLive() {
        binding.llContent.addView(
            //文字直播
            FootballTextLiveView.newInstance(
                requireContext(),
                categoryId
            ).apply {
                bindTextLiveData(matchLiveResult?.tlives)
            }
        )
    }

    private fun setSuccessPage() {
        binding.llContent.show()
        binding.rlCountContent.removeView(emptyView)
        binding.rlCountContent.removeView(loadingView)
    }

    private fun bindFootballMatchLive() {
        // On success setCountPageState shows llContent before the new result is stored and bound;
        // the refresh indicator is stopped on success or error but not while loading.
        vm.matchLiveData.observe(this) {
            setCountPageState(it.state)
            if (it.state == 1) {
                matchLiveResult = it.result
                bindFootballLiveData()
            }
            if (it.state != 0) {
                binding.refreshLayout.finishRefresh()
            }
        }
        vm.getFootballMatchLive(
            matchId
        )
    }

    private val loadingView by lazy {
        MtViewMatchIntelligenceLoadingBinding.inflate(layoutInflater).root
    }

    private val emptyView by lazy {
        // Created once on first use and reused; tapping it retries the same request as
        // pull-to-refresh.
        MtViewMatchIntelligenceEmptyBinding.inflate(layoutInflater).root.apply {
            setOnClickListener {
                vm.getFootballMatchLive(matchId)
            }
        }
    }
}
