/*
 * Shows one match's detail screen: a collapsing header with teams, scores and state, a tabbed
 * pager of match pages, and optional animation or video playback inside the header. Intent extras
 * fill a provisional MatchHeadBean so the header can render at once; MatchDetailViewModel then
 * loads the full head data, and on success the bean is replaced, the header refilled, the tabs
 * built and the match chat room requested. Score pushes from the IM event bus update only the
 * score and state views, while a login change or being kicked offline leaves the chat room and
 * requests it again. categoryId 1 puts the away team on the left and uses the basketball resources
 * and pages; any other value puts the home team on the left and uses the football ones. The header
 * switches between its normal layout and the animation or video views, and back, pause, resume and
 * destroy act on whichever of these is visible.
 */
package com.zenderix.sport.match.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.briravia.app.component.bean.event.UserLoginEvent
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.db.getUserDao
import com.briravia.app.component.dsl.getArray
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.briravia.app.component.utils.dpi
import com.briravia.app.component.utils.getDeviceScreenWidth
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.im.event.KickedOffline
import com.zenderix.sport.im.event.PublishReceiverEvent
import com.zenderix.sport.match.R
import com.zenderix.sport.match.cos.getMatchStateBackground
import com.zenderix.sport.match.databinding.MtActivityMatchDetailBinding
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.bean.MatchHeadBean
import com.zenderix.sport.match.ui.BasketballCountFragment
import com.zenderix.sport.match.ui.BasketballLineupFragment
import com.zenderix.sport.match.ui.BasketballLiveFragment
import com.zenderix.sport.match.ui.FootballLineupFragment
import com.zenderix.sport.match.ui.FootballLiveFragment
import com.zenderix.sport.match.ui.IntelligenceFragment
import com.zenderix.sport.match.ui.MatchChatRoomFragment
import com.zenderix.sport.match.ui.MatchPlanFragment
import com.zenderix.sport.match.view.LiveVideoController
import com.zenderix.sprot.app.social.LkrSocialManager
import com.calnomex.app.ijkplayer.VideoPlayerManager
import kotlin.math.abs

/**
 * Reached through the router under RouterPath.MATCH_DETAIL; callers pass the extras "matchId",
 * "categoryId" and "matchName", which are read in initMatchData.
 */
@Route(path = RouterPath.MATCH_DETAIL)
class MatchDetailActivity : BaseBindingActivity<MtActivityMatchDetailBinding>() {
    /**
     * Read lazily from the "matchId" extra, falling back to 0 when it is absent.
     */
    private val matchId: Int by lazy { intent.getIntExtra("matchId", 0) }
    /**
     * Created on first access and scoped to this activity through ViewModelProvider(this), so it
     * outlives configuration changes of the activity.
     */
    private val vm: MatchDetailViewModel by lazy {
        ViewModelProvider(this).get(MatchDetailViewModel::class.java)
    }
    
    /**
     * Null until initMatchData runs; replaced as a whole by the loaded result when the head
     * request succeeds, and read by nearly every method below.
     */
    private var matchBean: MatchHeadBean? = null
    
    override fun getViewBinding(): MtActivityMatchDetailBinding {
        return MtActivityMatchDetailBinding.inflate(layoutInflater)
    }
    
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initCartoonView, because the header height computed there depends on
        // matchBean's categoryId.
        initMatchData()
        initCartoonView()
        registerAppBarChangeListener()
        registerUserLoginEvent()
        
        binding.icMatchHead.tvLiveCartoon.setOnClickListener {
            displayCartoon()
        }
        binding.icMatchHead.tvLiveVideo.setOnClickListener {
            displayVideo()
        }
        
        registerPublishIm()
    }
    
    @SuppressLint("SetTextI18n")
    private fun initCartoonView() {
        // Header height scales with screen width. For a 1080 px wide screen, categoryId 2 gives
        // 0.50666666 × 1080 ≈ 547.2 plus 50.dpi; any other category gives 0.505 × 1080 = 545.4
        // plus 44.dpi.
        val f = if (matchBean?.categoryId == 2) 0.50666666f * getDeviceScreenWidth() + 50.dpi else 0.505f * getDeviceScreenWidth() + 44.dpi
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            f.toInt() + 6.dp.toInt()
        )
        // The whole header view receives a fixed height here, so the cartoon and video views shown
        // inside it later occupy the same space.
        binding.icMatchHead.root.layoutParams = params
        
        val cartoonLayout = binding.icMatchHead.icCartoonLive.root
        // Leaving the cartoon view returns to the normal header, which also releases any video
        // player.
        cartoonLayout.setOnBackPressed {
            displayMatchHeader()
        }
        cartoonLayout.gone()
    }
    
    private fun initMatchData() {
        // A provisional bean built only from the extras. Missing ints become 0 and a missing name
        // becomes "", so the title and header can be drawn before the network result arrives.
        matchBean = MatchHeadBean().apply {
            matchId = intent.getIntExtra("matchId", 0)
            categoryId = intent.getIntExtra("categoryId", 0)
            tournamentName = intent.getStringExtra("matchName") ?: ""
        }
        fillHeaderData()
        bindMatchHeader()
    }
    
    @SuppressLint("SetTextI18n")
    private fun bindMatchHeader() {
        // state 0 shows the progress bar, 1 shows the content, and 2 shows the empty view; a null
        // value or any other state leaves the views unchanged.
        vm.matchHeadLiveData.observe(this) {
            when (it?.state) {
                1 -> {
                    binding.pbMatchDetail.gone()
                    binding.tvEmpty.gone()
                    binding.tlChannel.show()
                    binding.mViewPager.show()
                    // Replaces the provisional bean. The pages built next and the chat room
                    // request both read the loaded categoryId and matchId.
                    matchBean = it.result
                    fillHeaderData()
                    // Tabs are built only after a successful load, so a football or basketball
                    // page set always follows the loaded category.
                    initTableLayout()
                    vm.getMatchChatRooms(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0)
                }
                2 -> {
                    binding.pbMatchDetail.gone()
                    binding.tvEmpty.show()
                    binding.tlChannel.gone()
                    binding.mViewPager.gone()
                }
                0 -> {
                    binding.pbMatchDetail.show()
                    binding.tvEmpty.gone()
                    binding.tlChannel.gone()
                    binding.mViewPager.gone()
                }
            }
        }
        vm.matchChatRoomData.observe(this) {
        }
        // Called after the observer is attached, using the ids from the intent extras (0 when
        // absent).
        vm.getMatchHeadDetail(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0)
    }
    
    private fun registerPublishIm() {
        LiveEventBus.get(PublishReceiverEvent::class.java)
            .observe(this) { event ->
                if (event.subType == 1 && event.groupId == vm.matchChatRoomData.value?.result?.chatRoomId) {
                    // The payload is parsed as a MatchHeadBean; a null result is skipped. Only the
                    // score and state views change, and matchBean keeps its earlier values.
                    val bean = Gson().fromJson(event.data, MatchHeadBean::class.java)
                    bean?.run { updateMatchScore(this) }
                }
            }
        LiveEventBus.get(KickedOffline::class.java)
            .observe(this) {
                showErrorToast("您的账号已在另一台设备登录，请注意账户安全！")
                // After a kick-off the stored user is cleared, the current room is left (with ""
                // when none is known), the connect flags are reset and the chat room is requested
                // again.
                getUserDao().clearUserInfo()
                vm.exitChatRoom(vm.matchChatRoomData.value?.result?.chatRoomId.orEmpty())
                vm.connectChatRoom.value = false
                vm.chatRoomConnectStateData.postValue(7)
                vm.getMatchChatRooms(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0)
            }
    }
    
    private fun registerAppBarChangeListener() {
        binding.ivToolbarBack.setOnClickListener { onBackPressed() }
        // On every header scroll, the header fades according to how far it has collapsed, and the
        // remaining visible header height is published to the view model.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            setToolbarAlpha(binding.appBarLayout.totalScrollRange, abs(verticalOffset))
            
            // Visible height is totalScrollRange plus the offset, clamped at 0. With a range of
            // 400: offset 0 gives 400, offset -150 gives 250, and offset -500 is clamped to -400,
            // which gives 0.
            vm.topWidgetHeight.value =
                binding.appBarLayout.totalScrollRange
                    .plus(if (verticalOffset > 0) 0 else (if (abs(verticalOffset) > binding.appBarLayout.totalScrollRange) -binding.appBarLayout.totalScrollRange else verticalOffset))
        })
    }
    
    private fun registerUserLoginEvent() {
        // Any login state change leaves the old room and the IM account first; a new room is
        // requested only when the user is now logged in.
        LiveEventBus.get(UserLoginEvent::class.java).observe(this) {
            //退出原聊天室
            vm.matchChatRoomData.value?.result?.run {
                vm.exitChatRoom(this.chatRoomId)
            }
            //退出IM后台账号
            vm.exitImAccount()
            
            //重新获取聊天室
            if (it.isLogin) {
                vm.getMatchChatRooms(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0)
            }
        }
    }
    
    private fun setToolbarAlpha(totalScrollRange: Int, offset: Int) {
        // Fraction of the range that has collapsed. With a range of 400 and an offset of 100 this
        // is 0.25, so the header and spread title get 0.75 and clInspires gets 0.25.
        val alpha = offset.toFloat().div(totalScrollRange)
        binding.icMatchHead.root.alpha = 1 - alpha
        binding.tvSpreadTitle.alpha = 1 - alpha
        binding.clInspires.alpha = alpha
    }
    
    @SuppressLint("SetTextI18n")
    private fun fillHeaderData() {
        // Title format "matchTimeStr tournamentName roundStr"; startLiveVideo uses the same format
        // for the player title.
        binding.tvSpreadTitle.text = matchBean?.run { "$matchTimeStr $tournamentName $roundStr" }
        // Category 1 mirrors the layout: the away logo, name and score go on the left and the home
        // marker on the right. The else branch puts home on the left.
        if (matchBean?.categoryId == 1) {
            binding.ivMatchHeadBg.setBackgroundResource(R.mipmap.mt_bg_match_basketball)
            
            ImageDisplay.displayImage(
                    binding.ivToolbarLeftTeamIcon,
                    matchBean?.awayTeamLogo,
                    R.mipmap.lkr_ic_image_default
            )
            ImageDisplay.displayImage(
                    binding.ivToolbarRightTeamIcon,
                    matchBean?.homeTeamLogo,
                    R.mipmap.lkr_ic_image_default
            )
            
            binding.tvToolbarLeftTeamHome.gone()
            binding.tvToolbarRightTeamHome.show()
            
            ImageDisplay.displayImage(
                    binding.icMatchHead.ivMatchLeftTeamIcon,
                    matchBean?.awayTeamLogo,
                    R.mipmap.lkr_ic_image_default
            )
            ImageDisplay.displayImage(
                    binding.icMatchHead.ivMatchRightTeamIcon,
                    matchBean?.homeTeamLogo,
                    R.mipmap.lkr_ic_image_default
            )
            binding.icMatchHead.tvLeftTeamName.text = matchBean?.awayName
            binding.icMatchHead.tvRightTeamName.text = matchBean?.homeName
            
            binding.icMatchHead.tvLeftTeamHome.gone()
            binding.icMatchHead.tvRightTeamHome.show()
            
            binding.icMatchHead.tvMatchLeftScore.text = "${matchBean?.awayScore}"
            binding.icMatchHead.tvMatchRightScore.text = "${matchBean?.homeScore}"
        } else {
            binding.ivMatchHeadBg.setBackgroundResource(R.mipmap.mt_bg_match_football)
            
            ImageDisplay.displayImage(
                    binding.ivToolbarRightTeamIcon,
                    matchBean?.awayTeamLogo,
                    R.mipmap.lkr_ic_image_default
            )
            ImageDisplay.displayImage(
                    binding.ivToolbarLeftTeamIcon,
                    matchBean?.homeTeamLogo,
                    R.mipmap.lkr_ic_image_default
            )
            
            binding.tvToolbarLeftTeamHome.show()
            binding.tvToolbarRightTeamHome.gone()
            
            ImageDisplay.displayImage(
                    binding.icMatchHead.ivMatchRightTeamIcon,
                    matchBean?.awayTeamLogo,
                    R.mipmap.lkr_ic_image_default
            )
            ImageDisplay.displayImage(
                    binding.icMatchHead.ivMatchLeftTeamIcon,
                    matchBean?.homeTeamLogo,
                    R.mipmap.lkr_ic_image_default
            )
            binding.icMatchHead.tvLeftTeamName.text = matchBean?.homeName
            binding.icMatchHead.tvRightTeamName.text = matchBean?.awayName
            
            binding.icMatchHead.tvLeftTeamHome.show()
            binding.icMatchHead.tvRightTeamHome.gone()
            
            binding.icMatchHead.tvMatchLeftScore.text = "${matchBean?.homeScore}"
            binding.icMatchHead.tvMatchRightScore.text = "${matchBean?.awayScore}"
        }
        // Scores are shown only for statusId 2 or 3; in every other state the VS mark is shown in
        // their place.
        binding.icMatchHead.gScore.visibility = if (matchBean?.statusId in 2..3)
            View.VISIBLE else View.GONE
        binding.icMatchHead.ivVs.visibility = if (matchBean?.statusId in 2..3)
            View.GONE else View.VISIBLE
        
        // Null fields fall back to status 0 and clock "0", so on the provisional bean the half
        // score stays hidden.
        updateHalfScore(
                matchBean?.statusId ?: 0,
                matchBean?.gameClockStr ?: "0",
                matchBean?.homeHalfScore ?: 0,
                matchBean?.awayHalfScore ?: 0
        )
        
        val statusStr = matchBean?.matchStatusStr ?: ""
        // The fallback clock here is "0'", unlike the "0" passed to updateHalfScore above; the
        // clock is displayed only when statusId is 2.
        val timeStr = matchBean?.gameClockStr ?: "0'"
        setMatchStateText(binding.tvToolbarMatchState, matchBean?.statusId ?: 0, statusStr, timeStr)
        setMatchStateText(binding.icMatchHead.tvMatchState, matchBean?.statusId ?: 0, statusStr, timeStr)
        
        matchBean?.run {
            // With neither video nor animation the live bar is hidden, and this return exits
            // fillHeaderData itself, not just the run block.
            if (this.hasVideo != 1 && this.hasAnimation != 1) {
                binding.icMatchHead.clLive.gone()
                return
            }
            
            binding.icMatchHead.clLive.show()
            // The divider between the two live buttons is shown only when both are available.
            binding.icMatchHead.vLiveLine.visibility =
                if (hasVideo == 1 && hasAnimation == 1) View.VISIBLE else View.GONE
            
            binding.icMatchHead.tvLiveVideo.visibility = if (hasVideo == 1) View.VISIBLE else View.GONE
            binding.icMatchHead.tvLiveCartoon.visibility = if (hasAnimation == 1) View.VISIBLE else View.GONE
        } ?: binding.icMatchHead.clLive.gone()
    }
    
    /**
     * The half-score view is always hidden first. It is filled and shown only for categoryId 2
     * with statusId 2 and a clock past 45, e.g. "47'" becomes 47. A clock that does not parse, such
     * as "45+2", throws and is ignored.
     */
    private fun updateHalfScore(statusId: Int, clockStr: String, homeHalfScore: Int, awayHalfScore: Int) {
        binding.icMatchHead.tvHalfScore.gone()
        if (matchBean?.categoryId != 2) return
        if (statusId != 2) return
        try {
            val clock = clockStr.replace("'", "")
            if (clock.toInt() > 45) {
                binding.icMatchHead.tvHalfScore.text = "(半场$homeHalfScore - $awayHalfScore)"
                binding.icMatchHead.tvHalfScore.show()
            }
        } catch (ignore: Exception) {
        }
    }
    
    private fun getChannelAdapter(): ViewpagerCommonFragmentAdapter<BaseFragment<*>> {
        // Pages are hosted by supportFragmentManager; a new adapter and new fragment instances are
        // created on every successful head load.
        val mAdapter = ViewpagerCommonFragmentAdapter<BaseFragment<*>>(supportFragmentManager)
        mAdapter.fragments = builderChannelFragment()
        return mAdapter
    }
    
    private fun initTableLayout() {
        binding.mViewPager.adapter = getChannelAdapter()
        with(binding.tlChannel) {
            // Tab titles come from a category-specific array and are paired by position with the
            // pages built in builderChannelFragment.
            setBackgroundResource(if (matchBean?.categoryId == 1) R.drawable.mt_shape_basketball_channel_background else R.drawable.mt_shape_football_channel_background)
            setupViewpager(
                binding.mViewPager,
                13f,
                13f,
                if (matchBean?.categoryId == 1) getArray(R.array.mt_basketball_channels) else getArray(R.array.mt_football_channels)
            )
        }
        // The limit equals the page count (six pages for category 1, five otherwise), so no page
        // is destroyed while swiping.
        binding.mViewPager.offscreenPageLimit = binding.mViewPager.adapter?.count ?: 1
    }
    
    private fun displayMatchHeader() {
        // Undoes displayCartoon and displayVideo: scrolling is enabled again, the home marker is
        // restored for the category, and the video player is released before its container is
        // hidden.
        enableBarScroll(true)
        binding.icMatchHead.gNormal.show()
        if (matchBean?.categoryId == 1) {
            binding.icMatchHead.tvLeftTeamHome.gone()
            binding.icMatchHead.tvRightTeamHome.show()
        } else {
            binding.icMatchHead.tvLeftTeamHome.show()
            binding.icMatchHead.tvRightTeamHome.gone()
        }
        binding.icMatchHead.clLive.show()
        binding.toolbar.show()
        binding.icMatchHead.icCartoonLive.root.gone()
        VideoPlayerManager.instance().releaseVideoPlayer()
        binding.icMatchHead.clLiveVideo.gone()
    }
    
    private fun displayCartoon() {
        // The bar is locked expanded while the animation plays, so the player area cannot be
        // scrolled away.
        enableBarScroll(false)
        binding.appBarLayout.setExpanded(true)
        binding.icMatchHead.gNormal.gone()
        binding.icMatchHead.clLive.gone()
        binding.toolbar.gone()
        binding.icMatchHead.icCartoonLive.root.apply {
            show()
            // Passes the 2D and 3D URLs in that order; a missing URL becomes "".
            setCartoonLiveUrl(
                arrayOf(
                    matchBean?.animation2DUrl ?: "",
                    matchBean?.animation3DUrl ?: ""
                )
            )
        }
    }
    
    private fun displayVideo() {
        enableBarScroll(false)
        binding.appBarLayout.setExpanded(true)
        binding.icMatchHead.gNormal.gone()
        binding.icMatchHead.clLive.gone()
        binding.toolbar.gone()
        binding.icMatchHead.clLiveVideo.show()
        // The container is shown before playback starts; onResume checks this visibility to decide
        // whether to restart the video.
        startLiveVideo()
    }
    
    private fun startLiveVideo() {
        binding.icMatchHead.livePlayer.apply {
            // A new controller is created on every start, including each restart from onResume.
            // Clarity options come from videoUrls, which are null when the bean has none.
            val controller = LiveVideoController(this.context)
            controller.setTitle(matchBean?.run { "$matchTimeStr $tournamentName $roundStr" })
            setController(controller)
            controller.setClarity(matchBean?.videoUrls?.toTypedArray())
            start()
        }
    }
    
    private fun enableBarScroll(isScroll: Boolean) {
        val params = binding.collapsingToolbarLayout.layoutParams
        // Flags are changed only when the collapsing toolbar sits directly in an AppBarLayout.
        // Otherwise the call has no effect.
        if (params is AppBarLayout.LayoutParams) {
            params.scrollFlags =
                if (isScroll) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }
    
    private fun builderChannelFragment(): ArrayList<BaseFragment<*>> {
        val arrayList = ArrayList<BaseFragment<*>>()
        // Order must match the tab title arrays. Category 1 adds the basketball live, lineup and
        // count pages; any other category adds the football live and lineup pages.
        if (matchBean?.categoryId == 1) {
            arrayList.add(BasketballLiveFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
            arrayList.add(MatchChatRoomFragment.newInstance())
            arrayList.add(MatchPlanFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
            arrayList.add(IntelligenceFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
            arrayList.add(BasketballLineupFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
            arrayList.add(BasketballCountFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
        } else {
            arrayList.add(FootballLiveFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
            arrayList.add(MatchChatRoomFragment.newInstance())
            arrayList.add(MatchPlanFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
            arrayList.add(IntelligenceFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
            arrayList.add(FootballLineupFragment.newInstance(matchBean?.categoryId ?: 0, matchBean?.matchId ?: 0))
        }
        return arrayList
    }
    
    @SuppressLint("SetTextI18n")
    private fun updateMatchScore(it: MatchHeadBean) {
        // Uses the current matchBean's category to decide the sides, since the pushed bean is used
        // only for its scores and state.
        if (matchBean?.categoryId == 1) {
            binding.icMatchHead.tvMatchLeftScore.text = "${it.awayScore}"
            binding.icMatchHead.tvMatchRightScore.text = "${it.homeScore}"
        } else {
            binding.icMatchHead.tvMatchLeftScore.text = "${it.homeScore}"
            binding.icMatchHead.tvMatchRightScore.text = "${it.awayScore}"
        }
        binding.icMatchHead.gScore.visibility = if (it.statusId in 2..3)
            View.VISIBLE else View.GONE
        binding.icMatchHead.ivVs.visibility = if (it.statusId in 2..3)
            View.GONE else View.VISIBLE
        
        updateHalfScore(
                it.statusId,
                it.gameClockStr,
                it.homeHalfScore,
                it.awayHalfScore
        )
        
        setMatchStateText(binding.tvToolbarMatchState, it.statusId, it.matchStatusStr, it.gameClockStr)
        setMatchStateText(binding.icMatchHead.tvMatchState, it.statusId, it.matchStatusStr, it.gameClockStr)
    }
    
    @SuppressLint("SetTextI18n")
    private fun setMatchStateText(textView: TextView, statusId: Int, statusStr: String, timeStr: String) {
        textView.setBackgroundResource(getMatchStateBackground(statusId))
        // Only an in-play status (2) appends the clock, for example status text followed by "67'";
        // every other status shows its text alone.
        textView.text = if (statusId == 2) {
            "$statusStr $timeStr"
        } else {
            statusStr
        }
    }
    
    override fun onBackPressed() {
        // Back first closes an open animation or video view and only finishes the activity when
        // neither is showing.
        if (binding.icMatchHead.icCartoonLive.root.visibility == View.VISIBLE
            ||
            binding.icMatchHead.clLiveVideo.visibility == View.VISIBLE
        ) {
            displayMatchHeader()
        } else
            super.onBackPressed()
    }
    
    override fun onPause() {
        super.onPause()
        // The player is released in the background and started again in onResume whenever the
        // video container is still visible.
        if (binding.icMatchHead.clLiveVideo.visibility == View.VISIBLE) {
            VideoPlayerManager.instance().releaseVideoPlayer()
        }
    }
    
    override fun onResume() {
        super.onResume()
        if (binding.icMatchHead.clLiveVideo.visibility == View.VISIBLE) {
            startLiveVideo()
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so LkrSocialManager can finish social flows that were started from
        // this screen.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Leaves the current chat room when the screen is destroyed, passing "" when no room was
        // loaded.
        vm.exitChatRoom(vm.matchChatRoomData.value?.result?.chatRoomId.orEmpty())
        if (binding.icMatchHead.clLiveVideo.visibility == View.VISIBLE) {
            VideoPlayerManager.instance().releaseVideoPlayer()
        }
    }
    
    /**
     * Returns false for this screen.
     */
    override fun enableDarkModel(): Boolean {
        return false
    }
}
