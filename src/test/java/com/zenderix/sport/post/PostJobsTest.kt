/*
 * Robolectric tests that open post screens through the app's router calls and check what they
 * show, how their players behave and what the server rows hold after a tap. Every screen is built
 * from the intent the router left in the shadow application's started-activity queue, so a
 * launcher call must come just before open, detail or feed takes that intent. Assertions read
 * views, shadow WebViews and toasts on the client side, and rows fetched with StandIn.row on the
 * server side. Tests that need a user call StandIn.signIn before opening the screen, and the like,
 * favourite and menu cases depend on that order.
 */
package com.zenderix.sport.post

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briravia.app.component.core.router.launchFeedVideo
import com.briravia.app.component.core.router.launchImagePost
import com.briravia.app.component.core.router.launcherPost
import com.briravia.app.component.dsl.WebViewExt
import com.briravia.sport.StandIn
import com.calnomex.app.ijkplayer.IJKUtil
import com.calnomex.app.ijkplayer.VideoNetModel
import com.calnomex.app.ijkplayer.VideoPlayer
import com.zenderix.sport.post.activity.FeedVideoActivity
import com.zenderix.sport.post.activity.ImagePostActivity
import com.zenderix.sport.post.activity.PostDetailActivity
import com.zenderix.sport.post.cos.SlideVideoFrom
import com.zenderix.sport.post.model.helper.FeedVideoHelper
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Reading posts (text, web news, video, image gallery, the video feed) and acting on them: like, favourite, overflow. */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest {

    @Before
    fun setUp() {
        StandIn.freshStart()
        // Every media source reports a 60000 ms duration and a preparation delay of 0, so a player
        // can prepare and reach the playing state inside the waits below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
    }

    /**
     * A getter, so each use asks Robolectric for the application of the test now running rather
     * than keeping one from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Taking the next started activity removes it from the queue, so two calls in a row return two
     * different intents, or null once the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Follows the intent the last launcher call started, as Android would. */
    private fun <A : Activity> open(cls: Class<A>): A {
        // Fails with a null-pointer error if nothing was started. The class check catches a
        // launcher that routed to the wrong screen before any view is searched.
        val intent = nextStarted()!!
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    private fun detail(postId: Int): PostDetailActivity {
        launcherPost(postId)
        val screen = open(PostDetailActivity::class.java)
        // The screen is handed back only once the author-name view can be found, so callers may
        // read the post's fields straight away.
        StandIn.waitFor("the post") { screen.findViewById<View>(R.id.tvUserName) != null }
        return screen
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun row(postId: Int) = StandIn.row("posts", "postId", "$postId")!!

    /**
     * Parses the post's server row as JSON and reads one numeric field. An absent row makes row
     * throw first.
     */
    private fun count(postId: Int, field: String) = JsonParser.parseString(row(postId)).asJsonObject.get(field).asInt

    @Test
    fun aTextPostShowsItsAuthorSectionAndTextAndTheReadIsCounted() {
        // Read before the screen opens so the last assertion checks exactly one more read. For
        // example, 5 before opening gives 6 after.
        val reads = count(2, "focusCount")
        val screen = detail(2)
        assertEquals("球迷小李", screen.text(R.id.tvUserName))
        assertEquals("英超", screen.text(R.id.tvPostSectionName))
        assertEquals("#英超争冠悬念#", screen.text(R.id.tvTopic))
        // The text body goes into the WebView through loadDataWithBaseURL, and the shadow keeps
        // the last data passed in.
        assertTrue(shadowOf(screen.findViewById<WebViewExt>(R.id.postWebView)).lastLoadDataWithBaseURL.data.contains("中场还是老三位"))
        assertEquals(reads + 1, count(2, "focusCount"))
    }

    @Test
    fun aNewsPostShowsItsWebContentWithoutASection() {
        val screen = detail(1)
        // The WebView is found by searching the decor view rather than by an id.
        val html = shadowOf(findWeb(screen.window.decorView)!!).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("替补登场的前锋头球破门"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvPostSectionName).visibility)
    }

    /**
     * Depth-first, so the texts come in layout order. Views that are not groups and not TextViews
     * add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first WebViewExt met in depth-first order, or null if the tree holds none.
     */
    private fun findWeb(v: View): WebViewExt? = when (v) {
        is WebViewExt -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWeb(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aVideoPostPlaysItsVideo() {
        val screen = detail(4)
        assertEquals("视频集锦：东契奇41分三双，独行侠加时险胜", screen.text(R.id.title_text_view))
        // The safe call lets the wait keep going while the player view is not there yet.
        StandIn.waitFor("the video to play") { screen.findViewById<VideoPlayer>(R.id.detailPlayer)?.isPlaying == true }
        assertEquals("https://media-host.example/files/nba_highlights.mp4",
            screen.findViewById<VideoPlayer>(R.id.detailPlayer).mediaUrl.toString())
    }

    @Test
    fun aMissingPostShowsTheServersRefusal() {
        // No post has id 999, so the detail screen gets the server's refusal instead of a post.
        launcherPost(999)
        open(PostDetailActivity::class.java)
        StandIn.waitFor("the refusal") { ShadowToast.getLatestToast() != null }
        // joinToString puts ", " between entries, so this equality holds only when the toast view
        // holds that one text.
        assertEquals("该动态不存在或已删除", texts(ShadowToast.getLatestToast().view!!).joinToString())
    }

    @Test
    fun imageGalleryOpensOnTheTappedImageAndPages() {
        // The second argument is the zero-based image to start on. Index 1 of three images shows
        // as "2/3".
        launchImagePost(8, 1)
        val screen = open(ImagePostActivity::class.java)
        StandIn.waitFor("the images") { screen.findViewById<ViewPager>(R.id.vp).adapter!!.count == 3 }
        assertEquals(1, screen.findViewById<ViewPager>(R.id.vp).currentItem)
        assertEquals("2/3", screen.text(R.id.tvIndex))
        assertEquals("篮球老王", screen.text(R.id.tvUserName))
        screen.findViewById<ViewPager>(R.id.vp).currentItem = 2
        // Moving the pager to item 2 lets its page listener relabel the counter as "3/3" before
        // the check.
        StandIn.settle(100)
        assertEquals("3/3", screen.text(R.id.tvIndex))
    }

    private fun feed(): Pair<FeedVideoActivity, RecyclerView> {
        // Consumes the intent that launchFeedVideo left, so a launcher call must come just before.
        val screen = open(FeedVideoActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvItem)
        StandIn.waitFor("the videos") { (list.adapter?.itemCount ?: 0) > 0 }
        // Extra settling after the first items arrive lets the list lay out its rows before any
        // test searches them.
        StandIn.settle(200)
        return screen to list
    }

    private fun titles(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { ((list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[it] as FeedVideoHelper).postTitle }

    @Test
    fun videoFeedOpensOnTheTappedVideoPlaysItAndGoesOnToTheNext() {
        launchFeedVideo(10, SlideVideoFrom.FOCUS_POST, 0)
        val (_, list) = feed()
        assertEquals(listOf("三分球训练日常，命中率终于过了五成", "视频集锦：东契奇41分三双，独行侠加时险胜"), titles(list))
        // getChildAt(0) is the first attached row, which is the first video because the list opens
        // at its top.
        StandIn.waitFor("the first video to play") { list.getChildAt(0)?.findViewById<VideoPlayer>(R.id.itemSlidePlayer)?.isPlaying == true }

        list.smoothScrollToPosition(1)
        StandIn.waitFor("the next video to play") {
            list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<VideoPlayer>(R.id.itemSlidePlayer)?.isPlaying == true
        }
        // "== true" also passes when the first row's holder is gone, so the check is only that no
        // first-row player is still playing.
        assertFalse(list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<VideoPlayer>(R.id.itemSlidePlayer)?.isPlaying == true)
    }

    @Test
    fun videoFeedFromAUsersPageHoldsOnlyThatUsersVideos() {
        launchFeedVideo(9, SlideVideoFrom.USER_PAGE, 1)
        // Only one title comes back, so no other user's video joins this list.
        assertEquals(listOf("业余联赛第3轮，我的远射破门集锦"), titles(feed().second))
    }

    /** Opens a section's page (the NBA section holds one video post), lets its list settle after a scroll, and hands back the row's player. */
    private fun sectionVideo(): VideoPlayer {
        com.briravia.app.component.core.router.launchSectionHome(21)
        val screen = open(com.zenderix.sport.community.activity.TopicAndSectionDetailActivity::class.java)
        StandIn.waitFor("the video row in full view") {
            // getLocalVisibleRect fills the rect with the player's visible part. Equal heights
            // mean no part is clipped, for example 200 of 200 pixels.
            screen.findViewById<VideoPlayer>(R.id.homeVideoPlayer)?.let { p -> Rect().let { p.getLocalVisibleRect(it) && it.height() == p.height } } == true
        }
        // A one-pixel scroll makes the list go through its scroll handling once the row is fully
        // in view. The player is then looked up again after settling.
        screen.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollBy(0, 1)
        StandIn.settle(300)
        return screen.findViewById(R.id.homeVideoPlayer)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun listVideosAutoplayOnlyAsThePlaybackSettingsAllow() {
        // Built directly, without an intent. Its taps write the list playback settings that
        // IJKUtil reads back.
        val settings = Robolectric.buildActivity(com.zenderix.sport.mine.activity.VideoSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.ivMuteCheckBox).performClick()
        assertFalse(IJKUtil.getListMutePlay(app))
        settings.findViewById<View>(R.id.stNoting).performClick()
        assertEquals(VideoNetModel.FORBID.value, IJKUtil.getListPlayModel(app))
        // With list playback set to FORBID, the row's player is still not playing after
        // sectionVideo's settle.
        assertFalse(sectionVideo().isPlaying)

        settings.findViewById<View>(R.id.stAllNet).performClick()
        assertEquals(VideoNetModel.ALL.value, IJKUtil.getListPlayModel(app))
        // A second section screen is opened, so the row reads the ALL setting that is now in
        // force.
        val player = sectionVideo()
        StandIn.waitFor("the row's video to play") { player.isPlaying }
        assertEquals("https://media-host.example/files/three_point.mp4", player.mediaUrl.toString())
    }

    @Test
    fun likeAndUnlikeAPostCountOnTheServerAndOnScreen() {
        StandIn.signIn("13800138000")
        val screen = detail(2)
        // The count reads "8" before the tap, so the waits for "9" and then "8" check one step
        // each way.
        assertEquals("8", screen.text(R.id.tvPostLike))
        screen.findViewById<View>(R.id.tvPostLike).performClick()
        StandIn.waitFor("the like") { screen.text(R.id.tvPostLike) == "9" }
        // The signed-in user, id 1, is appended after the existing liker 3. Unliking removes only
        // that id.
        assertTrue(row(2).contains("\"likeCount\":9") && row(2).contains("\"likeUserIds\":[3,1]"))

        screen.findViewById<View>(R.id.tvPostLike).performClick()
        StandIn.waitFor("the unlike") { screen.text(R.id.tvPostLike) == "8" }
        assertTrue(row(2).contains("\"likeUserIds\":[3]"))
    }

    @Test
    fun likingSignedOutOpensLoginAndChangesNothing() {
        // Read before opening so the final check can tell whether a signed-out tap changed the
        // count.
        val likes = count(3, "likeCount")
        val screen = detail(3)
        screen.findViewById<View>(R.id.tvPostLike).performClick()
        // Only the class name's ending is checked, so any class name ending in LoginActivity
        // passes.
        assertTrue(nextStarted()!!.component!!.className.endsWith("LoginActivity"))
        StandIn.settle()
        assertEquals(likes, count(3, "likeCount"))
        // Keeping only '+' characters gives an empty string when the like label shows no "+".
        assertEquals("", screen.text(R.id.tvPostLike).filter { it == '+' })
    }

    @Test
    fun favouriteAndUnfavouriteAPost() {
        StandIn.signIn("13800138000")
        launchImagePost(11, 0)
        val screen = open(ImagePostActivity::class.java)
        // Waiting on the favourite count also waits for the post to load.
        StandIn.waitFor("the post") { screen.text(R.id.tvPostFavorite) == "8" }
        screen.findViewById<View>(R.id.tvPostFavorite).performClick()
        StandIn.waitFor("the favourite") { screen.text(R.id.tvPostFavorite) == "9" }
        // The collect row for post 11 must name user 1, the user signed in above.
        assertTrue(StandIn.row("collects", "postId", "11")!!.contains("\"userId\":1"))

        screen.findViewById<View>(R.id.tvPostFavorite).performClick()
        StandIn.waitFor("the unfavourite") { screen.text(R.id.tvPostFavorite) == "8" }
        // After the second tap no collect row for post 11 is left.
        assertNull(StandIn.row("collects", "postId", "11"))
    }

    @Test
    fun aPostSharedToWechatIsReportedToTheServer() {
        val screen = detail(3)
        // No user is signed in here; the test only waits for a user_actions row for post 3.
        more(screen).findViewById<View>(R.id.tvShareWechat).performClick()
        StandIn.waitFor("the reported share") { StandIn.row("user_actions", "post_id", "3") != null }
    }

    private fun more(screen: PostDetailActivity): View {
        screen.findViewById<View>(R.id.ivPostMore).performClick()
        // The 300 ms settle lets the menu show before callers search for its items. The decor view
        // is the search root handed back.
        StandIn.settle(300)
        return screen.window.decorView
    }

    @Test
    fun ownPostOffersEditAndDeleteAndDeletingClosesIt() {
        StandIn.signIn("13800138000")
        val screen = detail(12)
        var menu = more(screen)
        // On the user's own post the block item is hidden.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tvPostBlock).visibility)
        menu.findViewById<View>(R.id.tvPostEditor).performClick()
        // The editor's intent is only inspected, never opened, so the same detail screen stays in
        // use.
        val edit = nextStarted()!!
        assertEquals("com.zenderix.sport.richedit.activity.WritePostActivity", edit.component?.className)
        assertEquals("求推荐一双适合水泥地的篮球鞋",
            (edit.getSerializableExtra("postDetail") as com.zenderix.sport.richedit.model.bean.PostWriteBean).title)
        // Settles before reopening the menu for the delete step.
        StandIn.settle(300)

        menu = more(screen)
        menu.findViewById<View>(R.id.tvPostDelete).performClick()
        StandIn.settle(300)
        // The confirm button is found through the decor view after the delete tap and its settle.
        screen.window.decorView.findViewById<View>(R.id.btConfirm).performClick()
        StandIn.waitFor("the screen to close") { screen.isFinishing }
        // Deleting sets deleteFlag to 1 on the row rather than removing it, so count can still
        // read it.
        assertEquals(1, count(12, "deleteFlag"))
    }

    @Test
    fun anothersPostCanBeReportedAndItsAuthorBlocked() {
        StandIn.signIn("13700137000")
        val screen = detail(8)
        var menu = more(screen)
        // For another user's post, delete and edit are both hidden.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tvPostDelete).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tvPostEditor).visibility)
        menu.findViewById<View>(R.id.tvPostReport).performClick()
        val report = nextStarted()!!
        assertEquals("com.zenderix.sport.comment.activity.ReportActivity", report.component?.className)
        // The report screen gets the post id as subjectId. The default of 0 would show if the
        // extra were missing.
        assertEquals(8, report.getIntExtra("subjectId", 0))
        StandIn.settle(300)

        menu = more(screen)
        menu.findViewById<View>(R.id.tvPostBlock).performClick()
        StandIn.waitFor("the block") { StandIn.row("shields", "keyId", "2") != null }
        // The block writes a shields row keyed 2 whose userId is 3 and whose type is 3.
        assertTrue(StandIn.row("shields", "keyId", "2")!!.let { it.contains("\"userId\":3") && it.contains("\"type\":3") })
    }
}
