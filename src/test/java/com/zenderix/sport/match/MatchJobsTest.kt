/*
 * Drives the match tab and the match detail screen under Robolectric: lists, live data, video,
 * lineups, stats sharing, chat rooms and match plans. Route calls queue intents on the shadow
 * application, and openMatch builds MatchDetailActivity from that intent and waits until
 * MatchDetailViewModel reports the header loaded. Chat tests play other members through the IM
 * SDK's V2TIMManager, and live pushes are posted as PublishReceiverEvent through LiveEventBus,
 * both before or while the screen runs. Lists are read either from adapter data or by rows, which
 * binds every position with the app's own adapter. Several helpers consume the started-intent
 * queue, so the order of launches and checks matters.
 */
package com.zenderix.sport.match

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.activity.SaveBitmapActivity
import com.briravia.app.component.core.router.launchMatchDetail
import com.briravia.app.component.db.getUserDao
import com.briravia.app.user.activity.OneKeyLoginActivity
import com.briravia.app.user.activity.UserLoginActivity
import com.briravia.app.user.ui.AccountLoginFragment
import com.briravia.sport.StandIn
import com.briravia.sport.views
import com.briravia.sport.activities.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnomex.app.ijkplayer.VideoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zenderix.sport.im.CustomElemMessage
import com.zenderix.sport.im.event.KickedOffline
import com.zenderix.sport.im.event.PublishReceiverEvent
import com.zenderix.sport.lottery.activity.ExpertHomeActivity
import com.zenderix.sport.lottery.activity.PlanDetailActivity
import com.zenderix.sport.match.activity.FastCategorySelectActivity
import com.zenderix.sport.match.activity.MatchDetailActivity
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.MatchShareViewModel
import com.zenderix.sport.match.model.bean.MatchChildChannelBean
import com.zenderix.sport.match.model.helper.ChatMessageMutedHelper
import com.zenderix.sport.match.model.helper.DayMatchHelper
import com.zenderix.sport.match.model.helper.MatchPlanHelper
import com.zenderix.sport.match.ui.BasketballCountFragment
import com.zenderix.sport.match.ui.BasketballLineupFragment
import com.zenderix.sport.match.ui.BasketballLiveFragment
import com.zenderix.sport.match.ui.FootballLineupFragment
import com.zenderix.sport.match.ui.FootballLiveFragment
import com.zenderix.sport.match.ui.IntelligenceFragment
import com.zenderix.sport.match.ui.MatchChannelListFragment
import com.zenderix.sport.match.ui.MatchChatRoomFragment
import com.zenderix.sport.match.ui.MatchMainFragment
import com.zenderix.sport.match.ui.MatchPlanFragment
import com.zenderix.sport.match.ui.MatchTopCategoryFragment
import com.zenderix.sport.match.ui.dialog.ChangeLiveSourceDialog
import com.zenderix.sport.match.ui.dialog.ChatRoomUserDialog
import com.zenderix.sport.match.ui.dialog.PopupMatchActShare
import com.zenderix.sport.match.model.bean.ContrastItem
import com.zenderix.sport.match.view.BasketBestPlayerView
import com.zenderix.sport.match.view.BasketballContrastItemView
import com.zenderix.sport.match.view.BasketPlayerCountView
import com.zenderix.sport.match.view.FootballTextLiveView
import com.zenderix.sport.match.view.MatchTeamActLiveView
import com.zenderix.sport.mine.activity.UserHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Match tab, match detail, live data, video, lineups, chat rooms and match plans against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {

    /**
     * Called before every test, so each starts from the same users, rooms and matches.
     */
    @Before
    fun setUp() = StandIn.freshStart()

    /**
     * A getter, so each read returns the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // Views and fragments

    private fun View.texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.toList()
    /**
     * The id must exist under this view; a missing one gives a null and the text read throws.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Matches the whole text exactly and takes the first TextView in traversal order; none found
     * throws NoSuchElementException.
     */
    private fun View.withText(text: String): View = views().filterIsInstance<TextView>().first { it.text.toString() == text }

    /**
     * Recurses through child fragment managers at every depth, parents before their children, so
     * page finds fragments nested in pagers.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    /**
     * first throws NoSuchElementException when no fragment of type F passes match, so callers that
     * may run early wrap it in runCatching.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(match: (F) -> Boolean = { true }): F =
        fragments(supportFragmentManager).filterIsInstance<F>().first(match)

    /**
     * Takes the last popup of type P under the content view, so the most recently added one is
     * used when several are shown.
     */
    private inline fun <reified P : BasePopupView> Activity.popup(): P =
        findViewById<View>(android.R.id.content).views().filterIsInstance<P>().last()

    /** Each row of a list as its bound item view: the app's own convert code binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.rows(): List<View> {
        // Creates and binds a new holder per position outside the list's layout, so every row
        // exists even if off screen; these views are not the ones the RecyclerView shows.
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(this, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /**
     * Joins every text in the latest toast's view; with no toast, or a toast without a view, the
     * result is empty.
     */
    private fun toast(): String = ShadowToast.getLatestToast()?.view?.texts()?.joinToString("") ?: ""
    /**
     * Removes one intent from the queue each call, so a check that reads it leaves it gone for
     * later checks.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    // The match detail screen, opened the way the match list opens it

    private fun MatchDetailActivity.vm() = ViewModelProvider(this)[MatchDetailViewModel::class.java]

    private fun openMatch(categoryId: Int, matchId: Int, loaded: Boolean = true): MatchDetailActivity {
        // The next started intent must be the detail screen, so any intent still queued from an
        // earlier step makes the assert fail.
        launchMatchDetail(categoryId, matchId, "")
        val intent = nextStarted()
        assertEquals(MatchDetailActivity::class.java.name, intent.component?.className)
        // visible attaches the decor view to a window, after the activity has been set up with the
        // route's extras.
        val screen = Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().visible().get()
        // State 1 marks a loaded header; unknownMatchShowsTheEmptyPage passes loaded = false and
        // waits for state 2 itself.
        if (loaded) StandIn.waitFor("the match header") { screen.vm().matchHeadLiveData.value?.state == 1 }
        return screen
    }

    /**
     * Header texts live inside the icMatchHead view.
     */
    private fun MatchDetailActivity.header(id: Int) = findViewById<View>(R.id.icMatchHead).text(id)

    // Chat rooms

    private fun MatchDetailActivity.room() = vm().matchChatRoomData.value?.result

    /** In the room: entered (3), then its mute state known (4 muted, 6 not muted). */
    private fun MatchDetailActivity.waitInRoom(imUser: (String) -> Boolean = { true }) = StandIn.waitFor("the chat room") {
        // Both parts must hold: a connect state of 3, 4 or 6 and a room userId accepted by imUser;
        // the default accepts any id, and a null room makes the let yield null so the check fails.
        vm().chatRoomConnectStateData.value in setOf(3, 4, 6) && room()?.userId?.let(imUser) == true
    }

    private fun MatchDetailActivity.chat(): View = page<MatchChatRoomFragment>().requireView()
    /**
     * Rows come from rows(), so each is bound by the chat adapter even when not laid out.
     */
    private fun MatchDetailActivity.chatRows() = chat().findViewById<RecyclerView>(R.id.rvMessage).rows()
    private fun MatchDetailActivity.chatTexts() = chatRows().map { it.texts().joinToString("") }
    /**
     * The adapter data also holds items with no text row, such as ChatMessageMutedHelper, which
     * the mute test looks for.
     */
    private fun MatchDetailActivity.chatItems() =
        (chat().findViewById<RecyclerView>(R.id.rvMessage).adapter as BaseQuickAdapter<*, *>).data

    /** Another member's device: signs in to the IM service, enters the room and says something, then signs out. */
    private fun memberSays(room: String, imUser: String, userId: Int, name: String, message: String) {
        // Login, join, send and logout run in this order with null callbacks, so no failure is
        // reported here; the settle afterwards gives the send time to complete.
        val im = V2TIMManager.getInstance()
        im.login(imUser, "sig", null)
        im.joinGroup(room, "", null)
        // The body is a CustomElemMessage as JSON bytes carrying userId and name, which the room
        // later shows as name：message.
        V2TIMManager.getMessageManager().sendMessage(
            V2TIMManager.getMessageManager().createCustomMessage(CustomElemMessage(userId, name, "", message).toJson().toByteArray()),
            "", room, V2TIMMessage.V2TIM_PRIORITY_HIGH, false, null, null
        )
        im.logout(null)
        StandIn.settle(100)
    }

    /** The login route opens the one-key login, which falls back to the login screen; there a password login. */
    private fun passwordLogin(mobile: String, password: String) {
        // The first started intent must be the one-key login; building it is expected to lead to
        // UserLoginActivity, which is drained from the queue below.
        val oneKey = nextStarted()
        assertEquals(OneKeyLoginActivity::class.java.name, oneKey.component?.className)
        Robolectric.buildActivity(OneKeyLoginActivity::class.java, oneKey).setup()
        StandIn.settle(300)
        val intent = generateSequence { nextStarted() }.first { it.component?.className == UserLoginActivity::class.java.name }
        val login = Robolectric.buildActivity(UserLoginActivity::class.java, intent).setup().get()
        // The policy mask is clicked before switching to account login and filling the form.
        login.findViewById<View>(R.id.vPolicyMask).performClick()
        login.findViewById<View>(R.id.tvAccountLogin).performClick()
        StandIn.settle(200)
        val page = login.page<AccountLoginFragment>().requireView()
        page.findViewById<EditText>(R.id.etMobile).setText(mobile)
        page.findViewById<EditText>(R.id.etPd).setText(password)
        page.click(R.id.btLogin)
    }

    @Test
    fun matchTabListsMatchesFromTodayPagesBackAndSwitchesSportAndTournament() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.tbMatch).performClick()
        // The tab is ready once wlTopCategory holds two sport entries, listed football first and
        // basketball second.
        StandIn.waitFor("the sports") { main.page<MatchMainFragment>().view?.findViewById<ViewGroup>(R.id.wlTopCategory)?.childCount == 2 }
        val tab = main.page<MatchMainFragment>().requireView()
        assertEquals(listOf("足球", "篮球"), tab.findViewById<ViewGroup>(R.id.wlTopCategory).texts())

        // A list page is matched by the tournamentName in its childCategory argument.
        fun list(tournament: String) = main.page<MatchChannelListFragment> {
            (it.arguments?.getSerializable("childCategory") as? MatchChildChannelBean)?.tournamentName == tournament
        }
        // runCatching turns a page not yet created into an empty list so the waits can keep
        // checking; only coverType 0 items are matches, while coverType 1 items are the day
        // headers.
        fun ids(tournament: String) = runCatching { list(tournament).adapterHelper.adapter.data }.getOrDefault(emptyList())
            .filterIsInstance<DayMatchHelper>().filter { it.coverType == 0 }.map { it.matchId }
        StandIn.waitFor("the Premier League list") { ids("英超").isNotEmpty() }
        // The first page runs from today on; each day gets a header row; past meetings wait for a pull down.
        assertTrue(ids("英超").containsAll(listOf(3001, 3002)))
        // Match 1005 is from before today, so it stays out of the first page.
        assertFalse(ids("英超").contains(1005))
        assertTrue(list("英超").adapterHelper.adapter.data.any { it is DayMatchHelper && it.coverType == 1 })
        // autoRefresh loads the earlier page, after which 1006 then 1005 lead the list.
        list("英超").adapterHelper.autoRefresh()
        StandIn.waitFor("the earlier page") { ids("英超").contains(1005) }
        assertEquals(listOf(1006, 1005), ids("英超").take(2))

        // Quick tournament switch: the picker moves the tournament pager.
        main.page<MatchTopCategoryFragment>().requireView().click(R.id.ivCategoryManager)
        // The picker is built from the intent the category manager click queued.
        val picker = Robolectric.buildActivity(FastCategorySelectActivity::class.java, nextStarted()).setup().visible().get()
        StandIn.settle(200)
        // Clicks the parent of the matching text unless that parent is the RecyclerView itself, so
        // a click on the row container is used when there is one.
        picker.findViewById<View>(R.id.recyclerView).withText("中超").let { (it.parent as? View)?.takeIf { p -> p !is RecyclerView } ?: it }.performClick()
        assertTrue(picker.isFinishing)
        StandIn.waitFor("the Chinese Super League list") { ids("中超").contains(1004) }
        // After the switch, the picked tournament's list must hold 1004 and not a Premier League
        // match.
        assertFalse(ids("中超").contains(3001))

        // The sport switch: basketball's tournaments and matches.
        tab.findViewById<ViewGroup>(R.id.wlTopCategory).getChildAt(1).performClick()
        StandIn.waitFor("the NBA list") { ids("NBA").contains(2002) }
    }

    @Test
    fun liveMatchShowsHeaderScoreCommentaryAndStatsAndTakesPushedUpdates() {
        // Category 2 is football here; match 1001 is live in the second half.
        val screen = openMatch(2, 1001)
        assertEquals("曼城", screen.header(R.id.tvLeftTeamName))
        assertEquals("阿森纳", screen.header(R.id.tvRightTeamName))
        assertEquals("2", screen.header(R.id.tvMatchLeftScore))
        assertEquals("1", screen.header(R.id.tvMatchRightScore))
        assertTrue(screen.header(R.id.tvMatchState).startsWith("下半场"))
        // Past minute 45 the half-time score shows beside the score.
        assertEquals("(半场1 - 0)", screen.header(R.id.tvHalfScore))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.icMatchHead).findViewById<View>(R.id.tvHalfScore).visibility)

        val live = screen.page<FootballLiveFragment>().requireView()
        StandIn.waitFor("the live data") { live.views().any { it is FootballTextLiveView } }
        val commentary = live.views().filterIsInstance<FootballTextLiveView>().first().findViewById<RecyclerView>(R.id.rvLive).rows()
        // Seven commentary rows are bound, one of them the goal line.
        assertEquals(7, commentary.size)
        assertTrue(commentary.any { "进球！曼城 哈兰德 禁区内推射破门，曼城 1-0 阿森纳" in it.texts() })
        val stats = live.views().filterIsInstance<MatchTeamActLiveView>().first()
        assertTrue(stats.texts().containsAll(listOf("控球率", "58", "42", "射门")))

        // Pushes come through the match's chat room; another room's push changes nothing.
        screen.waitInRoom()
        val room = screen.room()!!.chatRoomId
        // A push naming another room leaves the home score at 2.
        LiveEventBus.get(PublishReceiverEvent::class.java).post(PublishReceiverEvent("match_room_9", 1, """{"homeScore":5,"awayScore":5,"statusId":2}"""))
        StandIn.settle(200)
        assertEquals("2", screen.header(R.id.tvMatchLeftScore))
        // Push type 1 carries score and status; type 2 carries team stats.
        LiveEventBus.get(PublishReceiverEvent::class.java).post(PublishReceiverEvent(room, 1,
            """{"homeScore":3,"awayScore":1,"statusId":2,"matchStatusStr":"下半场","gameClockStr":"70'"}"""))
        LiveEventBus.get(PublishReceiverEvent::class.java).post(PublishReceiverEvent(room, 2,
            """{"home":{"id":101},"away":{"id":103},"items":[{"title":"射门","homeValue":"14","awayValue":"7"}]}"""))
        StandIn.settle(200)
        assertEquals("3", screen.header(R.id.tvMatchLeftScore))
        // The state text joins matchStatusStr and gameClockStr with a space, e.g. 下半场 70'.
        assertEquals("下半场 70'", screen.header(R.id.tvMatchState))
        assertTrue(stats.texts().contains("14"))
    }

    @Test
    fun unknownMatchShowsTheEmptyPage() {
        // Match 9999 never reaches header state 1, so the load wait is skipped.
        val screen = openMatch(2, 9999, loaded = false)
        StandIn.waitFor("the refusal") { screen.vm().matchHeadLiveData.value?.state == 2 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvEmpty).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mViewPager).visibility)
    }

    @Test
    fun liveStreamPlaysTheFirstSourceSwitchesSourceAndTheAnimationLoads() {
        val screen = openMatch(2, 1001)
        val head = screen.findViewById<View>(R.id.icMatchHead)
        // The video panel opens with the first source, the hd stream for match 1001.
        head.click(R.id.tvLiveVideo)
        assertEquals(View.VISIBLE, head.findViewById<View>(R.id.clLiveVideo).visibility)
        val player = head.findViewById<VideoPlayer>(R.id.livePlayer)
        assertTrue(player.mediaUrl.toString().endsWith("/files/live/1001_hd.m3u8"))
        player.click(R.id.ivClarity)
        // Choosing the second source in the dialog switches the player to the sd stream.
        screen.popup<ChangeLiveSourceDialog>().withText("视频源2").performClick()
        assertTrue(player.mediaUrl.toString().endsWith("/files/live/1001_sd.m3u8"))

        // Back first closes the video panel rather than finishing the activity.
        screen.onBackPressed()
        assertEquals(View.GONE, head.findViewById<View>(R.id.clLiveVideo).visibility)
        assertFalse(screen.isFinishing)
        head.click(R.id.tvLiveCartoon)
        // The animation view shows the 2d page for the match, and choosing the second source
        // switches it to the 3d page.
        val web = head.findViewById<View>(R.id.icCartoonLive).findViewById<WebView>(R.id.vmLive)
        assertEquals(View.VISIBLE, head.findViewById<View>(R.id.icCartoonLive).visibility)
        assertEquals("https://web.demo-app.example/animation/2d?matchId=1001", shadowOf(web).lastLoadedUrl)
        head.click(R.id.ivSource)
        screen.popup<ChangeLiveSourceDialog>().withText("视频源2").performClick()
        assertEquals("https://web.demo-app.example/animation/3d?matchId=1001", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun footballLineupHistoryAndIntelligence() {
        val screen = openMatch(2, 1001)
        val lineup = screen.page<FootballLineupFragment>().requireView()
        StandIn.waitFor("the lineup") { "瓜迪奥拉" in lineup.texts() }
        assertTrue(lineup.texts().containsAll(listOf("阿尔特塔", "4-3-3", "4-2-3-1", "热苏斯", "60'")))
        // Past meetings of the two teams, from the home side: one win, one draw.
        assertEquals("近2场交锋，胜1场，负0场，胜率50%", lineup.text(R.id.tvHistoryHint))
        // One meeting won and one drawn give 1 of 2, the 50% in the hint, and two rows in
        // llHistory.
        assertEquals(2, lineup.findViewById<ViewGroup>(R.id.llHistory).childCount)

        val intelligence = screen.page<IntelligenceFragment>().requireView()
        StandIn.waitFor("the intelligence") { "哈兰德近5场英超打进6球，状态火热" in intelligence.texts() }
    }

    @Test
    fun basketballQuarterScoresLineupsAndPlayerStats() {
        // Category 1 is basketball; match 2001 is in its third quarter.
        val screen = openMatch(1, 2001)
        // Basketball puts the away side on the left.
        assertEquals("金州勇士", screen.header(R.id.tvLeftTeamName))
        // The left score, 74, is the away side's.
        assertEquals("74", screen.header(R.id.tvMatchLeftScore))
        val live = screen.page<BasketballLiveFragment>().requireView()
        StandIn.waitFor("the quarter scores") { "第三节" in live.texts() }
        // The home total, 78, includes 24 from the third quarter.
        assertEquals("78", live.text(R.id.tvHomeTotal))
        assertEquals("24", live.text(R.id.tvHomeQ3))

        val count = screen.page<BasketballCountFragment>().requireView()
        StandIn.waitFor("the player stats") { count.views().any { it is BasketPlayerCountView } }
        // The last BasketBestPlayerView is used; the first row inside it is then fed a stat
        // directly.
        val best = count.views().filterIsInstance<BasketBestPlayerView>().last()
        assertEquals("詹姆斯", best.text(R.id.tvHomePlayerName))
        assertEquals("库里", best.text(R.id.tvAwayPlayerName))
        // A stat with no number yet ("-") loses to the other side's.
        val row = best.views().filterIsInstance<BasketballContrastItemView>().first()
        row.setContrastInfo(ContrastItem().apply { title = "抢断"; awayValue = "-"; homeValue = "2" })
        // 0xFFFFFFFF.toInt() is -1, opaque white, the colour the home value of 2 takes against a
        // "-".
        assertEquals(0xFFFFFFFF.toInt(), row.findViewById<TextView>(R.id.tvHome).currentTextColor)
        // The box score shows one team at a time, the away side first.
        val box = count.views().filterIsInstance<BasketPlayerCountView>().single()
        // Box rows read number then name; the away roster shows until the right team name is
        // tapped.
        assertTrue("30 库里" in box.findViewById<View>(R.id.llPlayerName).texts())
        assertFalse("23 詹姆斯" in box.findViewById<View>(R.id.llPlayerName).texts())
        box.click(R.id.tvRightTeamName)
        assertTrue("23 詹姆斯" in box.findViewById<View>(R.id.llPlayerName).texts())

        val lineup = screen.page<BasketballLineupFragment>().requireView()
        StandIn.waitFor("the lineup") { "戴维斯" in lineup.texts() }
        assertTrue(lineup.texts().containsAll(listOf("卢尼", "保罗", "范德比尔特")))
    }

    @Test
    fun statsImageIsSharedAndSaved() {
        val screen = openMatch(2, 1001)
        val live = screen.page<FootballLiveFragment>().requireView()
        StandIn.waitFor("the stats") { live.views().any { it is MatchTeamActLiveView } }
        val stats = live.views().filterIsInstance<MatchTeamActLiveView>().first()
        // The settle lets the stats view finish binding before sharing starts.
        StandIn.settle(200)

        fun openShare(): PopupMatchActShare {
            stats.click(R.id.tvShare)
            val share = screen.popup<PopupMatchActShare>()
            StandIn.waitFor("the share card") {
                // The card is ready once it names the home team and MatchShareViewModel has posted
                // share data.
                share.text(R.id.tvHomeTeamName) == "曼城" && ViewModelProvider(share)[MatchShareViewModel::class.java].shareLiveData.value != null
            }
            return share
        }
        val share = openShare()
        assertEquals("2", share.text(R.id.tvHomeScore))
        // Sharing dismisses the popup and shows the success toast.
        share.click(R.id.tvShareQQ)
        assertFalse(share.isShow)
        assertEquals("分享成功！", toast())

        openShare().click(R.id.tvShareDownload)
        // Downloading starts SaveBitmapActivity.
        assertEquals(SaveBitmapActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun guestReadsTheRoomHistoryBehindTheLoginGate() {
        // The message is sent before the screen opens, so it can only reach the room's list as
        // history.
        memberSays("match_room_3003", "lkr_2", 2, "篮球老王", "今晚皇马必胜")
        val screen = openMatch(2, 3003)
        // A guest enters the room under an IM user id starting with lkr_temp_.
        screen.waitInRoom { it.startsWith("lkr_temp_") }
        StandIn.waitFor("the history") { screen.chatTexts().any { it.contains("篮球老王：今晚皇马必胜") } }
        assertTrue(screen.chatTexts().contains("已进入聊天室"))
        // A guest may type, but sending asks for a login and lists nothing.
        screen.chat().findViewById<EditText>(R.id.etMsg).setText("我也来说两句")
        StandIn.settle(100)
        screen.chat().click(R.id.tvSend)
        // Sending as a guest starts OneKeyLoginActivity instead of posting the message.
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted().component?.className)
        StandIn.settle()
        assertFalse(screen.chatTexts().any { it.contains("我也来说两句") })
    }

    @Test
    fun memberSendsIsKickedOfflineRejoinsAsGuestAndLogsInAgain() {
        StandIn.signIn("13800138000")
        val screen = openMatch(2, 1004)
        // Signed in, the member enters as lkr_1.
        screen.waitInRoom { it == "lkr_1" }
        val chat = screen.chat()
        assertEquals(View.GONE, chat.findViewById<View>(R.id.tvInputHint).visibility)
        chat.click(R.id.tvSend)
        // Sending an empty input is refused with a toast.
        assertEquals("消息不能为空", toast())
        chat.findViewById<EditText>(R.id.etMsg).setText("成都蓉城今天能赢")
        StandIn.settle(100)
        chat.click(R.id.tvSend)
        StandIn.waitFor("the sent message") { screen.chatRows().any { it.texts().contains("球迷小李：成都蓉城今天能赢") } }

        // The KickedOffline event clears the stored user, and the screen rejoins the room as a
        // guest.
        LiveEventBus.get(KickedOffline::class.java).post(KickedOffline())
        StandIn.settle(100)
        assertEquals("您的账号已在另一台设备登录，请注意账户安全！", toast())
        assertNull(getUserDao().queryUser())
        screen.waitInRoom { it.startsWith("lkr_temp_") }

        // Sending again asks for the login; after it the member is back in the room under their own account.
        chat.findViewById<EditText>(R.id.etMsg).setText("我又回来了")
        StandIn.settle(100)
        chat.click(R.id.tvSend)
        // The send click queued the login intent that passwordLogin picks up and completes.
        passwordLogin("13800138000", "abc12345")
        screen.waitInRoom { it == "lkr_1" }
        chat.findViewById<EditText>(R.id.etMsg).setText("我又回来了")
        StandIn.settle(100)
        chat.click(R.id.tvSend)
        StandIn.waitFor("the message after the login") { screen.chatRows().any { it.texts().contains("球迷小李：我又回来了") } }
    }

    @Test
    fun closedRoomShowsTheClosedPage() {
        val screen = openMatch(1, 2003)
        // State 5 is the closed room; the input area is hidden and the hint says so.
        StandIn.waitFor("the closed room") { screen.vm().chatRoomConnectStateData.value == 5 }
        val chat = screen.chat()
        assertEquals(View.GONE, chat.findViewById<View>(R.id.llRoot).visibility)
        assertEquals("聊天室已关闭", chat.text(R.id.tvInputHint))
    }

    @Test
    fun managerMutesAMemberWhoseMessagesAreThenRefusedAndOpensTheirProfile() {
        val room = "match_room_2002"
        memberSays(room, "lkr_2", 2, "篮球老王", "凯尔特人稳了")
        // This account enters as lkr_3 and is a room manager, so the mute option shows.
        StandIn.signIn("13700137000")
        val screen = openMatch(1, 2002)
        screen.waitInRoom { it == "lkr_3" }
        assertEquals(1, screen.room()!!.isRoomManager)
        StandIn.waitFor("the member's message") { screen.chatTexts().any { it.contains("凯尔特人稳了") } }
        fun longPressMember() = screen.chatRows().first { it.texts().contains("篮球老王：凯尔特人稳了") }
            .findViewById<View>(R.id.tvName).performLongClick()

        longPressMember()
        val dialog = screen.popup<ChatRoomUserDialog>()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tvShutUp).visibility)
        dialog.click(R.id.tvShutUp)
        // mutedMemberData turns 1 once the mute has gone through.
        StandIn.waitFor("the mute") { screen.vm().mutedMemberData.value == 1 }
        assertEquals("已将该用户禁言", toast())
        var muteUntil = 0L
        // Reads the member's muteUntil from the IM group; a value above 0 shows the mute was
        // stored there, and the chat must also list a ChatMessageMutedHelper.
        V2TIMManager.getGroupManager().getGroupMembersInfo(room, listOf("lkr_2"), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(result: List<V2TIMGroupMemberFullInfo>?) { muteUntil = result!![0].muteUntil }
            override fun onError(code: Int, desc: String?) {}
        })
        StandIn.waitFor("the mute in the room") { muteUntil > 0 && screen.chatItems().any { it is ChatMessageMutedHelper } }

        // Anyone may open a member's profile from the same dialog.
        longPressMember()
        screen.popup<ChatRoomUserDialog>().click(R.id.tvUserHome)
        // The profile intent carries the long-pressed member's userId, 2.
        val profile = nextStarted()
        assertEquals(UserHomeActivity::class.java.name, profile.component?.className)
        assertEquals(2, profile.getIntExtra("userId", 0))

        // The muted member may not speak: the message is refused and not listed.
        StandIn.signIn("13900139000")
        // A second detail screen opens for the muted member; the manager's screen stays built.
        val member = openMatch(1, 2002)
        member.waitInRoom { it == "lkr_2" }
        // Their own message offers them no mute: they are no manager.
        StandIn.waitFor("the own message") { member.chatTexts().any { it.contains("凯尔特人稳了") } }
        member.chatRows().first { it.texts().contains("篮球老王：凯尔特人稳了") }.findViewById<View>(R.id.tvName).performLongClick()
        // The popup is dismissed so the later popup and input lookups do not hit it.
        member.popup<ChatRoomUserDialog>().let { assertEquals(View.GONE, it.findViewById<View>(R.id.tvShutUp).visibility); it.dismiss() }
        member.chat().findViewById<EditText>(R.id.etMsg).setText("我还能说话吗")
        StandIn.settle(100)
        member.chat().click(R.id.tvSend)
        // State 4 is the muted state, so the send is refused and the text is not listed.
        StandIn.waitFor("the refusal") { member.vm().chatRoomConnectStateData.value == 4 }
        assertFalse(member.chatTexts().any { it.contains("我还能说话吗") })
    }

    @Test
    fun matchPlansListTheExpertPlansNamingTheMatch() {
        // Match 3001 has exactly one expert plan.
        val screen = openMatch(2, 3001)
        val plans = screen.page<MatchPlanFragment>()
        StandIn.waitFor("the plans") { plans.adapterHelper.adapter.data.isNotEmpty() }
        val plan = plans.adapterHelper.adapter.data.filterIsInstance<MatchPlanHelper>().single()
        assertEquals("曼城主场强势，稳胆主胜", plan.title)
        val row = plans.requireView().findViewById<RecyclerView>(R.id.recyclerView).rows().first { it.texts().contains("曼城主场强势，稳胆主胜") }
        assertEquals("预测专家阿强", row.text(R.id.tvUserName))
        // The price reads 58 without a unit.
        assertEquals("58", row.text(R.id.tvPrice))

        // Clicking the bound row starts PlanDetailActivity with the plan's id as planId.
        row.performClick()
        nextStarted().let {
            assertEquals(PlanDetailActivity::class.java.name, it.component?.className)
            assertEquals(plan.id, it.getIntExtra("planId", 0))
        }
        // The avatar starts ExpertHomeActivity for expert 3.
        row.click(R.id.ivUserIcon)
        nextStarted().let {
            assertEquals(ExpertHomeActivity::class.java.name, it.component?.className)
            assertEquals(3, it.getIntExtra("expertId", 0))
        }
        // No intent is left queued, so each click started exactly one screen.
        assertNull(nextStarted())
    }
}
