/*
 * Builds the home fragment in a bare FragmentActivity through the router and checks its channels,
 * their news lists and the channel manager. homeTab waits for the pager to get its channels.
 * channel switches the pager and finds the page by the CategoryBean in its arguments, and news
 * waits for InformationHelper items. The manager screen is driven with real touch events built by
 * press and drag. Its changes are checked both in the manager's grid and in home's pager titles
 * after the manager finishes.
 */
package com.zenderix.sport.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.briravia.app.component.db.categorySortDao
import com.briravia.sport.StandIn
import com.briravia.sport.activities.MainActivity
import com.zenderix.sport.home.activity.CategorySortActivity
import com.zenderix.sport.home.ui.ChannelFragment
import com.zenderix.sport.home.ui.HomeMainFragment
import com.zenderix.sport.post.activity.PostDetailActivity
import com.zenderix.sport.post.model.helper.InfoChannelHotMatchHelper
import com.zenderix.sport.post.model.helper.InformationHelper
import com.zenderix.sport.post.model.helper.MatchRecommendHelper
import com.briravia.app.component.widget.drag2.DragGridView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The home tab: news by channel, and the channel manager that reorders, hides and adds channels. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun setUp() {
        // freshStart runs before the database clear; both finish before any screen is built.
        StandIn.freshStart()
        // The channel order is kept in the app's database, which outlives a test in the shared sandbox.
        runBlocking { categorySortDao.deleteAllCategory("main") }
    }

    private fun homeTab(): HomeMainFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // The fragment comes from the router path rather than a constructor, so it is built the
        // way the app builds it.
        val home = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(com.briravia.app.component.core.router.RouterPath.HOME_MAIN).navigation() as HomeMainFragment
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // Elvis binds tighter than >, so a pager with no adapter yet counts as 0 and the wait goes
        // on.
        StandIn.waitFor("the channels") { pager(home).adapter?.count ?: 0 > 0 }
        return home
    }

    private fun pager(home: HomeMainFragment) = home.requireView().findViewById<ViewPager>(R.id.viewPager)

    /**
     * Page titles come from the adapter in page order; a null title becomes the string "null".
     */
    private fun titles(home: HomeMainFragment) = pager(home).adapter!!.let { a -> (0 until a.count).map { a.getPageTitle(it).toString() } }

    private fun channel(home: HomeMainFragment, title: String): ChannelFragment {
        // Jumps without smooth scrolling, so the page is selected at once.
        pager(home).setCurrentItem(titles(home).indexOf(title), false)
        StandIn.settle(200)
        // The page is matched by the title in its channelBean argument, so the fragment returned
        // is the one for [title] whichever other pages are attached.
        return home.childFragmentManager.fragments.filterIsInstance<ChannelFragment>()
            .first { it.arguments?.getSerializable("channelBean").let { b -> (b as com.zenderix.sport.home.model.bean.CategoryBean).title == title } }
    }

    private fun news(page: ChannelFragment): List<InformationHelper> {
        // Waits until the adapter holds at least one InformationHelper; other item types in the
        // same data list are filtered out of the result.
        StandIn.waitFor("the channel's news") { page.adapterHelper.adapter.data.any { it is InformationHelper } }
        return page.adapterHelper.adapter.data.filterIsInstance<InformationHelper>()
    }

    @Test
    fun homeListsTheServersChannelsAndEachChannelsOwnNewsAndOpensAPost() {
        val home = homeTab()
        assertEquals(listOf("推荐", "热赛", "足球", "篮球", "英超", "NBA", "电竞"), titles(home))

        // The recommend channel gathers all news, the pinned one first, under the hot-match and entry header.
        val recommend = channel(home, "推荐")
        val all = news(recommend)
        // Six news items in all are expected in the recommend channel.
        assertEquals(6, all.size)
        assertEquals("英超第20轮：曼城2比1绝杀阿森纳，替补前锋第88分钟破门", all[0].postTitle)
        // The hot-match and entry header is the first item of the data list itself, not a header
        // view.
        val header = recommend.adapterHelper.adapter.data[0] as InfoChannelHotMatchHelper
        assertEquals(listOf("赛程", "积分榜", "专家推荐"), header.entryList?.map { it.enterName })
        val matches = header.itemAdapter.data.map { it.hotMatchBean!! }
        // Expects one to three matches, each flagged hot and with a statusId other than 3.
        assertTrue(matches.size in 1..3 && matches.all { it.isHot == 1 && it.statusId != 3 })

        // A sport's channel shows its own news only; the match channel opens on its match carousel.
        assertEquals(listOf("国足世预赛名单出炉：武磊领衔锋线，两名新人入选"), news(channel(home, "足球")).map { it.postTitle })
        // The match channel's first data item is a MatchRecommendHelper.
        assertTrue(channel(home, "热赛").adapterHelper.adapter.data[0] is MatchRecommendHelper)

        // Tapping a news row opens its post.
        val rows = channel(home, "推荐").adapterHelper
        // Adds headerLayoutCount because the adapter places header views before its data; e.g. one
        // header and the first news at data index 1 give position 2.
        val at = rows.adapter.headerLayoutCount + rows.adapter.data.indexOfFirst { it is InformationHelper }
        rows.recyclerView.scrollToPosition(at)
        // Scrolling only requests a layout; the wait lasts until a view holder is bound at that
        // position.
        StandIn.waitFor("the news row") { rows.recyclerView.findViewHolderForAdapterPosition(at) != null }
        rows.recyclerView.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        // Robolectric records activity starts in the application's queue, where this start is
        // read.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, opened.component?.className)
        // postId is read with a default of 0, so a missing extra fails the compare.
        assertEquals(1, opened.getIntExtra("postId", 0))
    }

    private fun sortScreen(home: HomeMainFragment): CategorySortActivity {
        home.requireView().findViewById<View>(R.id.ivChannelManager).performClick()
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        val screen = Robolectric.buildActivity(CategorySortActivity::class.java, intent).setup().visible().get()
        // Waits until the grid's adapter lists at least one of my channels.
        StandIn.waitFor("my channels") { grid(screen).adapter.count > 0 }
        StandIn.settle(100)
        return screen
    }

    private fun grid(screen: FragmentActivity) = screen.findViewById<DragGridView>(R.id.dragView)

    /**
     * Titles of my channels in grid order, read from the adapter's CategoryBean items.
     */
    private fun mine(screen: FragmentActivity) = grid(screen).let { g -> (0 until g.adapter.count).map { (g.adapter.getItem(it) as com.zenderix.sport.home.model.bean.CategoryBean).title } }

    /**
     * Each event carries the gesture's shared down time and a fresh event time; it is dispatched
     * to the grid and then recycled.
     */
    private fun press(grid: DragGridView, action: Int, x: Float, y: Float, down: Long) =
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { grid.dispatchTouchEvent(it); it.recycle() }

    /** Long-presses the channel at [from] and drops it on the one at [to], as a finger would. */
    private fun drag(grid: DragGridView, from: Int, to: Int) {
        // getChildAt takes an index among laid-out children, so the adapter position is offset by
        // firstVisiblePosition; with firstVisiblePosition 0 the two are the same.
        val a = grid.getChildAt(from - grid.firstVisiblePosition)
        val b = grid.getChildAt(to - grid.firstVisiblePosition)
        val down = SystemClock.uptimeMillis()
        press(grid, MotionEvent.ACTION_DOWN, a.left + a.width / 2f, a.top + a.height / 2f, down)
        // Runs the main looper 50 ms past the long-press timeout, so the grid sees a long press
        // before the finger moves.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L, TimeUnit.MILLISECONDS)
        // The move and the lift both land on the centre of the target cell.
        press(grid, MotionEvent.ACTION_MOVE, b.left + b.width / 2f, b.top + b.height / 2f, down)
        press(grid, MotionEvent.ACTION_UP, b.left + b.width / 2f, b.top + b.height / 2f, down)
        StandIn.settle(200)
    }

    @Test
    fun channelManagerReordersHidesAndAddsChannelsAndHomeFollows() {
        val home = homeTab()
        var screen = sortScreen(home)
        // The manager starts from the same channels, in the same order, as home's pager.
        assertEquals(titles(home), mine(screen))

        // In edit mode a channel is dragged to another place and one is hidden; the fixed ones can't be moved.
        screen.findViewById<View>(R.id.tvEditOrFinish).performClick()
        StandIn.settle(100)
        // Moving NBA from position 5 onto 2 shifts 足球, 篮球 and 英超 one place to the right.
        drag(grid(screen), 5, 2)
        assertEquals(listOf("推荐", "热赛", "NBA", "足球", "篮球", "英超", "电竞"), mine(screen))
        // Dragging 足球 onto 推荐 leaves the order unchanged.
        drag(grid(screen), 3, 0)
        assertEquals(listOf("推荐", "热赛", "NBA", "足球", "篮球", "英超", "电竞"), mine(screen))
        // Child 6 is 电竞; clicking its mask in edit mode hides it.
        grid(screen).getChildAt(6).findViewById<View>(R.id.vClickMask).performClick()
        StandIn.settle(100)
        val recommended = screen.findViewById<android.view.ViewGroup>(R.id.glRecommendChannel)
        // The recommended area then offers only 电竞.
        assertEquals(listOf("电竞"), (0 until recommended.childCount).map { recommended.getChildAt(it).findViewById<TextView>(R.id.tvCategoryName).text.toString() })
        screen.findViewById<View>(R.id.tvEditOrFinish).performClick()
        // Home is then expected to reload its channels without the hidden one.
        screen.finish()
        StandIn.waitFor("home to reload its channels") { titles(home).size == 6 }
        assertEquals(listOf("推荐", "热赛", "NBA", "足球", "篮球", "英超"), titles(home))

        // A hidden channel is offered again and, once added, comes back at the end.
        screen = sortScreen(home)
        assertEquals(listOf("推荐", "热赛", "NBA", "足球", "篮球", "英超"), mine(screen))
        // The first offered channel is the one hidden above.
        val offered = screen.findViewById<android.view.ViewGroup>(R.id.glRecommendChannel).getChildAt(0)
        offered.findViewById<View>(R.id.vClickMask).performClick()
        StandIn.settle(100)
        screen.finish()
        // Waits for seven titles, then checks that the added channel is last.
        StandIn.waitFor("home to show the added channel") { titles(home).size == 7 }
        assertEquals(listOf("推荐", "热赛", "NBA", "足球", "篮球", "英超", "电竞"), titles(home))
    }
}
