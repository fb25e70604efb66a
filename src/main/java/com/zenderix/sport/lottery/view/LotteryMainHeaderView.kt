/*
 * Header view for the lottery main screen. It combines a three-page expert pager driven by three
 * tab labels, an image banner carousel, a recommended-match banner and a notice line that rotates
 * on a timer. newInstance inflates the view and then calls initExpertView, which must run before
 * expertAdapter is first touched because that lazy adapter reads fm. setAlerts, alertsRunnable and
 * the notice click listener share currentNotify and the notice view's tag. All notice updates run
 * through the main-looper handler. The host calls onDestroy to stop banner autoplay and drop
 * pending notice updates.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import cn.ixderia.banner.adapter.BannerViewHolder
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.core.router.launchAllMatch
import com.briravia.app.component.core.router.launchExpertWareHouse
import com.briravia.app.component.core.router.launchPlanDetail
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.ExpertChannel
import com.zenderix.sport.lottery.databinding.LoViewLotteryMainHeaderBinding
import com.zenderix.sport.lottery.model.bean.LotteryAlertsBean
import com.zenderix.sport.lottery.model.bean.LotteryBannerBean
import com.zenderix.sport.lottery.model.bean.RecommendMatchBean
import com.zenderix.sport.lottery.ui.LotteryMainSubscribeFragment
import com.zenderix.sport.lottery.widget.KBannerAdapter
import com.zenderix.sport.lottery.widget.RecommendMatchAdapter

class LotteryMainHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by initExpertView; expertAdapter's lazy block reads it, so touching expertAdapter
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var fm: FragmentManager

    /**
     * Pages are added in SUBSCRIBE, RED_MARK, HIT_MARK order, and setExpertViewSelect uses each
     * channel's position as the page index, so this order must line up with those positions.
     */
    private val expertAdapter by lazy {
        ViewpagerCommonFragmentAdapter<BaseFragment<*>>(fm).apply {
            addFragment(LotteryMainSubscribeFragment.newInstance(ExpertChannel.SUBSCRIBE.position))
            addFragment(LotteryMainSubscribeFragment.newInstance(ExpertChannel.RED_MARK.position))
            addFragment(LotteryMainSubscribeFragment.newInstance(ExpertChannel.HIT_MARK.position))
        }
    }

    private val matchAdapter by lazy { RecommendMatchAdapter() }

    private val binding by lazy { LoViewLotteryMainHeaderBinding.bind(this) }

    /**
     * Bound to the main looper so alertsRunnable changes the notice text on the UI thread.
     */
    private val headerHandler by lazy { Handler(Looper.getMainLooper()) }

    private val bannerAdapter by lazy {
        // Each banner item shows a rounded image, and a click opens the banner's url with its
        // title; a null url makes the click do nothing.
        KBannerAdapter<LotteryBannerBean, BannerViewHolder>(R.layout.lo_item_main_banner) { holder, banner ->
            holder.findViewById<ImageView>(R.id.mine_banner_image)?.run {
                ImageDisplay.displayRoundImage(
                    this,
                    banner.img,
                    R.drawable.lo_shape_eeeeee_bottom_cor16,
                    16.getDp(),
                    12
                )
                setOnClickListener {
                    banner.url?.let { url ->
                        this@LotteryMainHeaderView.context.runUrl(url, banner.title)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds each notice stays on screen before alertsRunnable moves to the next one.
         */
        private const val NOTICE_DURATION = 5000L


        fun newInstance(context: Context, fm: FragmentManager): LotteryMainHeaderView {
            // The binding root is this view type, and initExpertView is called at once so fm is
            // set before anything reaches expertAdapter.
            return LoViewLotteryMainHeaderBinding.inflate(LayoutInflater.from(context)).root.also {
                it.initExpertView(fm)
            }
        }
    }

    fun initExpertView(fm: FragmentManager) {
        this.fm = fm
        binding.vpRanking.adapter = expertAdapter
        // Keeps every expert page alive, so switching tabs does not recreate their fragments.
        binding.vpRanking.offscreenPageLimit = expertAdapter.count
        binding.vpRanking.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipe path: keeps the tab styling in step with the page the user swiped to.
            override fun onPageSelected(position: Int) {
                setExpertViewSelect(position)
            }
        })
        // The header opens on the subscribe page.
        setExpertViewSelect(ExpertChannel.SUBSCRIBE.position)
        binding.tvSubscribe.setOnClickListener {
            setExpertViewSelect(ExpertChannel.SUBSCRIBE.position)
        }
        binding.tvRedRanking.setOnClickListener {
            setExpertViewSelect(ExpertChannel.RED_MARK.position)
        }
        binding.tvHitRanking.setOnClickListener {
            setExpertViewSelect(ExpertChannel.HIT_MARK.position)
        }
        // The tag holds the list stored by setAlerts; currentNotify modulo the list size picks the
        // alert now on screen, e.g. currentNotify 7 with 3 alerts opens alerts[1].
        binding.vtNotice.setOnClickListener {
            (it.tag as? MutableList<LotteryAlertsBean>)?.let { alerts ->
                launchPlanDetail(alerts[(currentNotify % alerts.size)].id)
            }
        }
    }

    /**
     * Tab clicks and page swipes both end here; the matching tab becomes bold at 15sp, and the
     * other two become regular at 13sp.
     */
    private fun setExpertViewSelect(position: Int) {
        binding.vpRanking.currentItem = position
        binding.tvSubscribe.let {
            it.isSelected = position == ExpertChannel.SUBSCRIBE.position
            it.typeface =
                if (position == ExpertChannel.SUBSCRIBE.position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // isSelected was set just above, so the size follows the same position check as the
            // typeface.
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (it.isSelected) 15f else 13f)
        }
        binding.tvRedRanking.let {
            it.isSelected = position == ExpertChannel.RED_MARK.position
            it.typeface =
                if (position == ExpertChannel.RED_MARK.position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (it.isSelected) 15f else 13f)
        }
        binding.tvHitRanking.let {
            it.isSelected = position == ExpertChannel.HIT_MARK.position
            it.typeface =
                if (position == ExpertChannel.HIT_MARK.position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (it.isSelected) 15f else 13f)
        }
    }

    /**
     * Runs after inflation, including the inflate in newInstance, and wires only the two banners
     * and the two links, so it does not depend on fm.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.bvLottery.setAdapter(bannerAdapter)
        // Places the match banner's page indicator at the top centre.
        binding.bvMatch.setIndicatorGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        binding.bvMatch.setAdapter(matchAdapter)
        binding.tvMoreRanking.setOnClickListener {
            launchExpertWareHouse()
        }
        binding.tvAllMatch.setOnClickListener {
            launchAllMatch()
        }
    }


    /**
     *当前通知
     */
    private var currentNotify = 0

    /**
     * 通知
     */
    fun setAlerts(alerts: List<LotteryAlertsBean>) {
        // Drops any pending rotation so repeated calls don't stack runnables and speed up the
        // switching.
        headerHandler.removeCallbacksAndMessages(null)
        currentNotify = 0
        binding.vtNotice.apply {
            // The list lives in the tag so the runnable and the click listener always read the
            // latest alerts.
            tag = alerts
            text = alerts[0].alerts
        }
        // The first switch happens only after NOTICE_DURATION, so alerts[0] stays visible for a
        // full period.
        headerHandler.postDelayed(alertsRunnable, NOTICE_DURATION)
    }

    private val alertsRunnable = object : Runnable {
        override fun run() {
            // The counter only grows, and the modulo wraps the display, e.g. with 3 alerts the
            // shown index runs 1, 2, 0, 1.
            currentNotify += 1
            (binding.vtNotice.tag as? MutableList<LotteryAlertsBean>)?.let {
                binding.vtNotice.text = it[(currentNotify % it.size)].alerts
                // Reposts itself only while the tag holds a list, so rotation goes on until the
                // handler is cleared.
                headerHandler.postDelayed(this, NOTICE_DURATION)
            }
        }
    }

    /**
     * Banner
     */
    fun setBannerData(banners: List<LotteryBannerBean>) {
        // An empty list hides the carousel; a non-empty one shows it, starts autoplay and loads
        // the items.
        if (banners.isNotEmpty()) {
            binding.bvLottery.show()
            binding.bvLottery.play()
            bannerAdapter.updateData(banners)
        } else {
            binding.bvLottery.gone()
        }
    }

    /**
     * 推荐比赛
     */
    fun setRecommendMatch(matchs: List<RecommendMatchBean>?) {
        // A null list leaves the adapter's old items, and the group is hidden for both null and
        // empty lists.
        matchs?.let { matchAdapter.updateData(it) }
        binding.gHotMatch.visibility = if ((matchs?.size ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /**
     * Stops banner autoplay and clears the handler, which holds only notice rotations.
     */
    fun onDestroy() {
        binding.bvLottery.stop()
        headerHandler?.removeCallbacksAndMessages(null)
    }

    fun onRefresh() {
        // Asks each expert page to refresh; this creates expertAdapter if it doesn't exist yet, so
        // fm must already be set.
        expertAdapter.fragments.forEach {
            it.onTapRefresh()
        }
    }
}
