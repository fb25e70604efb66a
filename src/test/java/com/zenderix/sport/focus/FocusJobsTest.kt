/*
 * Checks following, liking and blocking flows against the rows StandIn seeds and stores. Screens
 * are built from the intents that router calls leave in the application's queue, and rows are
 * found by their shown text with row. Each tap is checked twice: once on the button's label, and
 * once on the stored rows read back through StandIn.row. The tall screen qualifier lets the lists
 * lay out more rows at once.
 */
package com.zenderix.sport.focus

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.core.router.launchFocusPage
import com.briravia.app.component.core.router.launcherPost
import com.briravia.sport.StandIn
import com.briravia.sport.views
import com.google.gson.JsonParser
import com.zenderix.sport.comment.view.CommentPopupView
import com.zenderix.sport.comment.view.CommentView
import com.zenderix.sport.community.activity.RecommendFocusActivity
import com.zenderix.sport.mine.activity.ShieldActivity
import com.zenderix.sport.mine.activity.UserFocusActivity
import com.zenderix.sport.mine.activity.UserLikeActivity
import com.zenderix.sport.post.activity.PostDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Following and blocking against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FocusJobsTest {

    @Before
    fun setUp() = StandIn.freshStart()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The shown list row that holds [text]. */
    private fun Activity.row(text: String): View {
        // Waits until a shown TextView carries exactly [text]; isShown leaves out views in hidden
        // pages or under gone parents.
        StandIn.waitFor("a row \"$text\"") { window.decorView.views().any { it is TextView && it.isShown && it.text.toString() == text } }
        var row = window.decorView.views().first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the text view to the direct child of a RecyclerView, which is the list row;
        // if no RecyclerView lies above, the climb ends in a failed cast at the first parent that
        // is not a View.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    private fun PostDetailActivity.comment(text: String): View {
        // Only CommentView instances placed directly in a RecyclerView count, so a comment view
        // shown elsewhere in the window is not matched.
        StandIn.waitFor("the comment \"$text\"") { window.decorView.views().any { it is CommentView && it.parent is RecyclerView && it.findViewById<TextView>(R.id.tvItemPostTitle).text.toString() == text } }
        return window.decorView.views().first { it is CommentView && it.parent is RecyclerView && it.findViewById<TextView>(R.id.tvItemPostTitle).text.toString() == text }
    }

    private fun View.button(id: Int) = findViewById<TextView>(id)

    /** Whether the server holds the follow (rows are looked up by id: the test hook reads one row at a time). */
    private fun follows(userId: Int, module: String, subjectId: Int): Boolean =
        (1..300).mapNotNull { StandIn.row("follows", "id", "$it") }.map { JsonParser.parseString(it).asJsonObject }.any {
            // Reads the follows table one id at a time from 1 to 300 and skips ids with no row, so
            // rows with higher ids are never seen; a follow matches only when user, module and
            // subject all agree.
            it.get("userId").asInt == userId && it.get("module").asString == module && it.get("subjectId").asInt == subjectId
        }

    private inline fun <reified A : Activity> open(path: String, userId: Int? = null): A {
        // userId is added as an Int extra only when given; the built route is then started, and
        // the activity is made from the queued intent.
        ARouter.getInstance().build(path).apply { if (userId != null) withInt("userId", userId) }.navigation()
        return Robolectric.buildActivity(A::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun followsARecommendedSectionWhichThenListsAmongMyFollowsUntilUnfollowed() {
        StandIn.signIn("13900139000")
        val recommend = Robolectric.buildActivity(RecommendFocusActivity::class.java).setup().get()
        // row waits for the 西甲 row in the recommend list; its follow button starts out labelled
        // 加入.
        val join = recommend.row("西甲").button(R.id.btFollow)
        assertEquals("加入", join.text.toString())
        join.performClick()
        // The label change shows the server call has returned; the stored row is then checked
        // directly.
        StandIn.waitFor("the follow") { join.text.toString() == "已加入" }
        // After the follow, the follows table holds user 2's prefecture follow of 13.
        assertTrue(follows(2, "prefecture", 13))

        // launchFocusPage(2) queues the follow list for user 2, which the next line builds from
        // the queued intent.
        launchFocusPage(2)
        val mine = Robolectric.buildActivity(UserFocusActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The NBA row must be listed too before the 西甲 row is used.
        mine.row("NBA")
        val joined = mine.row("西甲").button(R.id.btFollow)
        // Clicking the same button in the follow list undoes the follow, and the label goes back
        // to 加入.
        joined.performClick()
        StandIn.waitFor("the unfollow") { joined.text.toString() == "加入" }
        assertFalse(follows(2, "prefecture", 13))
    }

    @Test
    fun likedPlayersAndTeamsListAndCanBeUnlikedAndLikedAgain() {
        StandIn.signIn("13800138000")
        val liked = open<UserLikeActivity>(RouterPath.MINE_LIKE)
        val player = liked.row("格瓦迪奥尔")
        // The row shows the player's team next to the name.
        assertEquals("曼城", player.button(R.id.tvTeamName).text.toString())
        val like = player.button(R.id.btFollow)
        like.performClick()
        StandIn.waitFor("the unlike") { like.text.toString() == "喜欢" }
        // After the unlike, the follows table no longer holds player 1005 for user 1.
        assertFalse(follows(1, "player", 1005))
        // A second click on the same button likes the player again.
        like.performClick()
        StandIn.waitFor("the like again") { like.text.toString() == "已喜欢" }
        assertTrue(follows(1, "player", 1005))

        // Switches to page 1 of the like screen's pager; row then waits for the 英超 row to show
        // there.
        liked.binding.viewpager.currentItem = 1
        val team = liked.row("英超")
        assertEquals("曼城", team.button(R.id.tvTeamName).text.toString())
        assertEquals("已喜欢", team.button(R.id.btFollow).text.toString())
    }

    @Test
    fun blockingACommentAuthorHidesTheirCommentsUntilUnblockedInTheBlockList() {
        StandIn.signIn("13700137000")
        launcherPost(1)
        var post = Robolectric.buildActivity(PostDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The long press is what brings up the CommentPopupView used below.
        post.comment("这球踢得太精彩了，最后十分钟绝杀！").performLongClick()
        StandIn.settle(200)
        // last picks the newest popup if more than one is in the tree; its block entry is then
        // clicked.
        post.window.decorView.views().filterIsInstance<CommentPopupView>().last().button(R.id.tvPopBlock).performClick()
        // The popup closing marks the end of the block call.
        StandIn.waitFor("the block") { post.window.decorView.views().none { it is CommentPopupView } }
        // The shields table now holds a row with userId 3.
        assertNotNull(StandIn.row("shields", "userId", "3"))

        launcherPost(1)
        post = Robolectric.buildActivity(PostDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waiting for a second comment shows the list has loaded, so the absence check on the next
        // line cannot pass on an empty list.
        post.comment("裁判这个点球判罚有争议，VAR应该介入")
        assertFalse(post.window.decorView.views().any { it is TextView && it.text.toString() == "这球踢得太精彩了，最后十分钟绝杀！" })

        val blocked = Robolectric.buildActivity(ShieldActivity::class.java).setup().get()
        // The block list shows the blocked author by name, with a button labelled 取消屏蔽.
        val unblock = blocked.row("篮球老王").button(R.id.btShield)
        assertEquals("取消屏蔽", unblock.text.toString())
        unblock.performClick()
        StandIn.waitFor("the unblock") { unblock.text.toString() == "屏蔽" }
        // After the unblock, no shields row with userId 3 remains.
        assertNull(StandIn.row("shields", "userId", "3"))

        launcherPost(1)
        post = Robolectric.buildActivity(PostDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // comment waits for the once-blocked comment, so the test times out if it stays hidden.
        post.comment("这球踢得太精彩了，最后十分钟绝杀！")
    }
}
