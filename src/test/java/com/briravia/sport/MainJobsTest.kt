/*
 * Robolectric tests of the startup path and MainActivity's five tabs. start builds SplashActivity,
 * advances the main looper past its two-second delay, takes the queued MainActivity intent and
 * builds that activity. The tests then check the agreement popup, controlled by the
 * sportProtocolAgreeState preference, and the update offer that follows agreement. They also check
 * tab switching, the refresh on reselecting a tab, and the double back press that exits.
 */
package com.briravia.sport

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.briravia.app.component.db.SPUtils
import com.briravia.sport.activities.MainActivity
import com.briravia.sport.activities.SplashActivity
import com.calnomex.app.ijkplayer.IJKUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The start: the agreement on a first run, then the five tabs of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * early.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StandIn.freshStart()

    /** The splash, its 2-second jump, and the MainActivity it starts. */
    private fun start(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Advancing the looper 2 s runs the splash's delayed jump. first() throws if no
        // MainActivity intent was queued.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val main = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        // Settles 300 ms after setup so posted work, such as showing the agreement popup, has run
        // before the checks.
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { StandIn.settle(300) }
    }

    @Test
    fun firstRunShowsTheAgreementUntilItIsAgreedThenTheUpdateCheckRuns() {
        val main = start()
        assertNotNull(main.findViewById(R.id.tvPopAgreementAgree))
        // Back must not dismiss the agreement, so its agree button must still be in the view tree.
        main.onBackPressed()
        StandIn.settle(200)
        assertNotNull("back leaves the agreement open", main.findViewById(R.id.tvPopAgreementAgree))

        main.findViewById<View>(R.id.tvPopAgreementAgree).performClick()
        StandIn.settle(300)
        assertNull(main.findViewById(R.id.tvPopAgreementAgree))
        // Agreeing stores 1 under sportProtocolAgreeState, while the default read here is 0 until
        // then. The later tests store 1 to skip the popup.
        assertEquals(1, SPUtils.getValue(app, "sportProtocolAgreeState", 0))
        StandIn.waitFor("the update offer") { main.findViewById<View>(com.briravia.app.component.R.id.rlUpdate) != null }
    }

    @Test
    @Suppress("DEPRECATION", "removal")
    fun disagreeingLeavesTheApp() {
        val main = start()
        // The app ends its process on disagreeing; the test JVM records that instead of ending.
        val exits = ArrayList<Int>()
        // Turns the app's System.exit into a recorded status plus a SecurityException, keeping the
        // test JVM alive. checkPermission is overridden so every other permission is allowed.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }
        })
        // The manager is removed in finally, so a failing click cannot leave it in place for later
        // tests.
        try {
            main.findViewById<View>(R.id.tvPopAgreementDisAgree).performClick()
        } finally {
            System.setSecurityManager(null)
        }
        // Exactly one exit, with status 0, and the preference must still read as not agreed.
        assertEquals(listOf(0), exits)
        assertTrue(main.isFinishing)
        assertEquals(0, SPUtils.getValue(app, "sportProtocolAgreeState", 0))
    }

    @Test
    fun aLaterRunSkipsTheAgreementAndChecksForUpdates() {
        // A stored 1 makes start skip the agreement popup, so the update check runs at once.
        SPUtils.saveValue(app, "sportProtocolAgreeState", 1)
        val main = start()
        assertNull(main.findViewById(R.id.tvPopAgreementAgree))
        StandIn.waitFor("the update offer") { main.findViewById<View>(com.briravia.app.component.R.id.rlUpdate) != null }
    }

    @Test
    fun eachTabShowsItsPageAndTheSelectedTabRefreshesInstead() {
        SPUtils.saveValue(app, "sportProtocolAgreeState", 1)
        val main = start()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val selected = ContextCompat.getColor(main, R.color.default_main_table_select_color)
        // Pairs each tab button with its label, in pager order from 0 to 4.
        val tabs = listOf(R.id.tbHome to R.id.tvTbHome, R.id.tbCommunity to R.id.tvTbCommunity,
            R.id.tbLottery to R.id.tvTbLottery, R.id.tbMatch to R.id.tvTbMatch, R.id.tbMine to R.id.tvTbMine)
        tabs.forEachIndexed { index, (button, label) ->
            main.findViewById<View>(button).performClick()
            StandIn.settle(100)
            assertEquals(index, pager.currentItem)
            // Only the clicked tab's label may have the selected color, and every other label must
            // not.
            tabs.forEach { (_, other) ->
                assertEquals(other == label, main.findViewById<TextView>(other).currentTextColor == selected)
            }
        }

        main.findViewById<View>(R.id.tbLottery).performClick()
        // Takes the third fragment in the manager's list as the lottery page, which matches the
        // pager index 2.
        val lotteryPage = main.supportFragmentManager.fragments[2].requireView()
        val refresh = lotteryPage.findViewById<SmartRefreshLayout>(com.zenderix.sport.lottery.R.id.refreshLayout)
        // Waits for any first load to end, so the refresh state starts at None.
        StandIn.settle(1500)
        assertEquals(RefreshState.None, refresh.state)
        // A second click on the already selected tab keeps the pager on page 2 and starts a
        // refresh instead.
        main.findViewById<View>(R.id.tbLottery).performClick()
        StandIn.settle(100)
        assertEquals(2, pager.currentItem)
        assertTrue("tapping the selected tab refreshes it", refresh.state != RefreshState.None)
    }

    @Test
    fun backTwiceWithinTwoSecondsExitsAndForgetsPlayPositions() {
        SPUtils.saveValue(app, "sportProtocolAgreeState", 1)
        val main = start()
        // Saves a play position so the test can see the exit clear it.
        IJKUtil.savePlayPosition(app, "https://media-host.example/files/v.mp4", 5000)
        // MainActivity times the presses with the wall clock.
        main.onBackPressed()
        // 2100 ms puts the second press outside the 2 s window, so it only warns again. The third
        // press, 1000 ms later, falls inside and exits.
        Thread.sleep(2100)
        main.onBackPressed()
        assertFalse("a second press after 2 s only warns again", main.isFinishing)
        Thread.sleep(1000)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        // Exiting clears the saved play positions, so the lookup returns 0.
        assertEquals(0, IJKUtil.getSavedPlayPosition(app, "https://media-host.example/files/v.mp4"))
    }
}
