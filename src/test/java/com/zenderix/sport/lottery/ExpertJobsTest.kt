/*
 * Drives the expert side of the app end to end under Robolectric: each test signs in through
 * StandIn, opens screens by launching routes or tapping, then picks up each started activity with
 * started() or opened() and builds it for real. Tests act through view ids, wait on screen text or
 * adapter data with StandIn.waitFor, and check the outcome both on screen and in rows read back
 * from StandIn by table and key. Helpers cover what the JVM does not lay out or route by itself:
 * off-screen list rows, month wheels dragged by touch events, and activity results handed back by
 * hand. The signed-in user, the plan draft file and the started-activity queue all carry over
 * between steps, so each test keeps its taps in order.
 */
package com.zenderix.sport.lottery

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import cn.calnomex.picker.view.WheelView
import com.briravia.app.component.core.router.launchApplyExpert
import com.briravia.app.component.core.router.launchExpertCenter
import com.briravia.app.component.core.router.launchMineProfit
import com.briravia.app.component.core.router.launchWritePlan
import com.briravia.app.component.db.ObjectSave
import com.briravia.sport.StandIn
import com.briravia.sport.views
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenderix.sport.lottery.activity.AddBankCardActivity
import com.zenderix.sport.lottery.activity.ApplyExpertActivity
import com.zenderix.sport.lottery.activity.ChooseMatchActivity
import com.zenderix.sport.lottery.activity.ExpertCenterActivity
import com.zenderix.sport.lottery.activity.MyProfitActivity
import com.zenderix.sport.lottery.activity.PlanOrderActivity
import com.zenderix.sport.lottery.activity.PlanOrderDetailActivity
import com.zenderix.sport.lottery.activity.PlanPreviewActivity
import com.zenderix.sport.lottery.activity.ProfitDetailActivity
import com.zenderix.sport.lottery.activity.SelectBankActivity
import com.zenderix.sport.lottery.activity.SelectGoodAtActivity
import com.zenderix.sport.lottery.activity.SelectWithdrawCardActivity
import com.zenderix.sport.lottery.activity.WithdrawActivity
import com.zenderix.sport.lottery.activity.WithdrawSuccessActivity
import com.zenderix.sport.lottery.activity.WritePlanActivity
import com.zenderix.sport.lottery.model.helper.AllTournamentHelper
import com.zenderix.sport.lottery.model.helper.ExpertOrderHelper
import com.zenderix.sport.lottery.model.helper.MineProfitHelper
import com.zenderix.sport.lottery.model.helper.MyBankCardHelper
import com.zenderix.sport.lottery.model.helper.SalePlanHelper
import com.zenderix.sport.lottery.model.helper.SelectMatchHelper
import com.zenderix.sport.lottery.ui.PublishPlanDialog
import com.zenderix.sport.lottery.ui.SelectMatchCategoryFragment
import com.zenderix.sport.lottery.ui.TournamentMatchFragment
import com.zenderix.sport.lottery.ui.WriteContentDialog
import com.zenderix.sport.lottery.ui.apply.ApplyExpertStep1Fragment
import com.zenderix.sport.lottery.ui.apply.ApplyExpertStep2Fragment
import com.zenderix.sport.lottery.ui.apply.ApplyExpertStep3Fragment
import com.zenderix.sport.lottery.view.ExpertIncomeHeaderView
import com.zenderix.sport.lottery.view.ExpertSalePlanHeaderView
import com.zenderix.sport.lottery.view.WriteLotteryPlanItemView
import com.zenderix.sport.lottery.view.WriteLotteryPlanView
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.roundToInt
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The expert's jobs: applying, the expert centre, publishing plans, income, orders, bank cards and withdrawing. */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the expert centre's lists sit below a long profile header.
@Config(qualifiers = "w360dp-h1200dp")
class ExpertJobsTest {

    /**
     * Runs before each test so that every test begins from StandIn.freshStart; the tests still
     * sign in and, where they need it, clear the plan draft themselves.
     */
    @Before
    fun setUp() = StandIn.freshStart()

    /**
     * Pops the next intent the application has started, or null once the shadow's queue is empty;
     * each call consumes one intent.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The intent that started an activity of this type, once the app has started it. */
    private fun started(type: Class<*>): Intent {
        // Drained intents are kept here, because each nextStarted() call removes its intent from
        // the queue and the wanted one may arrive after others.
        val seen = ArrayList<Intent>()
        StandIn.waitFor("${type.simpleName} to start") {
            // Drains the whole queue on every check; intents for other activities end up only in
            // this local list, so a later started() call for one of them will not find it.
            generateSequence { nextStarted() }.forEach { seen += it }
            seen.any { it.component?.className == type.name }
        }
        // Uses the earliest matching intent if several were drained; first throws
        // NoSuchElementException if none matched.
        return seen.first { it.component?.className == type.name }
    }

    /** Opens the activity the app started (through its ARouter route or a start call). */
    private inline fun <reified A : Activity> opened(): A = Robolectric.buildActivity(A::class.java, started(A::class.java)).setup().get()

    /**
     * Opens the match chooser with its first layout before its first reply, as a device does (its view pager makes the
     * pages then); replies reach the screen only once it has started, so it is shown and laid out first.
     */
    private fun chooser(): ChooseMatchActivity = Robolectric.buildActivity(ChooseMatchActivity::class.java, started(ChooseMatchActivity::class.java))
        .create().visible().also { StandIn.settle(100) }.start().resume().get()

    /**
     * Keeps every view that views() yields for this view and that is of type V; the result is a
     * new list, so later changes to the layout do not show in it.
     */
    private inline fun <reified V : View> View.all(): List<V> = views().filterIsInstance<V>().toList()

    /**
     * Searches from the window's decor view, so views outside the content layout are included too.
     */
    private inline fun <reified V : View> Activity.all(): List<V> = window.decorView.all<V>()

    /** One of the expert centre's list headers, as its adapter holds them, whether or not the list has laid them out. */
    private inline fun <reified V : View> ExpertCenterActivity.header(): V =
        (findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).headerLayout!!.all<V>().single()

    /**
     * Reads the text as a plain String for comparison; an id missing from the screen fails here
     * with a NullPointerException.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * setText fires the field's text watchers as typing would, only without key events.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * performClick runs the click listener at once; its Boolean result is discarded.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Reads the latest toast through its toastContent view and gives null if there is no toast or
     * no such view; it may be a toast left from an earlier step, which is why most callers poll it
     * inside waitFor.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastContent)?.text?.toString()

    /**
     * The key value is turned into a string first, so Int and String keys go through the same
     * call; the result is null when StandIn has no row.
     */
    private fun row(table: String, key: String, value: Any): JsonObject? =
        StandIn.row(table, key, "$value")?.let { JsonParser.parseString(it).asJsonObject }

    /** A user's bank cards at the stand-in server. */
    private fun cards(userId: Int): List<JsonObject> = generateSequence(1) { it + 1 }.map { row("bank_cards", "bankCardId", it) }
        .takeWhile { it != null }.map { it!! }.filter { it.get("userId").asInt == userId }.toList()

    /**
     * The adapter's own data list, without header views, so an index here is an item index and not
     * an adapter position.
     */
    private fun items(list: RecyclerView): List<Any?> = (list.adapter as BaseQuickAdapter<*, *>).data

    /** Taps a row; a row outside the JVM's small screen is not laid out, so its tap goes to the list's item listener. */
    private fun RecyclerView.clickItem(index: Int) {
        val quick = adapter as BaseQuickAdapter<*, *>
        // Gives the list time through StandIn.settle before looking for the row's holder.
        StandIn.settle(100)
        // Adapter positions count header views, so item 2 with one header is position 3; if that
        // holder exists its item view gets a real tap, otherwise the item listener gets the item
        // index itself, and the !! fails the test when there is no listener.
        findViewHolderForAdapterPosition(index + quick.headerLayoutCount)?.itemView?.performClick()
            ?: quick.getOnItemClickListener()!!.onItemClick(quick, this, index)
    }

    /** Opens the application at its real-name step for [user] and has the step send its SMS code; hands back both. */
    private fun realNameStep(user: JsonObject): Pair<ApplyExpertActivity, String> {
        val mobile = user.get("mobile").asString
        // Starts the application through its route; opened() then builds the activity from the
        // intent the route started.
        launchApplyExpert()
        val apply = opened<ApplyExpertActivity>()
        apply.click(R.id.tvApply)
        // Step 1 is only added after tvApply is tapped, and its views must exist before tvGetCode
        // can be tapped.
        StandIn.waitFor("step 1") { apply.supportFragmentManager.fragments.any { it is ApplyExpertStep1Fragment } }
        StandIn.settle(200)
        apply.click(R.id.tvGetCode)
        // The login's code was used up; this is the one the step sends.
        StandIn.waitFor("the SMS code") { StandIn.smsCode(mobile) != null }
        // The second read returns the code that waitFor has just found to be non-null.
        return apply to StandIn.smsCode(mobile)!!
    }

    /**
     * Balance of the experts row keyed by userId 3, read again on each call; screens show it with
     * two decimals, so 1234.5 appears as 1234.50.
     */
    private fun balance() = row("experts", "userId", 3)!!.get("rmb").asDouble

    /** A new account, made by the stand-in's SMS login as the app's login would, and signed in: no real name, no cards. */
    private fun newAccount(): JsonObject {
        // 10000000 plus a number below 89999999 always has eight digits, so with the 135 prefix
        // the mobile has eleven digits.
        val mobile = "135" + (10000000 + kotlin.random.Random.nextInt(89999999))
        // Sends a JSON body and reads the reply in full so the request completes; the reply is
        // discarded, and an error status makes getInputStream throw, failing the test.
        fun post(path: String, body: String) = (java.net.URL("https://service.demo-app.example/$path").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.use { it.readBytes() }
        }
        // Asks for a code first, so that StandIn.smsCode has one to put into the login's tstr
        // field.
        post("IFAppSMSGetCode", """{"mobile":"$mobile"}""")
        post("UserCenter/IFLogin", """{"qstr":"$mobile","type":1,"tstr":"${StandIn.smsCode(mobile)}"}""")
        StandIn.signIn(mobile)
        // The !! fails the test if the login did not create a users row for this mobile.
        return row("users", "mobile", mobile)!!
    }

    /** Turns a month wheel by whole rows with a slow drag, as a finger would. */
    private fun WheelView.turn(rows: Int) {
        // Zero rows sends no touch at all, so a wheel already on the wanted row is left as it is.
        if (rows == 0) return
        // 17sp converted with the display metrics; at a scaled density of 2 that is 34px.
        val paint = Paint().apply { textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, resources.displayMetrics) }
        // The wheel's row height (its text height, 2.5 times; at least a pixel where fonts have no metrics).
        val row = ((paint.descent() - paint.ascent()) * 2.5f).roundToInt().coerceAtLeast(1)
        val y = 200f
        // Every event shares this down time and is stamped as an offset from it, so the wheel sees
        // one gesture lasting 2 seconds.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Long, toY: Float) = dispatchTouchEvent(MotionEvent.obtain(down, down + at, action, 50f, toY, 0))
        // The first move passes the touch slop and runs the wheel to its first row; the second comes back to the row wanted.
        send(MotionEvent.ACTION_DOWN, 0, y)
        send(MotionEvent.ACTION_MOVE, 500, y + 5000)
        // The finger goes up from the far point by (currentItem + rows) rows: with a 50px row,
        // currentItem 3 and rows 2, it ends at 200 + 5000 - 250 = 4950.
        send(MotionEvent.ACTION_MOVE, 1000, y + 5000 - (currentItem + rows) * row)
        // Repeats the last position a second later, so the drag has no recent movement when the
        // finger lifts.
        send(MotionEvent.ACTION_MOVE, 2000, y + 5000 - (currentItem + rows) * row)
        send(MotionEvent.ACTION_UP, 2000, y + 5000 - (currentItem + rows) * row)
    }

    /** Picks a year and month in the month dialog the screen opened. */
    private fun Activity.pickMonth(year: Int, month: Int) {
        // Lets the month dialog show its wheels; the wheels are then found through the activity's
        // findViewById.
        StandIn.settle(200)
        // The year wheel turns relative to the current year in GMT+8, so a target one year after
        // it turns the wheel by one row.
        val now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        findViewById<WheelView>(R.id.wvYear).turn(year - now.get(Calendar.YEAR))
        val months = findViewById<WheelView>(R.id.wvMonth)
        // Month rows count from 0, so month 11 with the wheel on row 3 turns it by 7 rows.
        months.turn(month - 1 - months.currentItem)
        click(R.id.btConfirm)
    }

    private fun expertCentre(): ExpertCenterActivity {
        // The fixed expert account whose profile name the wait below checks.
        StandIn.signIn("13700137000")
        // A plan draft is kept in the app's files, which outlive a test in the shared sandbox.
        ObjectSave.saveObject(RuntimeEnvironment.getApplication(), "planDraft", null)
        // Opened through the route; the wait ends only once the profile reply has filled in the
        // name, so later reads of the headers see loaded data.
        launchExpertCenter()
        return opened<ExpertCenterActivity>().also { centre ->
            StandIn.waitFor("the expert's profile") { centre.text(R.id.tvExpertName) == "预测专家阿强" }
        }
    }

    @Test
    fun applyingToBeAnExpertPassesRealNameAndSmsThenTheAgreementAndEndsUnderReview() {
        // A fresh account, so the application starts with no real name and none pending.
        val user = newAccount()
        val id = user.get("userId").asInt
        val (apply, code) = realNameStep(user)
        apply.type(R.id.etUserName, "王建国")
        apply.type(R.id.etCardNum, "11010519491231002X")
        apply.type(R.id.etCode, code)
        StandIn.settle(200)
        apply.click(R.id.tvNext)
        StandIn.waitFor("step 2") { apply.supportFragmentManager.fragments.any { it is ApplyExpertStep2Fragment } }
        // The users row gets realNameAuth 1 once step 1 succeeds.
        assertEquals(1, row("users", "userId", id)!!.get("realNameAuth").asInt)

        StandIn.settle(200)
        apply.click(R.id.tvFootball)
        apply.click(R.id.tvAgree)
        apply.type(R.id.etIntroduce, "十年足球分析经验，专注英超与西甲赛事")
        // The test plan is ten characters repeated 16 times, 160 characters in all.
        apply.type(R.id.etPlanTest, "曼城主场对阵利物浦，".repeat(16))
        StandIn.settle(200)
        apply.click(R.id.tvApplySubmit)
        // isAdded also requires the step to be attached, not only present in the manager, so its
        // tvVerify text is filled in.
        StandIn.waitFor("step 3") { apply.supportFragmentManager.fragments.any { it is ApplyExpertStep3Fragment && it.isAdded } }
        StandIn.settle(200)
        assertEquals(apply.getString(R.string.lo_tip_apply_expert_verify), apply.text(R.id.tvVerify))
        val application = row("expert_applications", "userId", id)!!
        // A new application is stored with verifyStatus 0, goodAtField 2 after tvFootball was
        // tapped, and the name typed in step 1.
        assertEquals(0, application.get("verifyStatus").asInt)
        assertEquals(2, application.get("goodAtField").asInt)
        assertEquals("王建国", application.get("realName").asString)

        // Applying again shows the application under review.
        launchApplyExpert()
        // Opening the screen again with an application pending goes straight to step 3 and never
        // adds step 1.
        val again = opened<ApplyExpertActivity>()
        again.click(R.id.tvApply)
        StandIn.waitFor("the review state") { again.supportFragmentManager.fragments.any { it is ApplyExpertStep3Fragment } }
        assertFalse(again.supportFragmentManager.fragments.any { it is ApplyExpertStep1Fragment })
    }

    @Test
    fun aWrongSmsCodeAndAnInvalidIdNumberAreRefusedAtTheRealNameStep() {
        val user = newAccount()
        // Both refusals happen on the same screen, in order: first a wrong code, then the right
        // code with a bad ID number.
        val (apply, code) = realNameStep(user)
        apply.type(R.id.etUserName, "李小明")
        apply.type(R.id.etCardNum, "11010519491231002X")
        // Picks whichever of the two fixed codes differs from the real one, so the entry is wrong
        // in every run.
        apply.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        StandIn.settle(200)
        apply.click(R.id.tvNext)
        StandIn.waitFor("the refusal") { toast() == "验证码错误" }

        // The identity check fails on the number's check digit.
        apply.type(R.id.etCardNum, "110105194912310021")
        // The correct code this time, so only the ID number can cause the second refusal.
        apply.type(R.id.etCode, code)
        StandIn.settle(200)
        apply.click(R.id.tvNext)
        StandIn.waitFor("the failed check") { toast() == "实名认证失败！" }
        // Lets any late move to step 2 happen before the check below.
        StandIn.settle()
        assertFalse(apply.supportFragmentManager.fragments.any { it is ApplyExpertStep2Fragment })
        // The field is absent from the users row, since Gson's get returns null only for a missing
        // member.
        assertNull(row("users", "userId", user.get("userId").asInt)!!.get("realNameAuth"))
    }

    @Test
    fun expertCentreShowsProfileIncomePlansOnSaleAndPastPlans() {
        // Checks both centre headers and the main list: balance text against the experts row,
        // plans 1 and 2 on sale, plan 6 among the past plans, and the good-at line.
        val centre = expertCentre()
        val income = centre.header<ExpertIncomeHeaderView>()
        // The header prefixes a yuan sign to the two-decimal balance; format uses the JVM's
        // default locale.
        StandIn.waitFor("the income") { income.text(R.id.tvBalance) == "￥%.2f".format(balance()) }
        val sale = centre.header<ExpertSalePlanHeaderView>()
        StandIn.waitFor("the plans on sale") { sale.visibility == View.VISIBLE }
        // Plans on sale can sit in more than one nested list, so all their data is merged before
        // the ids are checked.
        val onSale = sale.all<RecyclerView>().flatMap { items(it) }.map { (it as SalePlanHelper).id }
        assertTrue(onSale.containsAll(listOf(1, 2)))
        val history = centre.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("the past plans") { items(history).any { (it as? SalePlanHelper)?.id == 6 } }
        // Each stored good-at id becomes its tournament name, in stored order, and the names are
        // joined with single spaces.
        val goodAt = row("experts", "userId", 3)!!.getAsJsonArray("goodAt")
            .map { row("lottery_tournaments", "tournamentId", it.asInt)!!.get("tournamentName").asString }
        assertEquals(goodAt.joinToString(" "), centre.text(R.id.tvGoodAt))
    }

    @Test
    fun goodAtTournamentsAreChosenUpToThreeAndSaved() {
        val centre = expertCentre()
        StandIn.waitFor("the good-at line") { centre.findViewById<View>(R.id.tvGoodAt).visibility == View.VISIBLE }
        centre.click(R.id.tvGoodAt)
        val select = opened<SelectGoodAtActivity>()
        val chosen = select.findViewById<ViewGroup>(R.id.glSelectItem)
        // Two tournaments are chosen at the start.
        StandIn.waitFor("the chosen tournaments") { chosen.childCount == 2 }
        val grid = select.all<RecyclerView>().first { it.id == R.id.recyclerView }
        // Five football tournaments are listed, not counting indicator rows.
        StandIn.waitFor("the football tournaments") { items(grid).count { it is AllTournamentHelper && !it.isIndicator } == 5 }
        // The index counts indicator rows too, because clickItem works on the full data list.
        fun pick(name: String) = grid.clickItem(items(grid).indexOfFirst { it is AllTournamentHelper && !it.isIndicator && it.tournamentName == name })
        pick("德甲")
        StandIn.waitFor("three chosen") { chosen.childCount == 3 }
        pick("中超")
        // A fourth pick is refused with the good-at hint toast, and the chosen row stays at three.
        assertEquals(select.getString(R.string.lo_hint_select_good_at_tournament), toast())
        StandIn.settle(200)
        assertEquals(3, chosen.childCount)
        // Dropping 西甲 from the chosen row.
        chosen.all<TextView>().first { it.text == "西甲" }.let { (it.parent as View).findViewById<View>(R.id.vClickMask).performClick() }
        StandIn.waitFor("two chosen") { chosen.childCount == 2 }
        select.click(R.id.tvConfirm)
        // The wait ends once the screen is finishing after the confirm.
        StandIn.waitFor("the save") { select.isFinishing }
        // The two remaining ids are saved, in this order.
        assertEquals(listOf(82, 129), row("experts", "userId", 3)!!.getAsJsonArray("goodAt").map { it.asInt })
    }

    @Test
    fun aPlanIsWrittenForAChosenMatchPreviewedThenPublishedAndSells() {
        val centre = expertCentre()
        centre.click(R.id.tvPublish)
        // With the draft cleared by expertCentre, publishing leads to the match chooser.
        val choose = chooser()
        StandIn.settle(200)
        // premierLeague() looks for the page of tournament 82 among the child fragments of every
        // category fragment; it gives null until the pager has made that page.
        fun premierLeague() = choose.supportFragmentManager.fragments.filterIsInstance<SelectMatchCategoryFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<TournamentMatchFragment>().firstOrNull { it.getCurrentTournamentId() == 82 }
        StandIn.waitFor("the Premier League page") { premierLeague()?.view != null }
        val list = premierLeague()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("the matches") { items(list).any { it is SelectMatchHelper && !it.isDayCover } }
        // Rows mix day covers and matches: the first row is a day cover, and only matches 3001 and
        // 3002 follow, in that order.
        val matches = items(list).map { it as SelectMatchHelper }
        assertEquals(listOf(3001, 3002), matches.filter { !it.isDayCover }.map { it.matchId })
        assertTrue(matches.first().isDayCover)
        list.clickItem(matches.indexOfFirst { it.matchId == 3001 })
        // Tapping a match finishes the chooser and starts the writer.
        assertTrue(choose.isFinishing)

        val write = opened<WritePlanActivity>()
        StandIn.waitFor("the odds") { write.all<WriteLotteryPlanItemView>().any { it.lottery != null } }
        // Six price choices appear once the prices have loaded.
        StandIn.waitFor("the prices") { write.findViewById<ViewGroup>(R.id.glPrice).childCount == 6 }
        // Tapping the chosen lottery again keeps one of its plays chosen.
        val lottery = write.all<WriteLotteryPlanView>().single()
        lottery.findViewById<ViewGroup>(R.id.llLotteryName).children.first { it.isSelected }.performClick()
        assertEquals(1, lottery.findViewById<ViewGroup>(R.id.llPlayType).children.count { it.isSelected })
        // Nothing picked yet: refused.
        write.click(R.id.tvPublish)
        // endsWith lets the toast carry a prefix before the message.
        assertTrue(toast()!!.endsWith("未选择推荐内容！"))
        // Picks the first option of the only match item, which is what the pick check asks for.
        write.all<WriteLotteryPlanItemView>().single().findViewById<View>(R.id.firstItem).performClick()
        val prices = write.findViewById<ViewGroup>(R.id.glPrice)
        (0 until prices.childCount).map { prices.getChildAt(it) }.first { it.text(R.id.tvPrice) == "18" }.performClick()
        write.click(R.id.tvTitle)
        write.all<WriteContentDialog>().single().apply {
            findViewById<EditText>(R.id.etContent).setText("曼城主场")
            findViewById<View>(R.id.tvConfirm).performClick()
        }
        write.click(R.id.tvPublish)
        // A four-character title is refused with the minimum-length toast; the title typed next
        // has 16 characters.
        assertEquals("方案标题不得低于10个字!", toast())
        write.click(R.id.tvTitle)
        write.all<WriteContentDialog>().single().apply {
            findViewById<EditText>(R.id.etContent).setText("曼城主场强势，利物浦客场难求一胜")
            findViewById<View>(R.id.tvConfirm).performClick()
        }
        write.click(R.id.tvContent)
        // One sentence repeated six times; the preview must show it unchanged.
        val content = "曼城本赛季主场十战九胜，进攻端哈兰德状态火热，近五场打进七球。".repeat(6)
        write.all<WriteContentDialog>().single().apply {
            findViewById<EditText>(R.id.etContent).setText(content)
            findViewById<View>(R.id.tvConfirm).performClick()
        }
        write.click(R.id.tvPreview)
        val preview = opened<PlanPreviewActivity>()
        // The preview puts a bracketed prefix before the title, while the stored title has none.
        assertEquals("[单场]曼城主场强势，利物浦客场难求一胜", preview.text(R.id.tvTitle))
        assertEquals("18", preview.text(R.id.tvPrice))
        assertEquals(content, preview.text(R.id.tvContent))
        preview.click(R.id.tvPublish)
        preview.all<PublishPlanDialog>().single().findViewById<View>(R.id.tvPublish).performClick()
        // Confirming in the dialog finishes both the preview and the writer.
        StandIn.waitFor("the publish") { preview.isFinishing && write.isFinishing }

        // Walks plan ids from 1 up to the first missing row and keeps the last plan of user 3,
        // taken as the one just published.
        val plan = generateSequence(1) { it + 1 }.map { row("plans", "id", it) }.takeWhile { it != null }.map { it!! }
            .last { it.get("userId").asInt == 3 }
        assertEquals("曼城主场强势，利物浦客场难求一胜", plan.get("title").asString)
        assertEquals(18, plan.get("price").asInt)
        // A new plan has saleStatus 0 and exactly one recommendation, for match 3001.
        assertEquals(0, plan.get("saleStatus").asInt)
        val pick = plan.getAsJsonArray("recommends").single().asJsonObject
        assertEquals(3001, pick.get("matchId").asInt)
        // The centre lists it among the plans on sale.
        val sale = centre.header<ExpertSalePlanHeaderView>()
        StandIn.waitFor("the new plan on sale") { sale.all<RecyclerView>().flatMap { items(it) }.any { (it as SalePlanHelper).id == plan.get("id").asInt } }
    }

    @Test
    fun aSavedDraftReopensInTheWriter() {
        val centre = expertCentre()
        centre.click(R.id.tvPublish)
        // The chooser is closed at once, and the writer is opened through its own route instead.
        chooser().finish()
        launchWritePlan()
        val write = opened<WritePlanActivity>()
        write.click(R.id.tvTitle)
        write.all<WriteContentDialog>().single().apply {
            findViewById<EditText>(R.id.etContent).setText("草稿：周末英超焦点战分析")
            findViewById<View>(R.id.tvConfirm).performClick()
        }
        // tvDraft stores the draft that expertCentre clears at the start of each test.
        write.click(R.id.tvDraft)
        write.finish()
        // With a draft stored, the centre's publish button goes straight to the writer, which restores it.
        centre.click(R.id.tvPublish)
        val again = opened<WritePlanActivity>()
        assertEquals("草稿：周末英超焦点战分析", again.text(R.id.tvTitle))
    }

    @Test
    fun incomeShowsTheBalanceAndAMonthsLedgerWithItsDetail() {
        val centre = expertCentre()
        centre.header<ExpertIncomeHeaderView>().findViewById<View>(R.id.llIncome).performClick()
        val profit = opened<MyProfitActivity>()
        StandIn.waitFor("the balance") { profit.text(R.id.tvBalance) == "%.2f".format(balance()) }
        profit.click(R.id.tvSelectMonth)
        // The label then shows the year and the month joined by a dash.
        profit.pickMonth(2026, 11)
        assertEquals("2026-11", profit.text(R.id.tvSelectMonth))
        val list = profit.findViewById<RecyclerView>(R.id.recyclerView)
        // Ledger rows come newest first; 76.9 + 126 + 56 = 258.9, which the header shows as
        // 258.90.
        StandIn.waitFor("November's ledger, newest first") { items(list).map { (it as MineProfitHelper).changeAmount } == listOf(76.9f, 126f, 56f) }
        assertEquals("收入:258.90", profit.text(R.id.tvIncome))

        // Row 1 is the 126 entry, without any header offset.
        list.clickItem(1)
        val detail = opened<ProfitDetailActivity>()
        StandIn.waitFor("the detail") { detail.text(R.id.tvName) == "方案收益" }
        assertEquals("+126.00", detail.text(R.id.tvAmount))
        assertEquals("￥180.00", detail.text(R.id.tvPrice))
        // 126 is 70% of the 180 price: 180 × 0.7 = 126.
        assertEquals("70%", detail.text(R.id.tvCommissionRatio))
    }

    @Test
    fun ordersForSoldPlansAreListedByMonthWithTheSales() {
        val centre = expertCentre()
        centre.header<ExpertIncomeHeaderView>().findViewById<View>(R.id.llMineOrder).performClick()
        val orders = opened<PlanOrderActivity>()
        orders.click(R.id.tvSelectMonth)
        orders.pickMonth(2026, 12)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("December's orders") { items(list).isNotEmpty() }
        // The order is found by its number; single fails if the number appears twice.
        val order = items(list).map { it as ExpertOrderHelper }.single { it.orderNum == "P20261214000001" }
        assertEquals("中超收官战，海港主胜", order.title)
        assertEquals("球迷小李", order.nickname)
        assertTrue(orders.text(R.id.tvSaleNum).startsWith("销售额:"))
        // The row as the list binds it (the JVM's small screen may leave it unlaid), tapped.
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val position = items(list).indexOf(order) + (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        // Binds a new holder at the adapter position, headers included, and taps its item view, so
        // the row's own click handler runs even if the list never laid the row out.
        rows.createViewHolder(list, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }.itemView.performClick()
        val detail = opened<PlanOrderDetailActivity>()
        StandIn.waitFor("the order's detail") { detail.text(R.id.tvOrderNum) == "P20261214000001" }
        assertEquals("球迷小李", detail.text(R.id.tvBuyName))

        // A month with no orders empties the list and puts the sales line back to 0.00.
        orders.click(R.id.tvSelectMonth)
        orders.pickMonth(2026, 10)
        StandIn.waitFor("no October orders") { items(list).isEmpty() }
        assertEquals("销售额:0.00", orders.text(R.id.tvSaleNum))
    }

    @Test
    fun withdrawingSendsTheAmountToTheChosenCardAfterTheSmsStep() {
        StandIn.signIn("13700137000")
        launchMineProfit()
        opened<MyProfitActivity>().click(R.id.tvWithDraw)
        val withdraw = opened<WithdrawActivity>()
        val start = balance()
        StandIn.waitFor("the balance") { withdraw.text(R.id.tvWithDrawBalance) == "%.2f".format(start) }
        // The default card shows the bank name and the card's last four digits.
        assertEquals("招商银行(5678)", withdraw.text(R.id.tvCardNumber))

        withdraw.type(R.id.etAmount, "99")
        StandIn.settle(200)
        withdraw.click(R.id.tvApplyWithdraw)
        // 99 is refused with the minimum-amount toast.
        assertEquals("提现金额需大于 100.0 元！", toast())
        // A number still being typed is no amount yet.
        withdraw.type(R.id.etAmount, ".")
        StandIn.settle(200)
        assertFalse(withdraw.findViewById<View>(R.id.tvApplyWithdraw).isClickable)
        // One more than the balance also leaves the button unclickable, and tapping it anyway
        // gives the wrong-amount toast.
        withdraw.type(R.id.etAmount, "%.2f".format(start + 1))
        StandIn.settle(200)
        assertFalse(withdraw.findViewById<View>(R.id.tvApplyWithdraw).isClickable)
        withdraw.click(R.id.tvApplyWithdraw)
        assertEquals("请输入正确的提现金额！", toast())

        // 100 is accepted here and the flow moves on to the SMS code.
        withdraw.type(R.id.etAmount, "100")
        StandIn.settle(200)
        withdraw.click(R.id.tvApplyWithdraw)
        // Remembers the code already stored for this mobile, so the wait below needs a new one.
        val earlier = StandIn.smsCode("13700137000")
        withdraw.click(R.id.tvGetCode)
        StandIn.waitFor("the SMS code") { StandIn.smsCode("13700137000").let { it != null && it != earlier } }
        val code = StandIn.smsCode("13700137000")!!
        withdraw.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        StandIn.settle(200)
        withdraw.click(R.id.tvWithdraw)
        StandIn.waitFor("the refusal") { toast() == "验证码错误" }
        // A wrong code leaves the balance exactly as it was.
        assertEquals(start, balance(), 0.0)

        withdraw.type(R.id.etCode, code)
        StandIn.settle(200)
        withdraw.click(R.id.tvWithdraw)
        val done = opened<WithdrawSuccessActivity>()
        assertEquals("￥100.00", done.text(R.id.tvAmount))
        assertEquals("￥2.00", done.text(R.id.tvFee))
        assertEquals("招商银行(5678)", done.text(R.id.tvCard))
        // The 100 withdrawn plus the 2.00 fee leave the balance 102 lower; the tolerance absorbs
        // double rounding.
        assertEquals(start - 102, balance(), 0.001)
        StandIn.waitFor("the new balance") { withdraw.text(R.id.tvWithDrawBalance) == "%.2f".format(start - 102) }
    }

    @Test
    fun aBankCardIsAddedInTheRealNameAndListedForWithdrawals() {
        StandIn.signIn("13700137000")
        // Built directly rather than through a route, so it needs no started intent.
        val add = Robolectric.buildActivity(AddBankCardActivity::class.java).setup().get()
        // The signed-in expert's real name fills in the form.
        StandIn.waitFor("the real name") { add.text(R.id.tvRealName) == "王强" }
        add.click(R.id.tvSelectBank)
        val banks = opened<SelectBankActivity>()
        val list = banks.findViewById<RecyclerView>(R.id.recyclerView)
        list.clickItem(0)
        // The bank list finishes with a result intent, which Robolectric does not pass to the form
        // by itself.
        val chosen = shadowOf(banks).resultIntent
        // receiveResult needs the request's intent, taken from the form's last start for result,
        // and then delivers the chosen bank as RESULT_OK.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, chosen)
        assertEquals("中国工商银行", add.text(R.id.tvSelectBank))
        add.type(R.id.etCardNum, "622202")
        StandIn.settle(200)
        // Six digits are too short, so the add button stays unclickable.
        assertFalse(add.findViewById<View>(R.id.tvAddCard).isClickable)
        add.type(R.id.etCardNum, "6222020200112233445")
        StandIn.settle(200)
        // The field regroups the digits in fours: 19 digits become 4 + 4 + 4 + 4 + 3.
        assertEquals("6222 0202 0011 2233 445", add.text(R.id.etCardNum))
        add.click(R.id.tvAddCard)

        val cards = opened<SelectWithdrawCardActivity>()
        val cardList = cards.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("the cards") { items(cardList).any { (it as MyBankCardHelper).lastCardNo == "3445" } }
        assertTrue(add.isFinishing)
        // cards(3) walks card ids from 1 up to the first gap, so the last card of user 3 is the
        // one just added.
        assertEquals("中国工商银行", cards(3).last().get("bankName").asString)
    }

    @Test
    fun aCardIsRefusedWithoutARealName() {
        // A fresh account has no real name.
        val user = newAccount()
        val add = Robolectric.buildActivity(AddBankCardActivity::class.java).setup().get()
        StandIn.waitFor("the form") { add.findViewById<View>(R.id.tvRealName).visibility == View.VISIBLE }
        add.click(R.id.tvSelectBank)
        val banks = opened<SelectBankActivity>()
        // Any bank will do here; the fifth row is used.
        banks.findViewById<RecyclerView>(R.id.recyclerView).clickItem(4)
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(banks).resultIntent)
        add.type(R.id.etCardNum, "6225880298765432")
        StandIn.settle(200)
        add.click(R.id.tvAddCard)
        StandIn.waitFor("the refusal") { toast() == "请先完成实名认证" }
        // The form stays open and no card row is stored for the new user.
        assertFalse(add.isFinishing)
        assertTrue(cards(user.get("userId").asInt).isEmpty())
    }
}
