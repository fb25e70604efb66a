/*
 * Robolectric tests for login and account flows: SMS code and password login, the one-key login
 * fallback, password reset and setting, binding and changing a mobile, and session expiry. Each
 * test starts from StandIn.freshStart and drives real activities and fragments by typing into
 * EditTexts and clicking views. Results are checked in the local user table through getUserDao and
 * in the users rows that StandIn.row returns. SMS codes are read back from StandIn after the app's
 * own send request, through the codeFor helper.
 */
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
import android.content.Intent
import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.core.router.launchLogin
import com.briravia.app.component.core.router.launchSetPassword
import com.briravia.app.user.activity.AuthBindActivity
import com.briravia.app.user.activity.OneKeyLoginActivity
import com.briravia.app.user.activity.SetPasswordActivity
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.ui.ChangeBindFragment
import com.briravia.app.user.ui.ForgetFragment
import com.briravia.app.user.ui.ResetPdFragment
import com.briravia.app.user.ui.SetPasswordFragment
import com.briravia.app.user.ui.VerifyCodeFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Login and account jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {

    @Before
    fun setUp() = StandIn.freshStart()

    /**
     * Settles for 200 ms first so a just-committed fragment change has run. It then returns the
     * view of the first fragment of type F, and throws if none is attached or if that fragment has
     * no view yet.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): View {
        StandIn.settle(200)
        return supportFragmentManager.fragments.first { it is F }.requireView()
    }

    /**
     * Finds the EditText with this id under the receiver view and replaces its text, so the id
     * must exist in that subtree.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Every test that uses the login screen clicks vPolicyMask once right after setup, before
     * touching the login controls.
     */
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

        // Picks a code that is sure to differ from the real one: 111111 when the sent code is
        // 000000, and 000000 otherwise.
        page.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        page.findViewById<View>(R.id.btLogin).performClick()
        StandIn.settle()
        // A wrong code must store no user and must leave the login screen open.
        assertNull(getUserDao().queryUser())
        assertTrue(!screen.isFinishing)

        page.type(R.id.etCode, code)
        page.findViewById<View>(R.id.btLogin).performClick()
        // Login finishes in the background, so the test polls until a user row exists before
        // checking its mobile.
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
        // The account behind this mobile must come back with userId 2.
        assertEquals(2, getUserDao().queryUser()!!.userId)
    }

    /**
     * Each call drains Robolectric's started-activity queue, so a later call returns only the
     * activities started since the previous one.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /** Sends an SMS code to the number through the app's own request and returns what the stand-in gateway sent. */
    private fun codeFor(mobile: String?, send: () -> Unit): String {
        // With a null mobile the code goes to the signed-in user's number, which requires a user
        // to be stored already.
        val to = mobile ?: getUserDao().queryUser()!!.mobile
        val before = StandIn.smsCode(to)
        send()
        // Waits until the code differs from the one read before sending, so a code left from an
        // earlier request is not taken as the new one.
        StandIn.waitFor("the SMS code") { StandIn.smsCode(to) != before }
        return StandIn.smsCode(to)!!
    }

    @Test
    fun oneKeyLoginFallsBackToTheSmsLoginScreen() {
        Thread.sleep(1000) // launchLogin drops a call within a second of the last one, which an earlier test may have made
        launchLogin()
        // single() requires exactly one started activity, so launchLogin must have started only
        // OneKeyLoginActivity.
        val oneKey = started().single()
        assertEquals(OneKeyLoginActivity::class.java.name, oneKey.component!!.className)
        // Built with the captured intent so the activity sees the same extras. After it settles,
        // it must have started UserLoginActivity.
        Robolectric.buildActivity(OneKeyLoginActivity::class.java, oneKey).setup()
        StandIn.settle(300)
        assertTrue(started().any { it.component?.className == UserLoginActivity::class.java.name })
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        StandIn.newAccount("13655556666")
        val screen = loginScreen()
        screen.findViewById<View>(R.id.tvAccountLogin).performClick()
        screen.page<AccountLoginFragment>().findViewById<View>(R.id.tvForget).performClick()
        val forget = screen.page<ForgetFragment>()
        forget.type(R.id.etMobile, "13655556666")
        val code = codeFor("13655556666") { forget.findViewById<View>(R.id.btSendCode).performClick() }
        forget.type(R.id.etCode, code)
        forget.findViewById<View>(R.id.btLogin).performClick()
        // The reset page appears only after the code is accepted, so the test waits for the
        // fragment before calling page on it.
        StandIn.waitFor("the reset page") { screen.supportFragmentManager.fragments.any { it is ResetPdFragment } }
        val reset = screen.page<ResetPdFragment>()
        reset.type(R.id.etPd, "newpass99")
        reset.type(R.id.etConfirmPd, "newpass99")
        reset.findViewById<View>(R.id.btLogin).performClick()
        // Polls the row until it holds the new password. The !! throws if no users row has this
        // mobile.
        StandIn.waitFor("the new password") { StandIn.row("users", "mobile", "13655556666")!!.contains("newpass99") }
    }

    @Test
    fun aThirdPartyAccountBindsAMobile() {
        UserViewModel().authLogin("1", "wx-open-id-7", "wx-token")
        StandIn.waitFor("the signed-in account") { getUserDao().queryUser() != null }
        // The third-party sign-in leaves the stored user without a mobile, which the binding below
        // then fills.
        assertEquals("", getUserDao().queryUser()!!.mobile)

        val screen = Robolectric.buildActivity(AuthBindActivity::class.java).setup().get()
        // The fields belong to the activity layout, not a fragment, so they are looked up from the
        // window's decor view.
        screen.window.decorView.type(R.id.etMobile, "13655551111")
        val code = codeFor("13655551111") { screen.findViewById<View>(R.id.tvGetCode).performClick() }
        screen.window.decorView.type(R.id.etCode, code)
        StandIn.settle(100)
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        StandIn.waitFor("the bound mobile") { getUserDao().queryUser()?.mobile == "13655551111" }
        // The row found by the new mobile must also carry the open id given to authLogin, so the
        // mobile was bound to that same account.
        assertTrue(StandIn.row("users", "mobile", "13655551111")!!.contains("wx-open-id-7"))
    }

    @Test
    fun thePasswordIsSetAfterTheOwnMobileIsVerified() {
        StandIn.newAccount("13655552222")
        // launchSetPassword(0) only queues an intent, and the last started one is used to build
        // SetPasswordActivity with its extras.
        launchSetPassword(0)
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java, started().last()).setup().get()
        val verify = screen.page<VerifyCodeFragment>()
        // null sends the code to the signed-in account's own mobile, the one created by
        // newAccount.
        val code = codeFor(null) { verify.findViewById<View>(R.id.tvGetCode).performClick() }
        verify.type(R.id.etCode, code)
        verify.findViewById<View>(R.id.tvNext).performClick()
        StandIn.waitFor("the password page") { screen.supportFragmentManager.fragments.any { it is SetPasswordFragment } }
        val set = screen.page<SetPasswordFragment>()
        set.type(R.id.etPassword, "mypass123")
        set.type(R.id.etConfirmPassword, "mypass123")
        set.findViewById<View>(R.id.tvNext).performClick()
        // The local user's isSetPwd must turn 1, and the users row must hold the new password.
        StandIn.waitFor("the stored password flag") { getUserDao().queryUser()?.isSetPwd == 1 }
        assertTrue(StandIn.row("users", "mobile", "13655552222")!!.contains("mypass123"))
    }

    @Test
    fun theBoundMobileChangesAfterBothNumbersAreVerified() {
        StandIn.newAccount("13655553333")
        // verifyType 1 takes the path where verification leads to ChangeBindFragment, while
        // launchSetPassword(0) above leads to SetPasswordFragment.
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java,
            Intent().putExtra("verifyType", 1)).setup().get()
        val verify = screen.page<VerifyCodeFragment>()
        // The old number is verified first, through the signed-in user's own mobile.
        verify.type(R.id.etCode, codeFor(null) { verify.findViewById<View>(R.id.tvGetCode).performClick() })
        verify.findViewById<View>(R.id.tvNext).performClick()
        StandIn.waitFor("the new number page") { screen.supportFragmentManager.fragments.any { it is ChangeBindFragment } }
        val change = screen.page<ChangeBindFragment>()
        change.type(R.id.etMobile, "13655554444")
        change.type(R.id.etCode, codeFor("13655554444") { change.findViewById<View>(R.id.tvGetCode).performClick() })
        change.findViewById<View>(R.id.tvNext).performClick()
        StandIn.waitFor("the new stored number") { getUserDao().queryUser()?.mobile == "13655554444" }
        // After the change, no users row may keep the old number.
        assertNull(StandIn.row("users", "mobile", "13655553333"))
    }

    @Test
    fun anExpiredSessionOpensLoginAgainAndForgetsTheUser() {
        // insertUser suspends, so runBlocking stores the user before the request that uses its
        // token.
        runBlocking { getUserDao().insertUser(UserBean().apply { userId = 1; token = "expired-session"; mobile = "13800138000" }) }
        // A code request made with the stored token. The test expects this request to drop the
        // stored user and to open OneKeyLoginActivity.
        UserViewModel().executeGetCode(null, "3")
        StandIn.waitFor("the stored user to be dropped") { getUserDao().queryUser() == null }
        assertTrue(started().any { it.component?.className == OneKeyLoginActivity::class.java.name })
    }
}
