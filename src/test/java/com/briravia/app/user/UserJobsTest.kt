package com.briravia.app.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briravia.app.component.db.getUserDao
import com.briravia.app.user.activity.UserLoginActivity
import com.briravia.app.user.ui.AccountLoginFragment
import com.briravia.app.user.ui.CodeLoginFragment
import com.briravia.sport.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Login and account jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {

    @Before
    fun setUp() = StandIn.freshStart()

    private inline fun <reified F : Fragment> FragmentActivity.page(): View {
        StandIn.settle(200)
        return supportFragmentManager.fragments.first { it is F }.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun loginScreen(): UserLoginActivity =
        Robolectric.buildActivity(UserLoginActivity::class.java).setup().get().apply {
            findViewById<View>(R.id.vPolicyMask).performClick()
        }

    @Test
    fun smsCodeLoginStoresTheUserAndAWrongCodeStoresNothing() {
        val screen = loginScreen()
        val page = screen.page<CodeLoginFragment>()
        page.type(R.id.etMobile, "13612345678")
        page.findViewById<View>(R.id.btSendCode).performClick()
        StandIn.waitFor("the SMS code") { StandIn.smsCode("13612345678") != null }
        val code = StandIn.smsCode("13612345678")!!

        page.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        page.findViewById<View>(R.id.btLogin).performClick()
        StandIn.settle()
        assertNull(getUserDao().queryUser())
        assertTrue(!screen.isFinishing)

        page.type(R.id.etCode, code)
        page.findViewById<View>(R.id.btLogin).performClick()
        StandIn.waitFor("the stored user") { getUserDao().queryUser() != null }
        assertEquals("13612345678", getUserDao().queryUser()!!.mobile)
        StandIn.waitFor("the screen to close") { screen.isFinishing }
    }

    @Test
    fun passwordLoginRefusesAWrongPasswordAndLogsInWithTheRightOne() {
        val screen = loginScreen()
        screen.findViewById<View>(R.id.tvAccountLogin).performClick()
        val page = screen.page<AccountLoginFragment>()
        page.type(R.id.etMobile, "13900139000")
        page.type(R.id.etPd, "wrong-pass")
        page.findViewById<View>(R.id.btLogin).performClick()
        StandIn.settle()
        assertNull(getUserDao().queryUser())

        page.type(R.id.etPd, "wang2024")
        page.findViewById<View>(R.id.btLogin).performClick()
        StandIn.waitFor("the stored user") { getUserDao().queryUser() != null }
        assertEquals(2, getUserDao().queryUser()!!.userId)
    }
}
