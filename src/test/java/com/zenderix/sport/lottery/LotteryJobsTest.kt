/*
 * Drives the lottery tab's screens end to end under Robolectric and checks what their lists, texts
 * and the StandIn users table hold after real clicks. Each test starts from StandIn.freshStart,
 * builds an activity, clicks its views and checks results inside StandIn.waitFor. Screens the app
 * launches are taken from the shadow application's started-intent queue by opened, so the click or
 * route call that launches a screen must come before the request for it. List contents are read
 * from the BaseQuickAdapter data behind each list rather than from drawn rows. Coin balances are
 * read from the StandIn users row, so purchases are checked on the stored record as well as in the
 * UI.
 */
package com.zenderix.sport.lottery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.ixderia.banner.BannerView
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.core.router.launchPlanDetail
import com.briravia.sport.StandIn
import com.briravia.sport.activities.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.zenderix.sport.lottery.activity.AllMatchActivity
import com.zenderix.sport.lottery.activity.AllMatchTournamentSelectActivity
import com.zenderix.sport.lottery.activity.ExpertHomeActivity
import com.zenderix.sport.lottery.activity.ExpertWareHouseActivity
import com.zenderix.sport.lottery.activity.PlanDetailActivity
import com.zenderix.sport.lottery.activity.PlanUserOrderDetailActivity
import com.zenderix.sport.lottery.activity.UserOrderActivity
import com.zenderix.sport.lottery.model.bean.BaseExpertMarkBean
import com.zenderix.sport.lottery.model.helper.AllMatchHelper
import com.zenderix.sport.lottery.model.helper.AllTournamentHelper
import com.zenderix.sport.lottery.model.helper.HitMarkExpertHelper
import com.zenderix.sport.lottery.model.helper.MatchPlanHelper
import com.zenderix.sport.lottery.model.helper.SalePlanHelper
import com.zenderix.sport.lottery.model.helper.UserPlanOrderHelper
import com.zenderix.sport.lottery.ui.AllExpertFragment
import com.zenderix.sport.lottery.ui.AllTournamentMatchFragment
import com.zenderix.sport.lottery.ui.LotteryMainFragment
import com.zenderix.sport.lottery.ui.MainLotteryPlanFragment
import com.zenderix.sport.lottery.view.ExpertSalePlanHeaderView
import com.zenderix.sport.recharge.activity.TopUpActivity
import com.zenderix.sprot.app.social.ui.PopupShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The lottery tab's jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LotteryJobsTest {

    /**
     * Called before every test; the tests below rely on fixed ids, names and balances, so none may
     * depend on changes another test made.
     */
    @Before
    fun setUp() = StandIn.freshStart()

    /**
     * Each call removes one intent from the shadow application's started-activity queue and
     * returns null once it is empty, so an intent skipped here cannot be read again.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Opens the activity the app just started (through its ARouter route or a start call). */
    private inline fun <reified A : Activity> opened(): A {
        // Drains started intents until one targets A and drops any for other screens queued before
        // it; if none matches, the sequence ends at the first null and first throws
        // NoSuchElementException.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == A::class.java.name }
        // Building with the caught intent hands its extras (ids set by the route) to the activity,
        // and setup drives it through create to resume before it is returned.
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Returns the adapter's backing list, not bound rows, so items count here before the list lays
     * them out; an adapter that is not a BaseQuickAdapter throws ClassCastException.
     */
    private fun items(list: RecyclerView): List<Any?> = (list.adapter as BaseQuickAdapter<*, *>).data

    /**
     * Flattens the hierarchy depth first, each view before its children, so all can search a whole
     * decor view, popup or toast view for one view type.
     */
    private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())
    private inline fun <reified V : View> View.all(): List<V> = tree().filterIsInstance<V>()

    /**
     * The id must exist in the activity's content; a missing view gives a null and the text read
     * throws.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes the users row whose userId column matches, parses it as JSON and reads krCoin, e.g.
     * before - 58 after plan 1 is bought.
     */
    private fun coins(userId: Int) = JsonParser.parseString(StandIn.row("users", "userId", "$userId")).asJsonObject.get("krCoin").asDouble

    /**
     * Casts every item of the page's adapter data to MatchPlanHelper; any other item type in that
     * list would throw here.
     */
    private fun plans(page: MainLotteryPlanFragment) = page.adapterHelper.adapter.data.map { it as MatchPlanHelper }
    private fun planIds(page: MainLotteryPlanFragment) = plans(page).map { it.id }

    @Test
    fun lotteryTabShowsBannerAlertsMatchesExpertsAndPlanListsByTypeAndLottery() {
        // The tab click and settle come before the fragment lookup, which expects a
        // LotteryMainFragment already in the support fragment manager.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tbLottery).performClick()
        StandIn.settle(200)
        val tab = main.supportFragmentManager.fragments.first { it is LotteryMainFragment }
        val home = tab.requireView()

        // The BannerView's first child is taken as its RecyclerView; the test expects two banners
        // here and three recommended matches below.
        val banners = (home.findViewById<BannerView>(R.id.bvLottery).getChildAt(0) as RecyclerView)
        StandIn.waitFor("the banners") { banners.adapter!!.itemCount == 2 }
        // The notice view must show text containing 命中 once the alerts have loaded.
        StandIn.waitFor("the alerts") { home.findViewById<TextView>(R.id.vtNotice).text.contains("命中") }
        val matches = (home.findViewById<BannerView>(R.id.bvMatch).getChildAt(0) as RecyclerView)
        StandIn.waitFor("the recommended matches") { matches.adapter!!.itemCount == 3 }

        // Plan pages are keyed by their planSaleType argument; getValue throws for a missing key,
        // and the test uses 2 for the hit list and 3 for the free list.
        val pages = tab.childFragmentManager.fragments.filterIsInstance<MainLotteryPlanFragment>()
            .associateBy { it.requireArguments().getInt("planSaleType") }
        // The tab opens on the hit list: plans on sale, best 7-day hit rate first.
        StandIn.waitFor("the hit plans") { planIds(pages.getValue(2)).containsAll(listOf(4, 8, 1, 2, 5, 3)) }
        // Comparing with its own descending sort checks the order, e.g. rates 80, 75, 75 pass and
        // 75, 80 fails.
        val rates = plans(pages.getValue(2)).map { it.hitRate }
        assertEquals(rates.sortedDescending(), rates)
        // The free-plan tab fills page 3, whose plans must all have price 0.
        home.findViewById<View>(R.id.tvFreePlan).performClick()
        StandIn.waitFor("the free plans") { planIds(pages.getValue(3)).containsAll(listOf(8, 2)) }
        assertTrue(plans(pages.getValue(3)).all { it.price == 0 })

        // Choosing a lottery type (竞篮) reloads every list with it.
        home.findViewById<View>(R.id.tvMorePlan).performClick()
        // tvJl is looked up through the activity window, not the tab view, after the more-plans
        // click has shown the lottery type choice.
        main.findViewById<View>(R.id.tvJl).performClick()
        // Plan 8 staying while plan 2 leaves shows the free list was reloaded with the basketball
        // type, not left as before.
        StandIn.waitFor("the basketball free plans") { planIds(pages.getValue(3)).let { 8 in it && 2 !in it } }
        StandIn.waitFor("the basketball hit plans") { planIds(pages.getValue(2)).let { it.containsAll(listOf(4, 8)) && 1 !in it } }
        assertTrue(plans(pages.getValue(2)).all { it.lotteryTypeStr == "竞篮" })

        // Expert shortcuts: the red-streak board holds the experts on a streak.
        home.findViewById<View>(R.id.tvRedRanking).performClick()
        // Several gExpert groups can exist in the tab, so every one is searched; one holding
        // exactly three children passes.
        StandIn.waitFor("the red-streak experts") {
            home.all<ViewGroup>().filter { it.id == R.id.gExpert }.any { it.childCount == 3 }
        }
    }

    @Test
    fun expertRankingsListAllRedStreakAndHitRateBoardsByPeriod() {
        // The helper leaves the warehouse intent queued, which opened then takes.
        launchExpertWareHouseFromHome()
        val house = opened<ExpertWareHouseActivity>()
        // Searches top-level fragments and their direct children for the board with the given
        // markType and period; markType -1 is the board the pager opens on, checked first below.
        fun board(markType: Int, period: Int = 7) = house.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<AllExpertFragment>().first { it.requireArguments().getInt("markType") == markType && it.requireArguments().getInt("period") == period }
        // Experts made later (by applying) have no record yet and rank below the seeded ones.
        fun names(f: AllExpertFragment) = f.adapterHelper.adapter.data.map { (it as BaseExpertMarkBean).nickname }.take(4)

        // Only the first four nicknames are compared, so experts added after the seeded ones do
        // not enter the check.
        StandIn.waitFor("the gold board") { names(board(-1)) == listOf("篮坛神算", "预测专家阿强", "绿茵老炮", "北单猎手") }
        val pager = house.findViewById<ViewPager>(R.id.viewPager)
        // Each page switch is followed by settle before its board is looked up by markType and
        // period.
        pager.currentItem = 1
        StandIn.settle(200)
        StandIn.waitFor("the red-streak board") { names(board(1)) == listOf("篮坛神算", "预测专家阿强", "北单猎手") }
        pager.currentItem = 2
        StandIn.settle(200)
        StandIn.waitFor("the 7-day hit board") { names(board(2, 7)) == listOf("篮坛神算", "预测专家阿强", "北单猎手", "绿茵老炮") }
        // tvMonth moves the hit board to period 30, where the third and fourth names trade places
        // compared with the 7-day board.
        house.findViewById<View>(R.id.tvMonth).performClick()
        StandIn.settle(200)
        StandIn.waitFor("the 30-day hit board") { names(board(2, 30)) == listOf("篮坛神算", "预测专家阿强", "绿茵老炮", "北单猎手") }
        // The top 30-day entry's hitRateStr is checked with its percent sign, as 72%.
        assertEquals("72%", (board(2, 30).adapterHelper.adapter.data[0] as HitMarkExpertHelper).hitRateStr)
    }

    /**
     * Builds the main activity, opens the lottery tab and taps tvMoreRanking, leaving the
     * ExpertWareHouseActivity intent in the started queue for the caller to take; the main
     * activity itself is not returned.
     */
    private fun launchExpertWareHouseFromHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tbLottery).performClick()
        StandIn.settle(200)
        main.supportFragmentManager.fragments.first { it is LotteryMainFragment }.requireView()
            .findViewById<View>(R.id.tvMoreRanking).performClick()
    }

    @Test
    fun expertHomeShowsProfileAndPlansAndSubscribingCountsOnTheServer() {
        // Signs in first so the follow button acts for this user and the count can rise.
        StandIn.signIn("13800138000")
        // launchExpertHome(3) queues the route intent that opened then builds, so the screen
        // carries expert 3.
        launchExpertHome(3)
        val home = opened<ExpertHomeActivity>()
        StandIn.waitFor("the expert") { home.text(R.id.tvExpertName) == "预测专家阿强" }
        assertEquals("英超 西甲", home.text(R.id.tvGoodAt))
        // The count is parsed from the text after its prefix, e.g. 订阅 12 gives 12, so the later
        // checks expect 13.
        val fans = home.text(R.id.tvSubscribeCount).removePrefix("订阅 ").toInt()
        // single requires exactly one sale header anywhere in the window.
        val sale = home.window.decorView.all<ExpertSalePlanHeaderView>().single()
        fun plans(list: RecyclerView) = items(list).map { it as SalePlanHelper }
        // Both lists use the id recyclerView, so the on-sale list is searched inside the header;
        // the activity-level lookup that follows is expected to reach the history list.
        StandIn.waitFor("the plans on sale") { plans(sale.findViewById(R.id.recyclerView)).map { it.id }.containsAll(listOf(2, 1)) }
        val history = home.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("the past plans") { plans(history).any { it.id == 6 } }
        // No history item may have saleStatus 0.
        assertTrue(plans(history).none { it.saleStatus == 0 })

        // The follow button sits inside the icExpertFocus view, so it is found through that
        // parent.
        home.findViewById<View>(R.id.icExpertFocus).findViewById<View>(R.id.btFollow).performClick()
        StandIn.waitFor("the subscription") { home.text(R.id.tvSubscribeCount) == "订阅 ${fans + 1}" }
        // The server counts the new subscriber.
        launchExpertHome(3)
        // A second screen loads the expert again, so the raised count must come back from the
        // server and not only from the first screen's local update.
        val again = opened<ExpertHomeActivity>()
        StandIn.waitFor("the server's count") { again.text(R.id.tvSubscribeCount) == "订阅 ${fans + 1}" }

        again.findViewById<View>(R.id.icShare).performClick()
        // The share popup is found by walking the window's decor view for a PopupShare.
        StandIn.waitFor("the share popup") { again.window.decorView.all<PopupShare>().isNotEmpty() }
    }

    @Test
    fun buyingAPaidPlanSpendsCoinsAndOpensItsAnalysis() {
        StandIn.signIn("13800138000")
        // User 1's balance before buying; plan 1 must take exactly 58 coins off it.
        val before = coins(1)
        launchPlanDetail(1)
        val plan = opened<PlanDetailActivity>()
        val pay = plan.findViewById<View>(R.id.clPay)
        StandIn.waitFor("the plan") { plan.text(R.id.tvTitle) == "[单场]曼城主场强势，稳胆主胜" }
        assertEquals(View.VISIBLE, pay.visibility)
        // Before purchase no TextView in the window may hold the analysis text.
        assertTrue(plan.window.decorView.all<TextView>().none { it.text.contains("曼城近6个主场全胜") })

        // Pay now opens the payment step and buy confirms it; the two clicks run in this order.
        plan.findViewById<View>(R.id.tvPayNow).performClick()
        plan.findViewById<View>(R.id.tvBuy).performClick()
        StandIn.waitFor("the analysis") { plan.window.decorView.all<TextView>().any { it.text.contains("曼城近6个主场全胜") } }
        assertEquals(View.GONE, pay.visibility)
        // The 0.001 delta absorbs rounding in the double read from the JSON row.
        assertEquals(before - 58, coins(1), 0.001)
    }

    @Test
    fun aShortBalanceIsRefusedAndOpensRechargeWhileAFreePlanNeedsNoPurchase() {
        StandIn.signIn("13900139000")
        // The test treats 38 as plan 4's price, so user 2's balance must be below it for the
        // refusal.
        val before = coins(2)
        assertTrue(before < 38)
        launchPlanDetail(4)
        val plan = opened<PlanDetailActivity>()
        StandIn.waitFor("the plan") { plan.findViewById<View>(R.id.clPay).visibility == View.VISIBLE }
        plan.findViewById<View>(R.id.tvPayNow).performClick()
        plan.findViewById<View>(R.id.tvBuy).performClick()
        // 90015: the app opens recharge (/recharge/main).
        StandIn.waitFor("the recharge screen") { generateSequence { nextStarted() }.any { it.component?.className == TopUpActivity::class.java.name } }
        StandIn.settle()
        // A refused purchase leaves the balance unchanged and the pay bar still visible.
        assertEquals(before, coins(2), 0.001)
        assertEquals(View.VISIBLE, plan.findViewById<View>(R.id.clPay).visibility)

        // Plan 2 is free: its analysis shows without a purchase and the pay bar is gone.
        launchPlanDetail(2)
        val free = opened<PlanDetailActivity>()
        StandIn.waitFor("the free analysis") { free.window.decorView.all<TextView>().any { it.text.contains("巴萨近期客场进攻火热") } }
        assertEquals(View.GONE, free.findViewById<View>(R.id.clPay).visibility)
    }

    @Test
    fun myPurchasedPlansOpenTheirOrderAndAnotherUsersOrderIsRefused() {
        StandIn.signIn("13800138000")
        val orders = Robolectric.buildActivity(UserOrderActivity::class.java).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("my orders") { items(list).any { (it as UserPlanOrderHelper).title == "中超收官战，海港主胜" } }
        // The settle lets the list lay out rows, since findViewHolderForAdapterPosition returns
        // null for a row not laid out and the !! would throw.
        StandIn.settle(200)
        val row = items(list).indexOfFirst { (it as UserPlanOrderHelper).title == "中超收官战，海港主胜" }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val detail = opened<PlanUserOrderDetailActivity>()
        StandIn.waitFor("the order") { detail.text(R.id.tvOrderNum) == "P20261214000001" }
        assertEquals("预测专家阿强", detail.text(R.id.tvSaleName))
        assertEquals("已结算", detail.text(R.id.tvOrderState))

        // Order 2 is passed straight in as the orderId extra; it belongs to another user, so the
        // retry view must show and the detail stay hidden.
        val other = Robolectric.buildActivity(PlanUserOrderDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PlanUserOrderDetailActivity::class.java).putExtra("orderId", 2)).setup().get()
        StandIn.waitFor("the refusal") { other.findViewById<View>(R.id.tvRetry).visibility == View.VISIBLE }
        assertEquals(View.GONE, other.findViewById<View>(R.id.clDetail).visibility)
    }

    @Test
    fun allMatchesListThePredictableOnesAndTheTournamentFilterNarrowsThem() {
        val all = Robolectric.buildActivity(AllMatchActivity::class.java).setup().get()
        StandIn.settle(200)
        // The football list is the AllTournamentMatchFragment whose arguments carry categoryId 2
        // and channelType 0, searched among child fragments one level down.
        fun football() = all.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AllTournamentMatchFragment>().first { it.requireArguments().getInt("categoryId") == 2 && it.requireArguments().getInt("channelType") == 0 }
        // Only items with type 0 are matches; the order of their ids is asserted, not just
        // membership.
        fun shown() = football().adapterHelper.adapter.data.map { it as AllMatchHelper }.filter { it.type == 0 }.map { it.matchId }
        StandIn.waitFor("the football matches") { shown() == listOf(3001, 3003, 3002, 3004) }

        all.findViewById<View>(R.id.ivCategorySelect).performClick()
        val select = opened<AllMatchTournamentSelectActivity>()
        val grid = select.findViewById<RecyclerView>(R.id.recyclerView)
        // Indicator items are excluded, leaving eight real tournaments.
        StandIn.waitFor("the tournaments") { items(grid).count { it is AllTournamentHelper && !it.isIndicator } == 8 }
        // Nothing chosen is refused.
        select.findViewById<View>(R.id.tvInverse).performClick()
        select.findViewById<View>(R.id.tvConfirm).performClick()
        // The refusal shows as a toast with lo_hint_select_tournament, found by searching the
        // toast's view, and the picker stays open.
        assertTrue(ShadowToast.getLatestToast().view!!.all<TextView>().any { it.text == select.getString(R.string.lo_hint_select_tournament) })
        assertFalse(select.isFinishing)
        StandIn.settle(200)

        val england = items(grid).indexOfFirst { it is AllTournamentHelper && !it.isIndicator && it.tournamentName == "英超" }
        // Adapter positions count header rows before the data, so headerLayoutCount is added to
        // the data index, e.g. index 3 with one header is position 4.
        grid.findViewHolderForAdapterPosition(england + (grid.adapter as BaseQuickAdapter<*, *>).headerLayoutCount)!!.itemView.performClick()
        select.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming with a tournament chosen finishes the picker, and the list narrows to matches
        // 3001 and 3002.
        assertTrue(select.isFinishing)
        StandIn.waitFor("the Premier League matches") { shown() == listOf(3001, 3002) }
    }
}
