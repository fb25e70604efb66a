/*
 * Tests the search screen under Robolectric against the StandIn server. Each test opens the screen
 * the way the app does: it calls launchSearch, takes the intent it recorded and builds the
 * activity from that intent. The private extension helpers type a key and press search, find a
 * result page and read list contents straight from the adapters. Search results and history show
 * up later than the clicks, so each check waits on a condition over a list or a view's visibility.
 */
package com.zenderix.sport.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.router.launchSearch
import com.briravia.app.component.db.entity.SearchHisEntity
import com.briravia.sport.StandIn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenderix.sport.search.activity.LkrSearchActivity
import com.zenderix.sport.search.model.bean.SearchPostBean
import com.zenderix.sport.search.model.helper.SearchAllPostHelper
import com.zenderix.sport.search.model.helper.SearchAllTopicHelper
import com.zenderix.sport.search.model.helper.SearchHotTopicHelper
import com.zenderix.sport.search.model.helper.SearchTopicHelper
import com.zenderix.sport.search.model.helper.SearchUserHelper
import com.zenderix.sport.search.ui.SearchChannelFragment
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

/** Search against the stand-in server, with the local history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @Before
    fun setUp() = StandIn.freshStart()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The search screen as the home tab's search box opens it. */
    private fun searchScreen(): LkrSearchActivity {
        // Robolectric records the started activity instead of running it, so the intent is read
        // from the shadow application and checked to target LkrSearchActivity before the activity
        // is built from it.
        launchSearch()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LkrSearchActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(LkrSearchActivity::class.java, intent).setup().visible().get()
    }

    /**
     * A null adapter or one that is not a BaseQuickAdapter gives an empty list, so the isNotEmpty
     * conditions keep waiting instead of throwing.
     */
    private fun RecyclerView.items(): List<Any?> = (adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty()

    private fun LkrSearchActivity.search(key: String) {
        // The key is put in etInput and the click on tvSearch submits it, so an empty string here
        // tests how the screen refuses an empty key.
        findViewById<EditText>(R.id.etInput).setText(key)
        findViewById<View>(R.id.tvSearch).performClick()
        StandIn.settle(200)
    }

    /** The result page of a kind (all, post, topic, user), its list. */
    private fun LkrSearchActivity.results(kind: String): RecyclerView =
        (supportFragmentManager.fragments.first { it is SearchChannelFragment } as Fragment).childFragmentManager.fragments
            .first { it.arguments?.getString("searchChannel") == kind }.requireView().findViewById(R.id.recyclerView)

    /**
     * The cast assumes every row of rvHistory is a SearchHisEntity.
     */
    private fun LkrSearchActivity.history(): List<String> =
        findViewById<RecyclerView>(R.id.rvHistory).items().map { (it as SearchHisEntity).searchKey }

    @Test
    fun searchFindsEachKindAndTheHotTopicsShowBeforeSearching() {
        val screen = searchScreen()
        val hot = screen.findViewById<RecyclerView>(R.id.rvHotTopic)
        StandIn.waitFor("the hot topics") { hot.items().isNotEmpty() }
        // Index 0 is checked, so this depends on the order in which the screen lists the hot
        // topics.
        assertEquals("#NBA季后赛#", (hot.items()[0] as SearchHotTopicHelper).topicTitle)

        screen.search("英超")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.searchChannel).visibility)
        // results finds the page with first, which throws if no child fragment has that
        // searchChannel argument.
        val all = screen.results("all")
        StandIn.waitFor("the panels of everything") { all.items().isNotEmpty() }
        // No user is named 英超: a topic panel and a post panel.
        assertEquals(listOf(SearchAllTopicHelper::class.java, SearchAllPostHelper::class.java), all.items().map { it!!.javaClass })

        screen.findViewById<View>(R.id.tvTablePost).performClick()
        // The tab is clicked before the page is looked up, and that page's own list is the one
        // checked.
        val posts = screen.results("post")
        StandIn.waitFor("the posts") { posts.items().isNotEmpty() }
        assertTrue(posts.items().any { (it as SearchPostBean).id == 1 })

        screen.findViewById<View>(R.id.tvTableTopic).performClick()
        val topics = screen.results("topic")
        StandIn.waitFor("the topics") { topics.items().isNotEmpty() }
        assertEquals(listOf("#英超争冠悬念#"), topics.items().map { (it as SearchTopicHelper).title })

        // A second key on the same screen, checked on the user page this time.
        screen.search("老王")
        screen.findViewById<View>(R.id.tvTableUser).performClick()
        val users = screen.results("user")
        StandIn.waitFor("the users") { users.items().isNotEmpty() }
        assertEquals(listOf(2), users.items().map { (it as SearchUserHelper).id })

        screen.search("没有这样的内容")
        // The expected outcome is an empty list, so a wait on a non-empty condition cannot be
        // used; the screen is settled and then checked once.
        StandIn.settle()
        // Both lists held results from earlier keys, so this shows that a new search replaces them
        // on each page instead of adding to them.
        assertTrue(users.items().isEmpty() && all.items().isEmpty())
    }

    @Test
    fun historyKeepsSearchedKeysAcrossVisitsUntilDeletedAndAnEmptyKeyIsRefused() {
        val first = searchScreen()
        // The history is cleared first, so the later checks can compare it to exactly one key.
        first.findViewById<View>(R.id.tvClear).performClick()
        StandIn.waitFor("an empty history") { first.findViewById<View>(R.id.gHistory).visibility == View.GONE }

        first.search("")
        // The toast text comes from a custom view's toastContent, and the safe-call chain turns a
        // missing toast or view into null, which fails the equality.
        assertEquals(app.getString(R.string.sc_search_hint),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastContent)?.text?.toString())
        first.search("曼城")
        StandIn.waitFor("the key in the history") { first.history() == listOf("曼城") }

        // A second activity is built without the first one being closed, so history that shows up
        // here was stored outside the first screen.
        val again = searchScreen()
        StandIn.waitFor("the history on a new visit") { again.history() == listOf("曼城") }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.gHistory).visibility)
        val rows = again.findViewById<RecyclerView>(R.id.rvHistory)
        // findViewHolderForAdapterPosition needs the row to be laid out, which is why it runs only
        // after the history has been waited for. Deleting the only row should then hide gHistory.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDel).performClick()
        StandIn.waitFor("the history emptied") { again.findViewById<View>(R.id.gHistory).visibility == View.GONE }
    }
}
