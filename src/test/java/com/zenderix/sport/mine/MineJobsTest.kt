/*
 * Robolectric tests for the profile area: the Mine tab, settings, account safety, follow and fan
 * lists, user home pages, messages, history, favourites, feedback and real-name checks. Each test
 * starts with StandIn.freshStart, signs in or makes an account, opens a screen through a router
 * helper or Robolectric.buildActivity, and compares what it shows with rows read back through
 * server and rows. started() must run before a tap so that the next nextStarted() or opened() sees
 * only what that tap launched. Asynchronous results are awaited with StandIn.waitFor, and opened()
 * turns a queued intent into a running activity.
 */
package com.zenderix.sport.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.core.router.launchFansPage
import com.briravia.app.component.core.router.launchFeedback
import com.briravia.app.component.core.router.launchFocusPage
import com.briravia.app.component.core.router.launchMessage
import com.briravia.app.component.core.router.launchMineSetting
import com.briravia.app.component.core.router.launchRealName
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.db.getUserDao
import com.briravia.app.user.activity.OneKeyLoginActivity
import com.briravia.sport.StandIn
import com.briravia.sport.activities.MainActivity
import com.briravia.sport.activities.SplashActivity
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.activity.AlbumActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenderix.sport.focus.bean.BaseFocusBean
import com.zenderix.sport.focus.model.helper.FansHelper
import com.zenderix.sport.focus.model.helper.OtherUserFocusUserHelper
import com.zenderix.sport.focus.model.helper.ReFocusSectionHelper
import com.zenderix.sport.focus.ui.FocusListFragment
import com.zenderix.sport.lottery.activity.UserOrderActivity
import com.zenderix.sport.mine.activity.AboutUsActivity
import com.zenderix.sport.mine.activity.AccountActivity
import com.zenderix.sport.mine.activity.AccountSafeActivity
import com.zenderix.sport.mine.activity.AppSettingActivity
import com.zenderix.sport.mine.activity.CollectActivity
import com.zenderix.sport.mine.activity.FansActivity
import com.zenderix.sport.mine.activity.FeedbackActivity
import com.zenderix.sport.mine.activity.HistoryActivity
import com.zenderix.sport.mine.activity.MessageActivity
import com.zenderix.sport.mine.activity.MessageDetailActivity
import com.zenderix.sport.mine.activity.RealNameVerifyActivity
import com.zenderix.sport.mine.activity.ShieldActivity
import com.zenderix.sport.mine.activity.UpdateSignActivity
import com.zenderix.sport.mine.activity.UpdateUserNameActivity
import com.zenderix.sport.mine.activity.UserFocusActivity
import com.zenderix.sport.mine.activity.UserHomeActivity
import com.zenderix.sport.mine.activity.UserLikeActivity
import com.zenderix.sport.mine.activity.VideoSettingActivity
import com.zenderix.sport.mine.activity.WriteOffAccountActivity
import com.zenderix.sport.mine.core.vm.UserSettingViewModel
import com.zenderix.sport.mine.model.bean.AddressItemBo
import com.zenderix.sport.mine.model.helper.CollectHelper
import com.zenderix.sport.mine.model.helper.MsgNoticeHelper
import com.zenderix.sport.mine.model.helper.RemindHelper
import com.zenderix.sport.mine.model.helper.ShieldHelper
import com.zenderix.sport.mine.model.helper.UserReplyHelper
import com.zenderix.sport.mine.ui.MessageFragment
import com.zenderix.sport.mine.ui.MineFragment
import com.zenderix.sport.mine.ui.UserCommentFragment
import com.zenderix.sport.mine.ui.UserPostFragment
import com.zenderix.sport.post.model.helper.UserPostItemHelper
import com.calnomex.app.ijkplayer.IJKUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import java.io.File
import java.text.DecimalFormat
import java.security.Permission
import java.util.Calendar
import java.util.TimeZone

/** The Mine tab and the user centre against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MineJobsTest {

    /**
     * Runs before every test, so each test's sign-ins and server reads begin from
     * StandIn.freshStart() and not from the edits of the test before it.
     */
    @Before
    fun setUp() = StandIn.freshStart()

    /**
     * A getter, so every use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call takes one intent off the shadow application's queue of started activities and
     * returns null once the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * generateSequence stops at the first null, so this empties the queue. The returned list is
     * only inspected in the write-off test, where the relaunch is looked for among everything
     * started.
     */
    private fun started(): List<Intent> = generateSequence { nextStarted() }.toList()

    /** Opens the activity the app just started (through its ARouter route or a start call). */
    private inline fun <reified A : Activity> opened(): ActivityController<A> {
        // Intents for other classes are taken off the queue and thrown away on the way; if none
        // matches, first throws NoSuchElementException and the test fails.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == A::class.java.name }
        // Builds the activity from the app's own intent, so its extras (user id, post id) reach it
        // as in a real launch; setup drives it through create, start and resume.
        return Robolectric.buildActivity(A::class.java, intent).setup().visible()
    }

    /**
     * Navigates with no context, so nothing is returned to the test; the started activity is
     * picked up afterwards through opened().
     */
    private fun route(path: String) = ARouter.getInstance().build(path).navigation()

    /**
     * The value is passed on as text, so an Int key 5 is looked up as "5"; a missing row gives
     * null instead of a parsed JsonObject.
     */
    private fun server(table: String, key: String, value: Any): JsonObject? =
        StandIn.row(table, key, "$value")?.let { JsonParser.parseString(it).asJsonObject }

    /** A server table's rows, read one key at a time (the test hook reads single rows). */
    private fun rows(table: String, key: String): List<JsonObject> = (1..300).mapNotNull { server(table, key, it) }

    /** What a user follows in one module, newest first, and a user's fans, as the server holds them. */
    private fun followed(userId: Int, module: String) = rows("follows", "id")
        .filter { it.get("userId").asInt == userId && it.get("module").asString == module }
        .sortedByDescending { it.get("createdAt").asInt }.map { it.get("subjectId").asInt }

    /**
     * Counts the users following userId in the "user" module and returns their ids, newest follow
     * first. Example: follows (user 2 → 1, createdAt 10) and (user 5 → 1, createdAt 20) give
     * fans(1) = [5, 2].
     */
    private fun fans(userId: Int) = rows("follows", "id")
        .filter { it.get("module").asString == "user" && it.get("subjectId").asInt == userId }
        .sortedByDescending { it.get("createdAt").asInt }.map { it.get("userId").asInt }

    /**
     * Every item must be a BaseFocusBean, or the cast throws ClassCastException.
     */
    private fun subjects(items: List<Any?>) = items.map { (it as BaseFocusBean).getSubjectId() }

    /**
     * The app's toasts carry a custom view, so the text is read from its toastContent view; null
     * when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastContent)?.text?.toString()

    /**
     * These helpers assume the id exists in the layout; findViewById returning null makes them
     * throw.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A picture file as the album hands it back. */
    private fun picture(name: String) = File(app.cacheDir, name).apply {
        // Writes an 8×8 PNG into the cache directory, replacing any file of that name; the
        // assertions only check that the stored URL ends with "_" plus this name.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A row of a list, laid out so that it can be tapped. */
    private fun row(list: RecyclerView, position: Int): View {
        // Under Robolectric a RecyclerView has no view holders until it is measured and laid out;
        // the fixed 1080×4000 size gives rows room to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // findViewHolderForAdapterPosition returns null for a row outside the laid-out 4000 px,
        // and the !! then fails the test.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The adapter must be a BaseQuickAdapter; its data list is what these tests compare with
     * server rows.
     */
    private fun items(list: RecyclerView): List<Any?> = (list.adapter as BaseQuickAdapter<*, *>).data
    private fun Activity.items(): List<Any?> = items(findViewById(R.id.recyclerView))

    /** AppManager.restartApp ends the process after relaunching; the test JVM must live on. */
    private fun <T> keepingTheJvm(block: () -> T): T {
        // Kept so the finally block can put the earlier manager back, even when block throws.
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Both permission checks are no-ops, so everything except exiting stays allowed while
            // block runs.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            // Turns any System.exit inside block into a SecurityException, so the restart cannot
            // stop the test process.
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        try {
            return block()
        } finally {
            System.setSecurityManager(before)
        }
    }

    private fun mineTab(): View {
        // A new MainActivity each call, so the tab's fragment loads its data afresh.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.click(R.id.tbMine)
        StandIn.settle(200)
        // first throws if no MineFragment is attached, and requireView throws if its view is not
        // yet made.
        return main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /**
     * Menu items in display order; the list stays empty until the menu has loaded, which is why
     * the tests wait for it.
     */
    private fun menu(tab: View): List<View> = tab.findViewById<ViewGroup>(R.id.gvMenu).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }

    @Test
    fun mineTabShowsMyProfileCountsUnreadDotBalanceAndTheServersMenu() {
        // The counts below are computed for userId 1, so the account signed in here has to be user
        // 1 on the server.
        StandIn.signIn("13800138000")
        val tab = mineTab()
        // "--" is the placeholder shown before the counts load, as the logged-out test asserts.
        StandIn.waitFor("the counts") { tab.text(R.id.tvFansCount) != "--" }
        StandIn.waitFor("the menu") { menu(tab).isNotEmpty() }

        assertEquals("球迷小李", tab.text(R.id.tvUserName))
        assertTrue(tab.text(R.id.tvJoinDay).matches(Regex("已加入\\d+天")))
        // My live posts, the sections/users/topics I follow, the users following me, as the server holds them.
        val follows = rows("follows", "id")
        // Ordered to match the three views compared on the next assertion: live posts, follows in
        // three modules (players and teams are left out), then fans. Example: three posts with
        // deleteFlag 0 and one with 1 give "3".
        val counts = listOf(
            rows("posts", "postId").count { it.get("userId").asInt == 1 && it.get("deleteFlag").asInt == 0 },
            follows.count { it.get("userId").asInt == 1 && it.get("module").asString in setOf("prefecture", "user", "topic") },
            follows.count { it.get("module").asString == "user" && it.get("subjectId").asInt == 1 })
        assertEquals(counts.map { "$it" }, listOf(R.id.tvPostCount, R.id.tvFocusCount, R.id.tvFansCount).map { tab.text(it) })
        // The unread dot shows for this signed-in user; the logged-out test expects it gone.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.ivMsgDot).visibility)
        // DecimalFormat("0.0") keeps one decimal, so a krCoin of 5 reads "5.0" and 12.34 reads
        // "12.3".
        val coins = DecimalFormat("0.0").format(server("users", "userId", 1)!!.get("krCoin").asFloat)
        StandIn.waitFor("the balance") { tab.text(R.id.tvKebiBalance) == coins }
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.clExpertApply).visibility)
        // The server's menu in its order, without the switched-off entry.
        assertEquals(listOf("我的收藏", "浏览历史", "我的喜欢", "实名认证", "意见反馈", "已购方案", "联系客服", "用户协议"),
            menu(tab).map { it.text(R.id.tvMenuName) })

        // Each in-app entry's link resolves to exactly its own page, which opens.
        started()
        // The order matches the first six menu entries, so entry i is paired with class i.
        listOf(CollectActivity::class.java, HistoryActivity::class.java, UserLikeActivity::class.java,
            RealNameVerifyActivity::class.java, FeedbackActivity::class.java, UserOrderActivity::class.java).forEachIndexed { i, page ->
            menu(tab)[i].performClick()
            // started() has just emptied the queue, so this is the intent the tap launched; !!
            // fails if the tap launched nothing.
            val link = nextStarted()!!
            // The link must resolve to exactly one activity, and to the expected one.
            assertEquals(listOf(page.name), app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name })
            // Building and finishing the page proves it opens with the menu's own intent.
            Robolectric.buildActivity(page, link).setup().get().finish()
        }
    }

    @Test
    fun loggedOutMineTabShowsPlaceholdersAndItsMenuAsksForLoginUnlessTheUrlWaivesIt() {
        // No sign-in here, so the tab renders as logged out.
        val tab = mineTab()
        StandIn.waitFor("the menu") { menu(tab).isNotEmpty() }
        assertEquals("登录/注册", tab.text(R.id.tvUserName))
        assertEquals(listOf("--", "--", "--"), listOf(R.id.tvPostCount, R.id.tvFocusCount, R.id.tvFansCount).map { tab.text(it) })
        assertEquals(View.GONE, tab.findViewById<View>(R.id.ivMsgDot).visibility)

        started()
        StandIn.settle(1000) // launchLogin ignores a call within a second of the last one
        // A login-required entry opens OneKeyLoginActivity in place of its page.
        menu(tab).first { it.text(R.id.tvMenuName) == "我的收藏" }.performClick()
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted()?.component?.className)
        // This entry opens the web screen directly, without the login screen.
        menu(tab).first { it.text(R.id.tvMenuName) == "用户协议" }.performClick()
        assertEquals("com.briravia.app.component.activity.WebActivity", nextStarted()?.component?.className)
    }

    @Test
    fun logOutEndsTheSessionAndClearsTheStoredUser() {
        // The returned user is kept so its token can be put back into the local store after
        // logout.
        val user = StandIn.signIn("13900139000")
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java).setup().visible().get()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.gUserSetting).visibility)

        // Exiting asks for confirmation first; the second tap confirms.
        settings.click(R.id.btExitLogin)
        settings.click(R.id.btConfirm)
        StandIn.waitFor("the screen to close") { settings.isFinishing }
        assertNull(getUserDao().queryUser())

        // The old token is no longer a session on the server.
        runBlocking { getUserDao().insertUser(user) }
        // A new ViewModel reads the re-inserted user and asks the server for the profile with the
        // old token; state 2 is what this test awaits as the refusal.
        val vm = UserSettingViewModel()
        vm.getUserInfo()
        StandIn.waitFor("the refusal") { vm.userInfoLiveData.value?.state == 2 }
        // Removes the re-inserted user again, so the local store ends as logout left it.
        getUserDao().clearUserInfo()
    }

    @Test
    fun writeOffNeedsTheTickAndTheRightSmsCodeThenRemovesTheAccount() {
        val mobile = "13511190019"
        val id = StandIn.newAccount(mobile).userId
        val safe = Robolectric.buildActivity(AccountSafeActivity::class.java).setup().visible().get()
        assertEquals(mobile, safe.text(R.id.tvMobile))

        // Opens the write-off section; started() then empties the queue so the next checks see
        // only what the write-off tap starts.
        safe.click(R.id.tvWriteOffAccount)
        started()
        // Without the tick the tap only shows a toast and starts nothing.
        safe.click(R.id.tvWriteOff)
        assertEquals("请阅读并勾选“我已阅读此内容”！", toast())
        assertNull(nextStarted())
        safe.click(R.id.ivReadChecked)
        safe.click(R.id.tvWriteOff)
        val screen = opened<WriteOffAccountActivity>().get()

        screen.click(R.id.tvGetCode)
        StandIn.waitFor("the SMS code") { StandIn.smsCode(mobile) != null }
        val code = StandIn.smsCode(mobile)!!
        screen.type(R.id.etReason, "换了新手机号，不再使用")
        // A five-digit code keeps confirm unclickable.
        screen.type(R.id.etCode, "12345")
        assertFalse(screen.findViewById<View>(R.id.tvConfirm).isClickable)
        // Always six digits and never the real code: if the real one were "111111" this types
        // "000000", and vice versa.
        screen.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        assertTrue(screen.findViewById<View>(R.id.tvConfirm).isClickable)
        screen.click(R.id.tvConfirm)
        StandIn.waitFor("the refusal") { toast() == "验证码错误" }
        // The wrong code leaves both the server row and the local user in place.
        assertNotNull(server("users", "userId", id))
        assertNotNull(getUserDao().queryUser())

        screen.type(R.id.etCode, code)
        // Confirming with the right code removes the account and restarts the app, so the exit is
        // caught here.
        keepingTheJvm {
            screen.click(R.id.tvConfirm)
            StandIn.waitFor("the account to go") { server("users", "userId", id) == null && getUserDao().queryUser() == null }
            StandIn.settle()
        }
        // The app starts itself afresh.
        assertTrue(started().any { it.component?.className == SplashActivity::class.java.name })
    }


    /** The pager's page once it is made. */
    private inline fun <reified F : Fragment> page(screen: FragmentActivity, crossinline which: (F) -> Boolean): F {
        // The predicate runs again when picking, so it must give the same answer both times.
        StandIn.waitFor("the page") { screen.supportFragmentManager.fragments.any { it is F && which(it) } }
        return screen.supportFragmentManager.fragments.first { it is F && which(it) } as F
    }

    private fun focusPage(screen: FragmentActivity, index: Int, scope: String): List<Any?> {
        // Moving the pager makes it create that page; pages are told apart by their "focusSubject"
        // argument.
        screen.findViewById<ViewPager2>(R.id.viewpager).currentItem = index
        val page = page<FocusListFragment>(screen) { it.arguments?.getString("focusSubject") == scope }
        // An empty list never satisfies the wait, so each scope needs at least one follow on the
        // server.
        StandIn.waitFor("the $scope list") { page.adapterHelper.adapter.data.isNotEmpty() }
        return page.adapterHelper.adapter.data
    }

    @Test
    fun focusPagesListWhatIOrAnotherUserFollowsAndMyLikedTeamsAndPlayers() {
        StandIn.signIn("13800138000")
        launchFocusPage()
        val mine = opened<UserFocusActivity>().get()
        assertEquals("我的关注", mine.text(R.id.navTitle))
        // Both sides are ordered newest follow first, so the assertion checks order as well as
        // membership.
        assertEquals(followed(1, "prefecture"), subjects(focusPage(mine, 0, "prefecture")))
        assertEquals(followed(1, "user"), subjects(focusPage(mine, 1, "user")))
        assertEquals(followed(1, "topic"), subjects(focusPage(mine, 2, "topic")))
        assertTrue(focusPage(mine, 0, "prefecture").any { (it as ReFocusSectionHelper).prefectureTitle == "英超" })

        // With a user id, the same screen lists another user's follows, titled for that user.
        launchFocusPage(3)
        val other = opened<UserFocusActivity>().get()
        assertEquals("TA的关注", other.text(R.id.navTitle))
        // Other users' follows come as OtherUserFocusUserHelper items, so their ids are read from
        // id, not getSubjectId().
        assertEquals(followed(3, "user"), focusPage(other, 1, "user").map { (it as OtherUserFocusUserHelper).id })

        route(RouterPath.MINE_LIKE)
        val like = opened<UserLikeActivity>().get()
        // The like screen reuses the focus list: players on page 0, teams on page 1.
        assertEquals(followed(1, "player"), subjects(focusPage(like, 0, "player")))
        assertEquals(followed(1, "team"), subjects(focusPage(like, 1, "team")))
    }

    @Test
    fun fansPagesListMyFansAndAnotherUsersFans() {
        StandIn.signIn("13800138000")
        launchFansPage()
        val mine = opened<FansActivity>().get()
        assertEquals("我的粉丝", mine.text(R.id.navTitle))
        StandIn.waitFor("my fans") { mine.items().isNotEmpty() }
        // Compared with fans(1), so the order must also be newest follow first.
        assertEquals(fans(1), mine.items().map { (it as FansHelper).userId })
        assertTrue(mine.items().any { (it as FansHelper).nickname == "篮球老王" })
        // Every item on my own fans page has fansStyle set.
        assertTrue(mine.items().all { (it as FansHelper).fansStyle })

        // With a user id, the fans screen lists that user's fans instead.
        launchFansPage(3)
        val other = opened<FansActivity>().get()
        assertEquals("TA的粉丝", other.text(R.id.navTitle))
        StandIn.waitFor("the other user's fans") { other.items().isNotEmpty() }
        assertEquals(fans(3), other.items().map { (it as FansHelper).userId })
    }

    @Test
    fun userHomeShowsHeaderPostsAndCommentsAndFollowsAndBlocksTheUser() {
        // A fresh account, so user 3 is someone else: the follow button shows and the edit button
        // does not.
        StandIn.newAccount("13511190074")
        launchUserHome(3)
        val home = opened<UserHomeActivity>().get()
        StandIn.waitFor("the header") { home.text(R.id.tvUserName) == "预测专家阿强" }
        assertEquals("专注英超十年", home.text(R.id.tvSignature))
        // Captured before following, so the two later checks can compare against it.
        val fans = home.text(R.id.tvFansCount).toInt()
        assertEquals(View.GONE, home.findViewById<View>(R.id.btEditInfo).visibility)

        // Posts are the channel shown first, so their fragment exists without a tap.
        val posts = home.supportFragmentManager.fragments.first { it is UserPostFragment } as UserPostFragment
        StandIn.waitFor("the posts") { posts.adapterHelper.adapter.data.isNotEmpty() }
        // The user's live posts, newest first, and their comments and replies, newest first.
        val written = rows("posts", "postId").filter { it.get("userId").asInt == 3 && it.get("deleteFlag").asInt == 0 }
            .sortedByDescending { it.get("publishAt").asInt }.map { it.get("postId").asInt }
        // Only posts with deleteFlag 0, newest publishAt first, and the channel count equals their
        // number.
        assertEquals(written, posts.adapterHelper.adapter.data.map { (it as UserPostItemHelper).postId })
        assertEquals("${written.size}", home.text(R.id.tvPostChannelCount))
        // The comments fragment is made by this tap, so it is looked up after it.
        home.click(R.id.tvCommentChannel)
        val comments = home.supportFragmentManager.fragments.first { it is UserCommentFragment } as UserCommentFragment
        StandIn.waitFor("the comments") { comments.adapterHelper.adapter.data.isNotEmpty() }
        // Ordered by createAt, newest first; the list items expose the id as replyCommentId.
        val said = rows("comments", "commentId").filter { it.get("userId").asInt == 3 }
            .sortedByDescending { it.get("createAt").asInt }.map { it.get("commentId").asInt }
        assertEquals(said, comments.adapterHelper.adapter.data.map { (it as UserReplyHelper).replyCommentId })
        val reply = comments.adapterHelper.adapter.data.map { it as UserReplyHelper }.first { it.replyCommentId == 4 }
        assertEquals("同感，替补上来的前锋立功了", reply.replyContent)
        assertEquals("篮球老王", reply.commentUserName)

        // The follow button sits inside the included icFocusButton layout.
        home.findViewById<View>(R.id.icFocusButton).findViewById<View>(R.id.btFollow).performClick()
        StandIn.settle()
        // A second screen built from the same intent fetches the header again. Example: 7 fans
        // before the follow must read "8".
        Robolectric.buildActivity(UserHomeActivity::class.java, home.intent).setup().get().let { again ->
            StandIn.waitFor("one fan more") { again.text(R.id.tvFansCount) == "${fans + 1}" }
        }

        // Block is reached through the more menu.
        home.click(R.id.ivMore)
        home.click(R.id.tvBlock)
        StandIn.settle()
        val shield = Robolectric.buildActivity(ShieldActivity::class.java).setup().visible().get()
        StandIn.waitFor("the blocked list") { shield.items().isNotEmpty() }
        // The blocked list holds only the user just blocked.
        assertEquals(listOf("预测专家阿强"), shield.items().map { (it as ShieldHelper).title })
        // Blocking ends the follow.
        Robolectric.buildActivity(UserHomeActivity::class.java, home.intent).setup().get().let { again ->
            StandIn.waitFor("the fan gone") { again.text(R.id.tvFansCount) == "$fans" }
        }
    }

    @Test
    fun myOwnHomePageOffersEditInsteadOfFollowAndBlock() {
        StandIn.signIn("13800138000")
        launchUserHome(1)
        val home = opened<UserHomeActivity>().get()
        StandIn.waitFor("the header") { home.text(R.id.tvUserName) == "球迷小李" }
        // On my own page edit shows, while follow and more are hidden.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.btEditInfo).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.icFocusButton).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.ivMore).visibility)
        started()
        home.click(R.id.btEditInfo)
        assertEquals(AccountActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun profileEditsReachTheServerAndNicknameAndAvatarWaitSevenDays() {
        val id = StandIn.newAccount("13511190075").userId
        launchMineSetting()
        val controller = opened<AccountActivity>()
        val account = controller.get()
        // The server's profile carries the edit rules (seven days between nickname or avatar changes).
        val profile = ViewModelProvider(account)[UserSettingViewModel::class.java].userInfoLiveData
        StandIn.waitFor("the profile") { profile.value?.state == 1 }
        assertEquals(7, profile.value!!.userBean!!.modifyDays)
        // A new account's nickname is "用户" followed by its id, e.g. id 42 gives "用户42".
        assertEquals("用户$id", account.text(R.id.tvNickName))

        account.click(R.id.llNickName)
        val name = opened<UpdateUserNameActivity>().get()
        // A single character keeps confirm unclickable.
        name.type(R.id.etName, "绿")
        assertFalse(name.findViewById<View>(R.id.btConfirm).isClickable)
        name.type(R.id.etName, "绿茵追风少年")
        name.click(R.id.btConfirm)
        StandIn.waitFor("the name screen to close") { name.isFinishing }
        assertEquals("绿茵追风少年", server("users", "userId", id)!!.get("nickname").asString)

        account.click(R.id.llSign)
        val sign = opened<UpdateSignActivity>().get()
        // Typed with spaces around it; the server copy is asserted later without them.
        sign.type(R.id.etSign, "  主队永远争第一 ")
        sign.click(R.id.btConfirm)
        StandIn.waitFor("the sign screen to close") { sign.isFinishing }

        account.click(R.id.llGender)
        // Choosing female is stored on the server as sex 2.
        account.click(R.id.tvGenderFemale)
        StandIn.waitFor("the gender") { account.text(R.id.tvGender) == "女" }

        account.click(R.id.llBirthday)
        // Confirming the picker unchanged picks today; Calendar months start at 0, hence +1, and
        // %02d pads single-digit months and days to two digits.
        account.click(R.id.btConfirm)
        val today = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val birthday = "%d年%02d月%02d日".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        StandIn.waitFor("the birthday") { account.text(R.id.tvBirthday) == birthday }

        account.click(R.id.llAddress)
        val areas = account.findViewById<RecyclerView>(R.id.rvAddress)
        // Province, city, then district: each level's list must load before its row can be tapped.
        listOf("广东省", "广州市", "天河区").forEach { area ->
            StandIn.waitFor("the choice $area") { items(areas).any { (it as AddressItemBo).name == area } }
            row(areas, items(areas).indexOfFirst { (it as AddressItemBo).name == area }).performClick()
            StandIn.settle(100)
        }
        account.click(R.id.btConfirm)
        StandIn.waitFor("the region") { account.text(R.id.tvAddress) == "广东省广州市天河区" }

        started()
        account.click(R.id.llHeader)
        // The avatar picker asks the album for a square, circular crop.
        assertEquals(AlbumActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("1:1", KAlbumCore.aspect)
        assertTrue(KAlbumCore.isCircle)
        // The album hands back the cropped picture.
        val cropped = picture("avatar_crop.png")
        // Calls the album's callback directly with the picture's path, as the album would after
        // cropping.
        KAlbumCore.callback!!.invoke(arrayOf(cropped.path))
        StandIn.waitFor("the new avatar") { server("users", "userId", id)!!.get("avatarUrl").asString.endsWith("_avatar_crop.png") }

        // Pausing and resuming makes the screen fetch the profile again.
        controller.pause().resume()
        StandIn.waitFor("the refreshed profile") { profile.value?.state == 1 && account.text(R.id.tvNickName) == "绿茵追风少年" }
        // After one change the profile carries modifyNickname 0.
        assertEquals(0, profile.value!!.userBean!!.modifyNickname)
        val row = server("users", "userId", id)!!
        assertEquals("主队永远争第一", row.get("signature").asString)
        assertEquals(2, row.get("sex").asInt)
        assertEquals(birthday, row.get("birthday").asString)
        assertEquals("广东省广州市天河区", row.get("city").asString)
        // The local copy of the user catches up with the server's new avatar URL.
        StandIn.waitFor("the stored avatar") { getUserDao().queryUser()!!.avatarUrl == row.get("avatarUrl").asString }

        // Within seven days neither the nickname nor the avatar may change again.
        started()
        account.click(R.id.llNickName)
        assertEquals("7天内不允许再次修改昵称~", toast())
        account.click(R.id.llHeader)
        assertEquals("7天内不允许再次修改头像~", toast())
        assertNull(nextStarted())
        // A reply still on its way must not reach this screen's dialog in the next test.
        controller.pause().stop().destroy()
    }

    @Test
    fun settingsOpenAccountSafetyVideoSettingsAndAbout() {
        StandIn.signIn("13800138000")
        // Signed in, so the account safety screen has a mobile number to show.
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java).setup().visible().get()
        started()
        settings.click(R.id.llAccountSafe)
        val safe = opened<AccountSafeActivity>().get()
        assertEquals("13800138000", safe.text(R.id.tvMobile))
        // The login-password row shows the app's "set" label.
        assertEquals(app.getString(R.string.mi_label_set_value), safe.text(R.id.tvLoginPdState))

        settings.click(R.id.llPlayerSet)
        val video = opened<VideoSettingActivity>().get()
        // The mute setting is read before the tap, so the test holds whichever way it starts.
        val mute = IJKUtil.getListMutePlay(app)
        video.click(R.id.ivMuteCheckBox)
        assertEquals(!mute, IJKUtil.getListMutePlay(app))
        // Picking Wi-Fi only and then all networks must store two different play modes.
        video.click(R.id.stWiFiNet)
        val wifi = IJKUtil.getListPlayModel(app)
        video.click(R.id.stAllNet)
        assertTrue(wifi != IJKUtil.getListPlayModel(app))

        settings.click(R.id.llAbout)
        val about = opened<AboutUsActivity>().get()
        // The current version is shown with a "V" prefix.
        assertTrue(about.text(R.id.tvCurrentVersion).startsWith("V"))
        // The remote config offers version 1.1.0 (code 2).
        StandIn.waitFor("the update check") { about.text(R.id.tvNewVersion) == "V1.1.0" }
        started()
        // The user agreement opens in the web screen.
        about.click(R.id.tvUseProtocol)
        assertEquals("com.briravia.app.component.activity.WebActivity", nextStarted()?.component?.className)
    }


    /**
     * Page index i carries msgType i + 1: reminds are 1, notices are 2.
     */
    private fun messagePage(screen: MessageActivity, index: Int): MessageFragment {
        screen.findViewById<ViewPager2>(R.id.viewpager).currentItem = index
        return page<MessageFragment>(screen) { it.arguments?.getInt("msgType") == index + 1 }
    }

    @Test
    fun messagesListRemindsAndNoticesAndReadingANoticeClearsItsSpot() {
        StandIn.signIn("13700137000")
        launchMessage()
        val screen = opened<MessageActivity>().get()
        val reminds = messagePage(screen, 0)
        StandIn.waitFor("the reminds") { reminds.adapterHelper.adapter.data.isNotEmpty() }
        // Comments by others on my post, and a reply to my comment, newest first.
        val shown = reminds.adapterHelper.adapter.data.map { it as RemindHelper }
        // The list equals its own newest-first sort, so it is in that order.
        assertEquals(shown.sortedByDescending { it.createdAt }, shown)
        // Filtering to three known remarks keeps their list order, so their relative order is
        // checked whatever else is shown.
        assertEquals(listOf("是的，换人很关键", "主队这赛季稳了，冲冠有望", "这球踢得太精彩了，最后十分钟绝杀！"),
            shown.map { it.content }.filter { it in setOf("是的，换人很关键", "主队这赛季稳了，冲冠有望", "这球踢得太精彩了，最后十分钟绝杀！") })
        assertTrue(shown.none { it.authorId == 3 })

        val notices = messagePage(screen, 1)
        StandIn.waitFor("the notices") { notices.adapterHelper.adapter.data.isNotEmpty() }
        // single() fails unless exactly one notice is listed.
        val notice = notices.adapterHelper.adapter.data.single() as MsgNoticeHelper
        assertEquals("方案收益到账", notice.title)
        assertEquals(1, notice.redSpot)

        started()
        // started() has emptied the queue, so opened() finds the detail screen this tap starts.
        row(notices.adapterHelper.recyclerView, 0).performClick()
        val detail = opened<MessageDetailActivity>().get()
        StandIn.waitFor("the detail") { detail.text(R.id.tvTitle) == "方案收益到账" }
        // Opening the detail marks message 5 read on the server.
        StandIn.waitFor("the notice read") { server("messages", "id", 5)!!.get("redSpot").asInt == 0 }
        // The same list item is updated in place, without reloading the list.
        StandIn.waitFor("the list's spot cleared") { notice.redSpot == 0 }
    }

    @Test
    fun historyAndFavouritesListMyPostsNewestFirstAndOpenThem() {
        StandIn.signIn("13800138000")
        // Posts with deleteFlag 0; history and favourite entries for deleted posts are expected to
        // be left out.
        val live = rows("posts", "postId").filter { it.get("deleteFlag").asInt == 0 }.map { it.get("postId").asInt }.toSet()
        fun mine(table: String, time: String) = rows(table, "id").filter { it.get("userId").asInt == 1 && it.get("postId").asInt in live }
            .sortedByDescending { it.get(time).asInt }.map { it.get("postId").asInt }

        route(RouterPath.MINE_HISTORY)
        val history = opened<HistoryActivity>().get()
        StandIn.waitFor("the history") { history.items().isNotEmpty() }
        assertEquals(mine("history", "viewedAt"), history.items().map { (it as CollectHelper).postId })

        route(RouterPath.MINE_COLLECT)
        val collect = opened<CollectActivity>().get()
        StandIn.waitFor("the favourites") { collect.items().isNotEmpty() }
        val collected = mine("collects", "createdAt")
        assertEquals(collected, collect.items().map { (it as CollectHelper).postId })
        assertTrue(collect.items().any { (it as CollectHelper).postTitle == "国家德比前瞻：皇马主场迎战巴萨，谁主沉浮？" })
        started()
        // Tapping row 1 must start a screen carrying the second favourite's postId; getIntExtra
        // gives 0 if it is missing.
        row(collect.findViewById(R.id.recyclerView), 1).performClick()
        assertEquals(collected[1], nextStarted()?.getIntExtra("postId", 0))
    }

    @Test
    fun feedbackNeedsTypeTextAndAnUploadedImageThenIsStored() {
        val id = StandIn.newAccount("13511190079").userId
        launchFeedback()
        val screen = opened<FeedbackActivity>().get()
        val types = screen.findViewById<ViewGroup>(R.id.glFeedbackItem)
        // Five feedback types; tapping child 3 is stored as type 4, so the stored type is the
        // index plus one.
        assertEquals(5, types.childCount)
        types.getChildAt(3).performClick()
        screen.type(R.id.etDetail, "比赛直播偶尔卡顿，希望能优化一下")
        screen.type(R.id.etContact, "qq 10086")
        // Type, text and contact alone leave confirm unclickable until an image is added.
        assertFalse(screen.findViewById<View>(R.id.btConfirm).isClickable)

        started()
        // The first upload slot's icon opens the album.
        screen.findViewById<ViewGroup>(R.id.glUploadImage).getChildAt(0).findViewById<View>(R.id.ivReportIcon).performClick()
        assertEquals(AlbumActivity::class.java.name, nextStarted()?.component?.className)
        val shot = picture("lag.png")
        // Calls the album's callback with the picture's path, which makes confirm clickable.
        KAlbumCore.callback!!.invoke(arrayOf(shot.path))
        assertTrue(screen.findViewById<View>(R.id.btConfirm).isClickable)
        StandIn.settle()

        screen.click(R.id.btConfirm)
        StandIn.waitFor("the screen to close") { screen.isFinishing }
        // The feedback row is looked up by the new account's userId.
        val row = server("feedback", "userId", id)!!
        assertEquals(4, row.get("type").asInt)
        assertEquals("比赛直播偶尔卡顿，希望能优化一下", row.get("content").asString)
        assertTrue(row.get("images").asString.endsWith("_lag.png"))
        assertEquals("qq 10086", row.get("contact").asString)
    }


    @Test
    fun realNameRefusesAWrongCodeOrIdAndVerifiesWithTheRightOnes() {
        val mobile = "13511190080"
        val id = StandIn.newAccount(mobile).userId
        launchRealName()
        val screen = opened<RealNameVerifyActivity>().get()
        // The form only appears once the screen has loaded the user's state.
        StandIn.waitFor("the form") { screen.findViewById<View>(R.id.clAuth).visibility == View.VISIBLE }

        screen.click(R.id.tvGetCode)
        StandIn.waitFor("the SMS code") { StandIn.smsCode(mobile) != null }
        val code = StandIn.smsCode(mobile)!!
        screen.type(R.id.etRealName, "张伟")
        screen.type(R.id.etCard, "11010519491231002X")
        // A six-digit code that always differs from the real one.
        screen.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        // Submit is clickable with a wrong code; the server makes the refusal.
        assertTrue(screen.findViewById<View>(R.id.tvSubmit).isClickable)
        screen.click(R.id.tvSubmit)
        StandIn.waitFor("the refusal") { screen.text(R.id.tvResult) == "实名认证失败！" }
        // A row without realNameAuth counts as 0.
        assertEquals(0, server("users", "userId", id)!!.get("realNameAuth")?.asInt ?: 0)

        // Retry brings the form back for the right code.
        screen.click(R.id.tvErrorRetry)
        screen.type(R.id.etCode, code)
        screen.click(R.id.tvSubmit)
        StandIn.waitFor("the screen to close") { screen.isFinishing }
        assertEquals(1, server("users", "userId", id)!!.get("realNameAuth").asInt)

        // Opening the screen again shows the passed state in place of the form.
        launchRealName()
        val again = opened<RealNameVerifyActivity>().get()
        StandIn.waitFor("the verified state") { again.text(R.id.tvResult) == "实名认证已通过！" }
    }
}
