/*
 * Exercises comments under a post and the report screen against the server StandIn reads, acting
 * through views and checking both the screen and the server's rows. Each test starts from
 * freshStart and signs in. It then opens post detail through launcherPost, or the report screen
 * through launchReport, and builds the recorded start by hand. Rows, popups and toasts are found
 * by walking the window's views depth first and matching on type and text. Waits go through
 * StandIn.waitFor because replies arrive on other threads. The very tall screen qualifier gives
 * the list room for more rows at once, and RecyclerView creates views only for rows that fit.
 */
package com.zenderix.sport.comment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.router.launchReport
import com.briravia.app.component.core.router.launcherPost
import com.briravia.sport.StandIn
import com.briravia.sport.views
import com.calnomex.app.album.KAlbumCore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenderix.sport.comment.activity.ReportActivity
import com.zenderix.sport.comment.view.CommentExpressionPanel
import com.zenderix.sport.comment.view.CommentPopupView
import com.zenderix.sport.comment.view.CommentView
import com.zenderix.sport.comment.view.ReplyCommentView
import com.zenderix.sport.comment.view.WriteCommentPopView
import com.zenderix.sport.comment.widget.ReportImageView
import com.zenderix.sport.post.activity.PostDetailActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Comments under a post and reports, against the stand-in server; post detail is the screen that hosts comments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CommentJobsTest {

    /**
     * Runs before each test so that no user or activity left by an earlier test in the shared
     * sandbox remains.
     */
    @Before
    fun setUp() = StandIn.freshStart()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every view in the activity's window, depth first, through the views extension of View.
     */
    private fun Activity.views() = window.decorView.views()

    /**
     * launcherPost only records the start, so PostDetailActivity is built from that Intent.
     */
    private fun detail(postId: Int): PostDetailActivity {
        launcherPost(postId)
        return Robolectric.buildActivity(PostDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The rows of the comment list, and the hot comments above it. */
    private fun PostDetailActivity.comments() = views().filterIsInstance<CommentView>().filter { it.parent is RecyclerView }.toList()
    /**
     * Hot comments are CommentViews outside the RecyclerView; hidden ones are left out.
     */
    private fun PostDetailActivity.hot() = views().filterIsInstance<CommentView>().filter { it.parent !is RecyclerView && it.isShown }.toList()

    private fun PostDetailActivity.comment(text: String): CommentView {
        // Waits until a list row with that text is bound, then returns the first match in view
        // order.
        StandIn.waitFor("the comment \"$text\"") { comments().any { it.text(R.id.tvItemPostTitle) == text } }
        return comments().first { it.text(R.id.tvItemPostTitle) == text }
    }

    /**
     * Settles 200 ms so the popup is attached, then takes the last view of that type found, which
     * passes over any earlier one still in the tree.
     */
    private inline fun <reified P : View> Activity.popup(): P {
        StandIn.settle(200)
        return views().filterIsInstance<P>().last()
    }

    /**
     * The server's comment row parsed as JSON; the !! throws when no row has that id.
     */
    private fun server(id: Int): JsonObject = JsonParser.parseString(StandIn.row("comments", "commentId", "$id")!!).asJsonObject
    private fun likes(id: Int) = server(id).getAsJsonArray("likeUserIds").map { it.asInt }

    /**
     * The text of the first TextView in the latest toast's view, or null when no toast was shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.views()?.filterIsInstance<TextView>()?.firstOrNull()?.text?.toString()

    @Test
    fun commentsListNewestFirstBelowTheMostLikedAndOpenTheirReplies() {
        StandIn.signIn("13800138000")
        val screen = detail(1)
        val first = screen.comment("这球踢得太精彩了，最后十分钟绝杀！")
        val texts = screen.comments().map { it.text(R.id.tvItemPostTitle) }
        // The other comment's row must come before the first comment's row. A missing row gives
        // indexOf of -1, which falls outside the range and fails.
        assertTrue(texts.indexOf("裁判这个点球判罚有争议，VAR应该介入") in 0 until texts.indexOf("这球踢得太精彩了，最后十分钟绝杀！"))
        StandIn.waitFor("the hot comments") { screen.hot().isNotEmpty() }
        assertEquals("这球踢得太精彩了，最后十分钟绝杀！", screen.hot()[0].text(R.id.tvItemPostTitle))
        // Liked by the signed-in user, as the server counts it.
        assertEquals("2", first.text(R.id.tvItemPostHotNum))
        assertTrue(first.findViewById<View>(R.id.tvItemPostHotNum).isSelected)

        // Tapping tvItemTotal expands the replies, and two ReplyCommentViews must appear under the
        // row.
        first.findViewById<View>(R.id.tvItemTotal).performClick()
        StandIn.waitFor("the replies") { first.views().filterIsInstance<ReplyCommentView>().count() == 2 }
        val replies = first.views().filterIsInstance<ReplyCommentView>().map { it.text(R.id.tvItemPostContentChild) }.toList()
        assertTrue(replies[0].contains("同感，替补上来的前锋立功了"))
        assertTrue(replies[1].contains("是的，换人很关键"))
    }

    @Test
    fun writesACommentWithAStickerAndRepliesToIt() {
        StandIn.signIn("13900139000")
        val screen = detail(7)
        // The write button gets its listener only once the post has loaded.
        StandIn.waitFor("the post") { screen.binding.icBottomWidget.tvWriteComment.hasOnClickListeners() }
        screen.binding.icBottomWidget.tvWriteComment.performClick()
        val write = screen.popup<WriteCommentPopView>()
        write.binding.etComment.setText("好")
        StandIn.settle(200)
        // A one-character comment leaves send disabled.
        assertFalse(write.binding.btSendComment.isEnabled)

        // The sticker panel is laid out once to learn its height, then opens from its switch.
        StandIn.waitFor("the sticker panel measured") { write.views().none { it is CommentExpressionPanel } }
        write.binding.ivInputSwitch.performClick()
        val stickers = write.views().filterIsInstance<CommentExpressionPanel>().first().findViewById<RecyclerView>(R.id.rvSticker)
        StandIn.waitFor("the stickers") { stickers.isAttachedToWindow && stickers.childCount > 0 }
        // Picking the first sticker enables send even though the text is still one character.
        stickers.getChildAt(0).performClick()
        StandIn.waitFor("the send button") { write.binding.btSendComment.isEnabled }
        write.binding.etComment.setText("皇马这套阵容太豪华了")
        write.binding.btSendComment.performClick()
        val mine = screen.comment("皇马这套阵容太豪华了")
        // The new row shows one sticker, and the server row records post 7 and expression id 1.
        assertEquals(1, mine.findViewById<RecyclerView>(R.id.rvSticker).adapter!!.itemCount)
        val sent = JsonParser.parseString(StandIn.row("comments", "comment", "皇马这套阵容太豪华了")).asJsonObject
        assertEquals(7, sent.get("postId").asInt)
        assertEquals(listOf(1), sent.getAsJsonArray("expressionIds").map { it.asInt })

        // Clicking the row opens the reply popup, addressed to the comment's author and quoting
        // its text.
        mine.performClick()
        val reply = screen.popup<WriteCommentPopView>()
        assertEquals("回复@篮球老王:皇马这套阵容太豪华了", reply.binding.tvReplyContent.text.toString())
        reply.binding.etComment.setText("补充一句，中场也很强")
        StandIn.waitFor("the send button") { reply.binding.btSendComment.isEnabled }
        reply.binding.btSendComment.performClick()
        StandIn.waitFor("the reply under the comment") {
            screen.comment("皇马这套阵容太豪华了").views().filterIsInstance<ReplyCommentView>().any {
                it.text(R.id.tvItemPostContentChild).contains("补充一句，中场也很强")
            }
        }
        val answer = JsonParser.parseString(StandIn.row("comments", "comment", "补充一句，中场也很强")).asJsonObject
        // The reply's topCommentId on the server is the comment's own id.
        assertEquals(sent.get("commentId").asInt, answer.get("topCommentId").asInt)
    }

    @Test
    fun likingACommentCountsAndATapMoreTakesItBack() {
        StandIn.signIn("13800138000")
        val row = detail(1).comment("裁判这个点球判罚有争议，VAR应该介入")
        val like = row.findViewById<TextView>(R.id.tvItemPostHotNum)
        // Starts at one like. A click makes it 2, selects the view and adds id 1 to comment 2's
        // likeUserIds; a second click undoes all three.
        assertEquals("1", like.text.toString())

        like.performClick()
        StandIn.waitFor("the like") { like.text.toString() == "2" }
        assertTrue(like.isSelected)
        assertTrue(1 in likes(2))

        like.performClick()
        StandIn.waitFor("the like taken back") { like.text.toString() == "1" }
        assertFalse(1 in likes(2))
    }

    @Test
    fun commentMenuDeletesMyOwnAndReportsOthers() {
        StandIn.signIn("13800138000")
        val screen = detail(1)
        // The signed-in user's own comment: its menu hides block and report, and delete sets
        // deleteFlag 1 on comment 3 while the row stays with the deleted notice.
        screen.comment("主队这赛季稳了，冲冠有望").performLongClick()
        var menu = screen.popup<CommentPopupView>()
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tvPopBlock).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.clPopReport).visibility)
        menu.findViewById<View>(R.id.tvPopDelete).performClick()
        StandIn.waitFor("the deletion") { screen.comments().any { it.text(R.id.tvIllegitimate) == "该评论已被删除" } }
        assertEquals(1, server(3).get("deleteFlag").asInt)
        val deleted = screen.comments().first { it.text(R.id.tvIllegitimate) == "该评论已被删除" }
        assertEquals(View.VISIBLE, deleted.findViewById<View>(R.id.clIllegitimate).visibility)

        // Another user's comment: delete is hidden, block names the author, and report starts
        // ReportActivity with subjectId 1 and reportSubject 3.
        screen.comment("这球踢得太精彩了，最后十分钟绝杀！").performLongClick()
        menu = screen.popup()
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tvPopDelete).visibility)
        assertEquals("屏蔽拉黑用户：篮球老王", menu.text(R.id.tvPopBlock))
        menu.findViewById<View>(R.id.clPopReport).performClick()
        val report = shadowOf(app).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component?.className)
        assertEquals(1, report.getIntExtra("subjectId", 0))
        assertEquals(3, report.getIntExtra("reportSubject", 0))
    }

    @Test
    fun reportNeedsAReasonCarriesItsImagesAndIsTakenOnce() {
        StandIn.signIn("13900139000")
        launchReport(7, 9)
        val screen = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("举报帖子", screen.binding.tvReportTitle.text.toString())
        screen.binding.tvPopReportSubmit.performClick()
        // Submitting with no reason is refused with a toast, and nothing is sent.
        assertEquals("请选择举报理由", toast())

        pickReason(screen, "虚假信息")
        screen.binding.etPopReport.setText("标题党，比赛还没开始就写好了结果")
        screen.binding.glImgRootView.views().filterIsInstance<ReportImageView>().first { it.isIndicator }
            .findViewById<View>(R.id.ivReportIcon).performClick()
        val image = File(app.cacheDir, "proof.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Plays the album's part by calling its callback with one file path. The !! needs the
        // indicator click above to have set the callback.
        KAlbumCore.callback!!(arrayOf(image.path))
        StandIn.waitFor("the image upload") {
            screen.binding.glImgRootView.views().filterIsInstance<ReportImageView>().any { !it.isIndicator && it.isUploadSuccess }
        }
        screen.binding.tvPopReportSubmit.performClick()
        StandIn.waitFor("the screen to close") { screen.isFinishing }
        // The chosen reason is stored as reportTypeId 5, and the image goes up as an https URL.
        val report = JsonParser.parseString(StandIn.row("reports", "dataId", "7")).asJsonObject
        assertEquals(9, report.get("dataType").asInt)
        assertEquals(5, report.get("reportTypeId").asInt)
        assertTrue(report.getAsJsonArray("imgs")[0].asString.startsWith("https://"))

        // A second report on the same post is refused with a toast, and the screen stays open.
        launchReport(7, 9)
        val again = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        pickReason(again, "其他")
        again.binding.tvPopReportSubmit.performClick()
        StandIn.waitFor("the refusal") { toast() == "您已举报过，请等待处理" }
        assertFalse(again.isFinishing)
    }

    private fun pickReason(screen: ReportActivity, reason: String) {
        // Waits for the reasons to load and opens the list, then climbs from the matching TextView
        // up to its RecyclerView row and clicks that row.
        StandIn.waitFor("the reasons") { screen.binding.tvPopReportReason.isClickable }
        screen.binding.tvPopReportReason.performClick()
        StandIn.waitFor("the reason \"$reason\"") { screen.views().any { it is TextView && it.text.toString() == reason } }
        var row = screen.views().first { it is TextView && it.text.toString() == reason }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        StandIn.waitFor("the picked reason") { screen.binding.tvPopReportReason.text.toString() == reason }
    }
}
