/*
 * Drives the community tab of the real main screen under Robolectric and checks its feeds, pages
 * and routed screens against the data StandIn seeds. Each test starts from StandIn.freshStart and
 * reaches the tab through communityTab, which also empties the application's queue of started
 * activities, and then moves between pages with open. Screens that taps or router calls start are
 * read back one intent at a time with started. The activity-typed open then builds each one, after
 * checking that the intent targets that class. Waits go through StandIn.waitFor and
 * StandIn.settle, so asserts read lists only after their data has arrived.
 */
package com.zenderix.sport.community

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briravia.app.component.core.router.launchSectionHome
import com.briravia.app.component.core.router.launchTopicHome
import com.briravia.app.component.widget.LkrTabLayout
import com.briravia.app.user.activity.OneKeyLoginActivity
import com.briravia.sport.StandIn
import com.briravia.sport.activities.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenderix.sport.community.activity.RecommendFocusActivity
import com.zenderix.sport.community.activity.TopicAndSectionDetailActivity
import com.zenderix.sport.community.model.helper.ChildSectionHelper
import com.zenderix.sport.community.model.helper.HeaderTopicsHelper
import com.zenderix.sport.community.model.helper.HotTopicHelper
import com.zenderix.sport.community.model.helper.TopSectionHelper
import com.zenderix.sport.community.ui.AllSectionFragment
import com.zenderix.sport.community.ui.CoPostListFragment
import com.zenderix.sport.community.ui.CommunityMainFragment
import com.zenderix.sport.community.ui.FocusListFragment
import com.zenderix.sport.community.ui.HotTopicFragment
import com.zenderix.sport.community.ui.RecommendFocusFragment
import com.zenderix.sport.focus.model.helper.MyFocusHelper
import com.zenderix.sport.focus.model.helper.ReFocusUserHelper
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.richedit.activity.WritePostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The community tab's jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    /**
     * Each test begins from StandIn.freshStart; any sign-in or follow a test needs is done inside
     * that test.
     */
    @Before
    fun setUp() = StandIn.freshStart()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's main screen with its community tab chosen, as a tap on the tab bar does. */
    private fun communityTab(): CommunityMainFragment {
        // setup carries the activity through its lifecycle and attaches its window, so views can
        // be laid out and clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The community tab is reached by clicking its tab-bar view, as a user would, rather than
        // by building the fragment directly.
        main.findViewById<View>(R.id.tbCommunity).performClick()
        StandIn.settle(200)
        // nextStartedActivity pops one queued intent per call and returns null once the queue is
        // empty, so this loop drops whatever the main screen started on launch; later calls to
        // started see only the starts the test itself caused.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // first throws if no CommunityMainFragment is attached, so a missing tab fails here
        // instead of at a later cast.
        return main.supportFragmentManager.fragments.first { it is CommunityMainFragment } as CommunityMainFragment
    }

    /** Taps a page's title in the community tab's strip and returns that page. */
    private inline fun <reified F : Fragment> CommunityMainFragment.open(index: Int): F {
        (requireView().findViewById<LkrTabLayout>(R.id.tlChannel).getTitleView(index).parent as View).performClick()
        // The child fragment is looked up only after StandIn.settle, once the pager has had a
        // chance to attach the tapped page.
        StandIn.settle(200)
        // Takes the first child fragment of type F, so the index only picks which title is
        // clicked; the returned page is not checked against it.
        return childFragmentManager.fragments.first { it is F } as F
    }

    /**
     * Reads the adapter's backing list, not the shown rows, so header views are not part of it; a
     * RecyclerView with another adapter type fails with a ClassCastException.
     */
    private fun RecyclerView.items(): List<Any?> = (adapter as BaseQuickAdapter<*, *>).data

    /** The ids of the seeded posts listed (other tests may publish more). */
    private fun postIds(items: List<Any?>) = items.filterIsInstance<PostBean>().map { it.postId }.filter { it <= 11 }

    /**
     * Each call removes one intent from the application's queue, so two calls in a row return two
     * different starts; the non-null return type makes a call with nothing queued fail at once.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private inline fun <reified A : Activity> open(intent: Intent): A {
        // Compares class names taken from the intent's component, so an intent for another screen
        // fails before any activity is built.
        assertEquals(A::class.java.name, intent.component?.className)
        // The activity is built from the very intent that was started, so its extras, such as a
        // topic or section id, reach it as they would in the app.
        return Robolectric.buildActivity(A::class.java, intent).setup().visible().get()
    }

    /**
     * Looks for the toastContent text view inside the latest toast's custom view; the result is
     * null when no toast was shown or the toast has no such view.
     */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastContent)?.text?.toString()

    @Test
    fun communityTabHoldsFourPagesAndTheRecommendedFeedListsPostsUnderItsHotTopics() {
        val tab = communityTab()
        val strip = tab.requireView().findViewById<LkrTabLayout>(R.id.tlChannel)
        // The titles are read in tab order; together with the pager count of 4 below, each title
        // is tied to one page.
        assertEquals(listOf("推荐", "关注", "专区", "热榜"), (0 until strip.tabCount).map { strip.getTitleView(it).text.toString() })
        assertEquals(4, tab.requireView().findViewById<ViewPager>(R.id.viewPager).adapter!!.count)

        val feed = tab.childFragmentManager.fragments.first { it is CoPostListFragment } as CoPostListFragment
        // postIds keeps only ids up to 11, so the wait ends once any seeded post is listed.
        StandIn.waitFor("the recommended feed") { postIds(feed.adapterHelper.adapter.data).isNotEmpty() }
        // Community posts only (no news), newest first.
        assertEquals(listOf(2, 9, 8, 10, 11), postIds(feed.adapterHelper.adapter.data))
        // The hot topics sit in the adapter's header layout, not in its data, so they are reached
        // through headerLayout; the !! fails if no header was added.
        val header = feed.adapterHelper.adapter.headerLayout!!.findViewById<RecyclerView>(R.id.rvHotTopics)
        StandIn.waitFor("the hot-topic header") { header.items().isNotEmpty() }
        // The hottest topics that have posts, each over its own newest posts.
        val topics = header.items().map { it as HeaderTopicsHelper }
        assertEquals("#NBA季后赛#", topics[0].topicTitle)
        // sortedByDescending is stable, so topics with equal hotCount keep their places and the
        // list equals its sorted copy only when it is already non-increasing; e.g. heats 9, 5, 5
        // pass while 5, 9 fail.
        assertEquals(topics.sortedByDescending { it.hotCount }, topics)
        // Each topic's posts must be non-empty and carry that topic's own topicId; a null posts
        // list fails through !!.
        assertTrue(topics.all { t -> t.posts!!.isNotEmpty() && t.posts!!.all { it.topicId == t.topicId } })

        // Every page opens from its title.
        tab.open<FocusListFragment>(1)
        // Each open fails with NoSuchElementException if no page of that type is among the tab's
        // child fragments after the click.
        tab.open<AllSectionFragment>(2)
        tab.open<HotTopicFragment>(3)
    }

    @Test
    fun writeButtonOpensTheEditorOnlyForASignedInUser() {
        // Page 0 is the recommended feed; its floating write button is clicked both signed out and
        // signed in.
        val feed = communityTab().open<CoPostListFragment>(0)
        val write = feed.requireView().findViewById<View>(R.id.faButton)
        write.performClick()
        // Signed out, the tap starts the one-key login screen instead of the editor; only the
        // intent's target is checked, and the login screen is not built.
        assertEquals(OneKeyLoginActivity::class.java.name, started().component?.className)

        // After signIn the same button view is clicked again; started now returns the second
        // intent, since the first was already taken above.
        StandIn.signIn("13800138000")
        write.performClick()
        open<WritePostActivity>(started())
    }

    @Test
    fun followingFeedShowsWhatTheUserFollowsAndGrowsWithAFollowFromTheRecommendations() {
        // The sign-in comes before the tab is built, so the following feed loads for that account
        // from the start.
        StandIn.signIn("13700137000")
        val following = communityTab().open<FocusListFragment>(1)
        // User 3 follows user 1 only.
        StandIn.waitFor("the following feed") { postIds(following.adapterHelper.adapter.data).isNotEmpty() }
        assertEquals(listOf(2, 9), postIds(following.adapterHelper.adapter.data))
        val header = following.adapterHelper.adapter.headerLayout!!
        StandIn.waitFor("the followed subjects") { header.findViewById<RecyclerView>(R.id.rvFocus).items().isNotEmpty() }
        // Only each followed subject's name is compared, and the list must hold exactly one.
        assertEquals(listOf("球迷小李"), header.findViewById<RecyclerView>(R.id.rvFocus).items().map { (it as MyFocusHelper).name })

        // The recommend-follow icon sits in the following feed's header; the class check in open
        // confirms where the tap leads.
        header.findViewById<View>(R.id.ivRecommendFocus).performClick()
        val recommend = open<RecommendFocusActivity>(started())
        // Switches to page 1 of the recommend screen's pager; the fragment is then picked by its
        // focusSubject argument rather than by position.
        recommend.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        StandIn.settle(200)
        val users = recommend.supportFragmentManager.fragments.filterIsInstance<RecommendFocusFragment>()
            .first { it.arguments?.getString("focusSubject") == "user" }
        val list = users.adapterHelper.recyclerView
        // Every item is cast to ReFocusUserHelper, so an item of another type would fail the wait
        // instead of being skipped.
        StandIn.waitFor("the recommended users") { list.items().any { (it as ReFocusUserHelper).userId == 2 } }
        val row = list.items().indexOfFirst { (it as ReFocusUserHelper).userId == 2 }
        // Looks the view holder up on every call, so the second click below uses whatever holder
        // is bound by then; !! fails if the row is not laid out.
        fun followButton() = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.btFollow)

        followButton().performClick()
        // containsAll only checks that both posts have arrived; the exact order is asserted next.
        StandIn.waitFor("user 2's posts in the feed") { postIds(following.adapterHelper.adapter.data).containsAll(listOf(8, 10)) }
        // The followed user's posts are expected after the posts already listed, giving [2, 9, 8,
        // 10].
        assertEquals(listOf(2, 9, 8, 10), postIds(following.adapterHelper.adapter.data))

        // Once the feed's refresh has settled, unfollowing takes the posts out again.
        StandIn.settle(1500)
        // The second click on the same row's button undoes the follow made above.
        followButton().performClick()
        StandIn.waitFor("the feed without user 2") { postIds(following.adapterHelper.adapter.data) == listOf(2, 9) }
    }

    @Test
    fun sectionsPageGroupsSubSectionsUnderTheirTopsAndHotListRanksTopicsByHeat() {
        StandIn.signIn("13800138000")
        val tab = communityTab()
        // Page 2 holds two lists: the top sections and the sub-sections grouped under them.
        val sections = tab.open<AllSectionFragment>(2).requireView()
        val tops = sections.findViewById<RecyclerView>(R.id.rvTopSection)
        val children = sections.findViewById<RecyclerView>(R.id.rvSection)
        StandIn.waitFor("the sections") { tops.items().size > 1 }
        assertEquals(listOf("我的关注", "足球", "篮球", "综合"), tops.items().map { (it as TopSectionHelper).prefectureTitle })
        // The followed group is filled once the user's own list arrives: user 1 follows 英超.
        fun rows() = children.items().map { it as ChildSectionHelper }
        // Keeps the rows before the first title row named 足球 and drops the leading row; e.g. rows
        // [A, B, C, title 足球, …] give [B, C].
        fun followedGroup() = rows().takeWhile { !it.isIndicatorTitle || it.topSectionName != "足球" }.drop(1)
        // Waits until prefectureId 11 shows in the followed group, since that group can fill after
        // the sections themselves.
        StandIn.waitFor("the followed sections") { followedGroup().any { it.prefectureId == 11 } }
        // Every row in the followed group must be marked isFollow == 1.
        assertTrue(followedGroup().all { it.isFollow == 1 })
        val rows = rows()
        // indexOfFirst gives -1 when there is no 足球 title row, and drop(-1) then throws, so a
        // missing group fails here.
        val football = rows.indexOfFirst { it.isIndicatorTitle && it.topSectionName == "足球" }
        // From the 足球 title on, title rows contribute their top-section name and other rows their
        // own title, so both the grouping and the order are checked.
        assertEquals(listOf("足球", "英超", "中超", "西甲", "篮球", "NBA", "CBA", "综合", "体彩"),
            rows.drop(football).map { if (it.isIndicatorTitle) it.topSectionName else it.prefectureTitle })

        val hot = tab.open<HotTopicFragment>(3)
        StandIn.waitFor("the hot list") { hot.adapterHelper.adapter.data.isNotEmpty() }
        val ranked = hot.adapterHelper.adapter.data.map { it as HotTopicHelper }
        // Only the first three titles are fixed; the sort check on the next line covers the whole
        // list.
        assertEquals(listOf("#NBA季后赛#", "#英超争冠悬念#", "#国足世预赛#"), ranked.take(3).map { it.topicTitle })
        assertEquals(ranked.sortedByDescending { it.hotCount }, ranked)
    }

    @Test
    fun topicAndSectionPagesShowTheirHeaderAndOnlyTheirPosts() {
        // launchTopicHome starts the screen through the router; started returns that intent, and
        // open builds the detail screen from it.
        launchTopicHome(3)
        val topic = open<TopicAndSectionDetailActivity>(started())
        val name = topic.findViewById<View>(R.id.topicHeader).findViewById<TextView>(R.id.tvName)
        StandIn.waitFor("the topic header") { name.text.isNotEmpty() }
        assertEquals("#NBA季后赛#", name.text.toString())
        val topicList = topic.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("the topic's posts") { postIds(topicList.items()).isNotEmpty() }
        // Every listed post, not only the seeded ones, must belong to topic 3.
        assertTrue(topicList.items().filterIsInstance<PostBean>().all { it.topicId == 3 })
        assertTrue(10 in postIds(topicList.items()))

        launchSectionHome(22)
        val section = open<TopicAndSectionDetailActivity>(started())
        val sectionName = section.findViewById<View>(R.id.topicHeader).findViewById<TextView>(R.id.tvName)
        StandIn.waitFor("the section header") { sectionName.text.isNotEmpty() }
        assertEquals("CBA", sectionName.text.toString())
        val sectionList = section.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("the section's posts") { postIds(sectionList.items()).isNotEmpty() }
        // The same detail screen serves sections; here every listed post must carry prefectureId
        // 22.
        assertTrue(sectionList.items().filterIsInstance<PostBean>().all { it.prefectureId == 22 })
        assertTrue(8 in postIds(sectionList.items()))
    }

    @Test
    fun aMissingTopicIsRefusedWithTheServersMessage() {
        // Topic 999 is the missing topic the test's name refers to; the server's refusal is read
        // back from the toast.
        launchTopicHome(999)
        val topic = open<TopicAndSectionDetailActivity>(started())
        StandIn.waitFor("the refusal") { toast() == "话题不存在" }
        // Settles again after the toast, so the empty header and list are checked only once
        // pending work has run.
        StandIn.settle()
        assertEquals("", topic.findViewById<View>(R.id.topicHeader).findViewById<TextView>(R.id.tvName).text.toString())
        assertTrue(topic.findViewById<RecyclerView>(R.id.recyclerView).items().isEmpty())
    }
}
