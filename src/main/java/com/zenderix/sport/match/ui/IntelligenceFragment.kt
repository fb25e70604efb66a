/*
 * Shows a match's intelligence tab: a single intelligence view built from the activity-scoped
 * MatchDetailViewModel's matchIntelligenceData. initView wires pull-to-refresh, starts observing
 * and sends the first getMatchIntelligence request with categoryId and matchId. Each emitted state
 * goes through setCountPageState, which swaps a loading or empty placeholder inside
 * rlCountContent. intelligenceResult keeps the last successful result, so later loading or error
 * states leave the existing content on screen.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.match.databinding.MtUiMatchIntelligenceBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceEmptyBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceLoadingBinding
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.bean.MatchIntelligence

class IntelligenceFragment :
    BaseMatchDetailFragment<MtUiMatchIntelligenceBinding>() {

    companion object {
        fun newInstance(categoryId: Int, matchId: Int): IntelligenceFragment {
            val fragment = IntelligenceFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            bundle.putInt("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaced only on a state-1 emission and never cleared, which lets later failures keep
     * showing this data.
     */
    private var intelligenceResult: MatchIntelligence? = null
    /**
     * Activity-scoped, so this fragment shares one MatchDetailViewModel instance with other users
     * of the same activity.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity())[(MatchDetailViewModel::class.java)]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MtUiMatchIntelligenceBinding {
        return MtUiMatchIntelligenceBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only requests; the observer in bindMatchIntelligence updates the page and ends the
        // refresh.
        binding.refreshLayout.setOnRefreshListener {
            vm.getMatchIntelligence(categoryId, matchId)
        }
        bindMatchIntelligence()
    }

    /**
     * State codes: 0 loading, 1 success, 2 error; any other value changes nothing.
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
        // Example: a first load that fails shows the empty view, but a failed refresh after a
        // success finds the result set and keeps the content.
        if (null == intelligenceResult) {
            // Removing before adding stops Android from rejecting a view that already has a parent
            // and keeps a single empty view after repeated errors.
            binding.rlCountContent.removeView(emptyView)
            binding.rlCountContent.addView(
                emptyView.apply {
                    // Width -1 is MATCH_PARENT; the height is 400 converted by getDp.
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
        if (null == intelligenceResult) {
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

    private fun bindIntelligence() {
        // Clearing first keeps exactly one intelligence view, rebuilt on every success.
        binding.llContent.removeAllViews()
        binding.llContent.addView(
            MtViewMatchIntelligenceBinding.inflate(LayoutInflater.from(requireContext())).root.apply {
                setMatchIntelligence(
                    intelligenceResult,
                    categoryId
                )
            }
        )
    }

    private fun setSuccessPage() {
        binding.llContent.show()
        binding.rlCountContent.removeView(emptyView)
        binding.rlCountContent.removeView(loadingView)
    }

    private fun bindMatchIntelligence() {
        // On success setCountPageState shows llContent before the result is stored and bound; the
        // refresh indicator stops for success or error, not for loading.
        vm.matchIntelligenceData.observe(this) {
            setCountPageState(it.state)
            if (it.state == 1) {
                intelligenceResult = it.result
                bindIntelligence()
            }
            if (it.state != 0) {
                binding.refreshLayout.finishRefresh()
            }
        }
        vm.getMatchIntelligence(categoryId, matchId)
    }

    private val loadingView by lazy {
        MtViewMatchIntelligenceLoadingBinding.inflate(layoutInflater).root
    }

    private val emptyView by lazy {
        // Inflated once on first use; tapping it retries the same request as pull-to-refresh.
        MtViewMatchIntelligenceEmptyBinding.inflate(layoutInflater).root.apply {
            setOnClickListener {
                vm.getMatchIntelligence(categoryId, matchId)
            }
        }
    }
}
