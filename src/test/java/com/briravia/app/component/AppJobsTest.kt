/*
 * Robolectric tests that drive the app's remote config, update offer and customer service request,
 * with StandIn.freshStart resetting state before each test.
 */
package com.briravia.app.component

import android.content.Intent
import android.view.View
import com.briravia.app.component.core.AppCfgManager
import com.briravia.app.component.core.CustomServiceManager
import com.briravia.app.component.db.SPUtils
import com.briravia.app.component.net.NetConstant
import com.briravia.sport.StandIn
import com.briravia.sport.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Remote config and updates, and customer service, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {

    /**
     * A getter, so each use reads the current Robolectric application instead of one captured
     * before the test environment exists.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StandIn.freshStart()

    @Test
    fun theConfigStoresTheServedDomainsAndANewerVersionIsOfferedAndDownloaded() {
        // The config request finishes in the background, so the test polls until AppCfgManager
        // reports checkState 1 before reading the stored domain.
        StandIn.waitFor("the remote config") { AppCfgManager.get().checkState == 1 }
        assertEquals("https://service.demo-app.example/", SPUtils.getValue(app, NetConstant.SP_PROD_DOMAIN, ""))

        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The update check runs with the splash activity in place, and the test then waits for the
        // rlUpdate view to appear in its hierarchy.
        AppCfgManager.get().checkAppUpdate(true)
        StandIn.waitFor("the update popup") { screen.findViewById<View>(R.id.rlUpdate) != null }
        screen.findViewById<View>(R.id.rlUpdate).performClick()
        StandIn.waitFor("the downloaded package to be opened") {
            // Drains the queued started-activity intents until null, and passes once any of them
            // is a VIEW intent with the Android package archive MIME type.
            generateSequence { shadowOf(app).nextStartedActivity }
                .any { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" }
        }
    }

    @Test
    fun customerServiceLinkIsFetchedWithoutAnError() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        CustomServiceManager.get().getCustomServer()
        // Waits a fixed second, then requires that no toast was shown during the request.
        StandIn.settle(1000)
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
