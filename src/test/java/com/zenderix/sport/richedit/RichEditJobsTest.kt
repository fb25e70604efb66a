/*
 * Robolectric tests of the post editor: publishing image and video posts, draft saving on leaving,
 * and editing an existing post. Each test signs in, opens WritePostActivity through the router,
 * fills the title and the body, picks a section and topic, and taps publish. The section and topic
 * pickers are built as their own activities, and their results are passed back to the editor by
 * hand with callOnActivityResult. Media picks go in through KAlbumCore's callback. The outcome is
 * checked on the posts row found by title.
 */
package com.zenderix.sport.richedit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.core.router.launcherPost
import com.briravia.sport.StandIn
import com.briravia.sport.views
import com.calnomex.app.album.KAlbumCore
import com.google.gson.JsonParser
import com.zenderix.sport.post.activity.PostDetailActivity
import com.zenderix.sport.richedit.activity.SelectSectionActivity
import com.zenderix.sport.richedit.activity.SelectTopicActivity
import com.zenderix.sport.richedit.activity.WritePostActivity
import com.zenderix.sport.richedit.core.ImageEdit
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

/**
 * Writing posts against the stand-in server. The editor body is a WebView page whose script does not run on the JVM:
 * the tests put into it, through the editor's own setHtml, the body the page would hold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class RichEditJobsTest {

    @Before
    fun setUp() = StandIn.freshStart()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Matches only TextViews that are shown and whose whole text equals the argument. The first
     * match wins.
     */
    private fun Activity.withText(text: String): TextView? =
        window.decorView.views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps the list row that shows [text]. */
    private fun Activity.tapRow(text: String) {
        StandIn.waitFor("a row \"$text\"") { withText(text) != null }
        var row: View = withText(text)!!
        // Walks up the parents until the parent is the RecyclerView, so the click lands on the
        // row's own view. A text outside any list fails the cast once the walk reaches the
        // window's root.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /**
     * Takes the first TextView inside the latest toast's view, or null if no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.views()?.filterIsInstance<TextView>()?.firstOrNull()?.text?.toString()

    /**
     * Returns the parsed posts row whose title matches, or null before the post exists.
     */
    private fun post(title: String) = StandIn.row("posts", "postTitle", title)?.let { JsonParser.parseString(it).asJsonObject }

    private fun writeScreen(): WritePostActivity {
        ARouter.getInstance().build(RouterPath.RICH_EDIT_WRITE).navigation()
        // Builds the editor from the intent the ARouter navigation started.
        return Robolectric.buildActivity(WritePostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Picks a section the way the section picker returns it to the editor. */
    private fun pickSection(screen: WritePostActivity, top: String, section: String) {
        screen.binding.tvSelectSection.performClick()
        // The editor's tap has already started the picker; this builds it separately from a plain
        // intent.
        val picker = Robolectric.buildActivity(SelectSectionActivity::class.java, Intent(screen, SelectSectionActivity::class.java)).setup().get()
        picker.tapRow(top)
        picker.tapRow(section)
        // The second tap should close the picker, and the result it set is then sent to the editor
        // under the section request code.
        assertTrue(picker.isFinishing)
        shadowOf(screen).callOnActivityResult(SelectSectionActivity.SECTION_REQUEST_CODE, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        StandIn.waitFor("the section") { screen.binding.tvSection.text.toString() == section }
    }

    /** Puts a body into the editor; the page would echo it through its bridge, which is what the editor listens to. */
    private fun WritePostActivity.type(html: String) {
        binding.richEditor.setHtml(html)
        // setHtml alone does not reach the listener, so the listener is called with the same html.
        binding.richEditor.onTextChangeListener?.onTextChange(html)
    }

    /** Taps publish; the button ignores a tap within a second (of the wall clock) of the last. */
    private fun WritePostActivity.publish() {
        // Waiting 1000 ms before every tap keeps it outside the one-second guard.
        StandIn.settle(1000)
        binding.tvPublish.performClick()
    }

    /**
     * Writes 64 bytes into the cache directory and returns the path, giving the album callback a
     * real file.
     */
    private fun file(name: String) = File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }.path

    @Test
    fun publishesAnImagePostInThePickedSectionAndTopic() {
        StandIn.signIn("13800138000")
        val screen = writeScreen()
        // "周末" has only two characters, below the four the title needs, so publishing is refused
        // with a toast.
        screen.binding.etTitle.setText("周末")
        screen.type("<p>德比之战，主队必胜</p>")
        screen.publish()
        assertEquals("请输入至少4个字的标题！", toast())
        screen.binding.etTitle.setText("曼市德比观赛感受")
        screen.publish()
        assertEquals("请选择你要发布的专区！", toast())

        pickSection(screen, "足球", "中超")
        screen.binding.ivPickTopic.performClick()
        val topics = Robolectric.buildActivity(SelectTopicActivity::class.java, Intent(screen, SelectTopicActivity::class.java)).setup().get()
        topics.binding.etSearch.setText("国足")
        topics.tapRow("#国足世预赛#")
        // The topic result goes back to the editor the same way as the section result, under the
        // topic request code.
        shadowOf(screen).callOnActivityResult(SelectTopicActivity.TOPIC_REQUEST_CODE, shadowOf(topics).resultCode, shadowOf(topics).resultIntent)
        StandIn.waitFor("the topic") { screen.binding.tvTopic.text.toString() == "#国足世预赛#" }

        val image = file("derby.png")
        screen.binding.ivPickImage.performClick()
        // Calls the album's callback with the path, as if the user had picked the file.
        KAlbumCore.callback!!(arrayOf(image))
        // The body is typed again so that it contains the image's html.
        screen.type("<p>德比之战，主队必胜</p>" + ImageEdit.imageHtml(image))
        // Once uploaded, the editor swaps the local file for its address on the media host.
        StandIn.waitFor("the upload") { screen.binding.richEditor.html?.contains("https://media-host.example") == true }
        screen.publish()
        StandIn.waitFor("the published post") { post("曼市德比观赛感受") != null }

        val row = post("曼市德比观赛感受")!!
        // The row's prefectureId is 12 for the 中超 pick.
        assertEquals(12, row.get("prefectureId").asInt)
        assertEquals("#国足世预赛#", row.get("topicTitle").asString)
        assertEquals(1, row.get("images").asJsonArray.size())
        // The one uploaded image address must also appear inside the stored content.
        assertTrue(row.get("content").asString.contains(row.get("images").asJsonArray[0].asString))
        StandIn.waitFor("the editor to close") { screen.isFinishing }
    }

    @Test
    fun publishesAVideoPostOnceTheVideoIsUploaded() {
        StandIn.signIn("13900139000")
        val screen = writeScreen()
        screen.binding.etTitle.setText("今晚湖人主场集锦")
        screen.type("<p>詹姆斯末节连砍12分</p>")
        pickSection(screen, "篮球", "NBA")
        screen.binding.ivPickVideo.performClick()
        KAlbumCore.callback!!(arrayOf(file("lakers.mp4")))
        // Waits for the uploaded video's urlPath to be set.
        StandIn.waitFor("the video upload") { screen.vm.videoSelectLiveData.value?.urlPath?.isNotEmpty() == true }
        // Once a video is chosen, image picking is turned off.
        assertFalse(screen.binding.ivPickImage.isEnabled)

        screen.publish()
        StandIn.waitFor("the published post") { post("今晚湖人主场集锦") != null }
        val row = post("今晚湖人主场集锦")!!
        assertEquals(2, row.get("postType").asInt)
        assertTrue(row.get("source").asString.endsWith("lakers.mp4"))
        // The post belongs to user 2, the user signed in with 13900139000.
        assertEquals(2, row.get("userId").asInt)
    }

    @Test
    fun leavingSavesTheDraftWhichTheNextVisitRestoresUnlessDropped() {
        StandIn.signIn("13800138000")
        var screen = writeScreen()
        screen.binding.etTitle.setText("周六下午约球")
        screen.type("<p>天河体育中心，五人制，缺两人</p>")
        screen.onBackPressed()
        // Confirming the prompt saves the draft and closes the editor.
        screen.tapButton(R.id.btConfirm)
        assertTrue(screen.isFinishing)

        screen = writeScreen()
        StandIn.waitFor("the restored draft") { screen.binding.etTitle.text.toString() == "周六下午约球" }
        // The restored body is the exact html that was typed before leaving.
        assertEquals("<p>天河体育中心，五人制，缺两人</p>", screen.binding.richEditor.html)
        screen.onBackPressed()
        // btNotSave drops the draft, so the third visit opens with an empty title.
        screen.tapButton(R.id.btNotSave)

        screen = writeScreen()
        StandIn.settle()
        assertEquals("", screen.binding.etTitle.text.toString())
    }

    private fun Activity.tapButton(id: Int) {
        StandIn.waitFor("the save prompt") { findViewById<View>(id) != null }
        findViewById<View>(id).performClick()
        // Waits for the view by id, taps it, then settles 200 ms for what the tap opens.
        StandIn.settle(200)
    }

    @Test
    fun editingMyPostFromItsMenuUpdatesIt() {
        StandIn.signIn("13800138000")
        launcherPost(2)
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits until the more button has a click listener, which is set once the post has loaded.
        StandIn.waitFor("the post") { detail.binding.icToolBar.ivPostMore.hasOnClickListeners() }
        detail.binding.icToolBar.ivPostMore.performClick()
        // The editor item is tapped in the menu the more button opened.
        detail.tapButton(com.zenderix.sport.post.R.id.tvPostEditor)

        val screen = Robolectric.buildActivity(WritePostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        StandIn.waitFor("the post in the editor") { screen.binding.etTitle.text.toString() == "周末主场对阵利物浦，大家觉得首发怎么排？" }
        assertEquals("英超", screen.binding.tvSection.text.toString())
        screen.type("<p>中场还是老三位，锋线让新援首发，你们怎么看？</p>")
        screen.publish()
        StandIn.waitFor("the edited post") { post("周末主场对阵利物浦，大家觉得首发怎么排？")!!.get("content").asString.contains("新援首发") }

        val row = post("周末主场对阵利物浦，大家觉得首发怎么排？")!!
        // Editing keeps the post's section 11 and topic 1 while only the body changes.
        assertEquals(11, row.get("prefectureId").asInt)
        assertEquals(1, row.get("topicId").asInt)
        StandIn.waitFor("the editor to close") { screen.isFinishing }
    }
}
