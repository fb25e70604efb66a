/*
 * Shows one match header with both teams and, below it, a lottery plan view for that match,
 * loading both through a MatchLotteryViewModel held in the view's own ViewModelStore. Attaching to
 * a window creates the store, observes the model's three LiveData streams and starts a request,
 * and detaching removes those observers and clears the store. Match results go through setMatch,
 * which requests that match's lottery. Each lottery result rebuilds the plan view that the
 * selectLottery getters read. A draft set before attaching takes priority over a match as the
 * first request.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.utils.findAppCompActivity
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoViewWritePlanMatchLotteryBinding
import com.zenderix.sport.lottery.model.MatchLotteryViewModel
import com.zenderix.sport.lottery.model.bean.AllTournamentMatchBean
import com.zenderix.sport.lottery.model.bean.Lottery
import com.zenderix.sport.lottery.model.bean.LotteryDraft
import com.zenderix.sport.lottery.model.bean.MatchLottery
import com.zenderix.sport.lottery.ui.DeleteMatchDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job

class WriteLotteryMatchPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {
    companion object {
        fun newInstance(context: Context): WriteLotteryMatchPlanView {
            // The layout's root is this view type, so the inflated root is returned directly and
            // the lazy binding later binds to the view itself.
            return LoViewWritePlanMatchLotteryBinding.inflate(LayoutInflater.from(context)).root
        }
    }

    private val binding: LoViewWritePlanMatchLotteryBinding by lazy {
        LoViewWritePlanMatchLotteryBinding.bind(this)
    }

    /**
     * Set only by setMatch, and both click handlers do nothing while it is still null.
     */
    var matchBean: AllTournamentMatchBean? = null
        private set

    private var lotteryView: WriteLotteryPlanView? = null
    private var vm: MatchLotteryViewModel? = null
    private var lotteryDraft: LotteryDraft? = null
    private var job: Job? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.tvRetry.setOnClickListener {
            matchBean?.let {
                // Retries only the lottery request, using the ids of the match last shown.
                vm?.getMatchLottery(it.categoryId, it.matchId)
            }
        }
        binding.ivDelete.setOnClickListener {
            matchBean?.let {
                // If no AppCompat activity can be reached from the context, the tap does nothing.
                findAppCompActivity(context)?.let { act ->
                    XPopup.Builder(act)
                        .asCustom(DeleteMatchDialog(act, it.categoryId, it.matchId))
                        .show()
                }
            }
        }
    }

    // 0: loading, 2: failed (retry shown), 1: finished
    private val progressObserver = Observer<Int> {
        when (it) {
            0 -> {
                binding.pbLoading.show()
                binding.tvRetry.gone()
            }

            2 -> {
                binding.pbLoading.gone()
                binding.tvRetry.show()
            }

            1 -> {
                binding.pbLoading.gone()
                binding.tvRetry.gone()
            }
        }
    }

    private val netMatchObServer = Observer<NetResult<AllTournamentMatchBean>?> {
        // Failed results and successes without data are ignored, so the current header stays as it
        // is.
        if (it?.isSuccess.orFalse()) {
            it?.data?.let {
                setMatch(it)
            }
        }
    }

    private val netLotteryObServer = Observer<NetResult<MatchLottery>?> {
        if (it?.isSuccess.orFalse()) {
            // Each successful result replaces the previous plan view, and lotteryView always points
            // at the latest one, which the getters read.
            lotteryView?.let { binding.rlLottery.removeView(it) }
            binding.rlLottery.addView(
                WriteLotteryPlanView.newInstance(context)
                    .apply {
                        // lotteryDraft is null unless setMatchDraft ran first, and the same draft
                        // goes to every plan view built here.
                        setLottery(it?.data, lotteryDraft)
                    }
                    .also {
                        lotteryView = it
                    })
        }
    }

    fun setMatch(match: AllTournamentMatchBean) {
        binding.gMatch.show()
        matchBean = match
        binding.tvMatchName.text = "${match.tournamentName}  ${match.matchTimeStr}"
        // An empty primaryColor falls back to grey. A non-empty one must be a string
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        binding.tvMatchName.setTextColor(
            Color.parseColor(
                match.primaryColor.ifEmpty {
                    "#666666"
                }
            )
        )

        // For categoryId 1 the away team sits on the left and the home team on the right, and
        // every other category swaps them. The home side always carries the [主] suffix, and the
        // logos below follow the same sides.
        binding.tvLeftTeamName.text =
            if (match.categoryId == 1) match.awayName else "${match.homeName} [主]"
        binding.tvRightTeamName.text =
            if (match.categoryId == 1) "${match.homeName} [主]" else match.awayName

        ImageDisplay.displayImage(
            binding.ivLeftTeamIcon,
            if (match.categoryId == 1) {
                match.awayTeamLogo
            } else {
                match.homeTeamLogo
            },
            R.mipmap.lkr_ic_image_default
        )
        ImageDisplay.displayImage(
            binding.ivRightTeamIcon,
            if (match.categoryId == 1) {
                match.homeTeamLogo
            } else {
                match.awayTeamLogo
            },
            R.mipmap.lkr_ic_image_default
        )
        // Before the view is attached, vm is still null, so no request is made here. initViewModel
        // then makes the request with this matchBean instead.
        vm?.getMatchLottery(match.categoryId, match.matchId)
    }

    /**
     * Only stores the draft. The next initViewModel uses it to start the draft request, so it must
     * be set before the view is attached, and later lottery results also pass it along.
     */
    fun setMatchDraft(lotteryDraft: LotteryDraft) {
        binding.gMatch.gone()
        this.lotteryDraft = lotteryDraft
    }

    private var mViewModelStore: ViewModelStore? = null

    private fun initViewModel() {
        // observeForever is not tied to a lifecycle, so these observers stay registered until
        // cancelJob removes them on detach.
        vm = ViewModelProvider(this)[MatchLotteryViewModel::class.java].also { vm ->
            vm.progressLiveData.observeForever(progressObserver)
            vm.matchDetailLiveData.observeForever(netMatchObServer)
            vm.matchLotteryLiveData.observeForever(netLotteryObServer)
            // A draft wins over a match. With neither set, no request is made until setMatch is
            // called.
            if (lotteryDraft != null) {
                vm.getLotteryMatch(lotteryDraft?.categoryId ?: 0, lotteryDraft?.matchId ?: 0)
            } else if (matchBean != null) {
                vm.getMatchLottery(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0)
            }
        }
    }

    val selectLotteryType: String get() {
        // Empty until the first successful lottery result has built a plan view.
        return lotteryView?.selectLotteryType ?: ""
    }

    val selectLottery: Lottery? get() {
        // Writes the current type code onto the Lottery object the plan view returns, and the
        // caller receives it already stamped with that type.
        return lotteryView?.selectLottery?.apply {
            lotteryTypeCode = selectLotteryType
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        // Creates a store lazily if one is asked for before attach. onAttachedToWindow then
        // installs a fresh one.
        return mViewModelStore ?: ViewModelStore().apply {
            this@WriteLotteryMatchPlanView.mViewModelStore = this
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach gets a new store and therefore a new view model, because the previous store
        // was cleared on detach.
        mViewModelStore = ViewModelStore()
        initViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observers come off before the store is cleared, so the cleared model no longer calls
        // into this view.
        cancelJob()
        mViewModelStore?.clear()
        mViewModelStore = null
    }

    private fun cancelJob() {
        job?.cancel()
        job = null
        vm?.apply {
            progressLiveData.removeObserver(progressObserver)
            matchDetailLiveData.removeObserver(netMatchObServer)
            matchLotteryLiveData.removeObserver(netLotteryObServer)
        }
    }
}
