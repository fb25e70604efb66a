package com.briravia.sport

import android.view.View
import android.view.ViewGroup
import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.entity.UserEntity
import com.briravia.app.component.db.getUserDao
import com.briravia.app.user.core.model.UserViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The stand-in API server as tests see it: it runs outside Robolectric's sandbox (Surefire starts it), so its state is
 * read through the class loader that started it. Also the waits the jobs' tests share.
 */
object StandIn {
    private val store by lazy { ClassLoader.getSystemClassLoader().loadClass("standin.server.Store") }

    private fun call(name: String, vararg args: String): Any? =
        store.getMethod(name, *args.map { String::class.java }.toTypedArray()).invoke(null, *args)

    /** The code the stand-in's SMS gateway last sent to a number. */
    fun smsCode(mobile: String): String? = call("smsCode", mobile) as String?

    /** Signs in the server's user with this mobile and stores it as the app's logged-in user, as login does. */
    fun signIn(mobile: String): UserBean {
        val user = Gson().fromJson(call("sessionFor", mobile) as String, UserBean::class.java)
        runBlocking { getUserDao().clearUserInfo(); getUserDao().insertUser(user) }
        return user
    }

    /** A new account: the app's own SMS code login of a number the server has not seen, stored as the signed-in user. */
    fun newAccount(mobile: String): UserEntity {
        val vm = UserViewModel()
        vm.getLoginCode(mobile)
        waitFor("the SMS code") { smsCode(mobile) != null }
        vm.codeLogin(mobile, smsCode(mobile)!!)
        waitFor("the new account") { getUserDao().queryUser()?.mobile == mobile }
        return getUserDao().queryUser()!!
    }

    /** A row of a server table as JSON text (null when absent), e.g. to see what a job changed there. */
    fun row(table: String, key: String, value: String): String? = call("rowJson", table, key, value) as String?

    /**
     * Call before each test: no stored user and no activities left from an earlier test (the app's database and
     * AppManager outlive a test in the shared sandbox, where a real start would be a new process), and frames run
     * only as the clock moves (an endless animation such as the login screen's scrolling wall would keep an unpaused
     * main looper busy for ever).
     */
    fun freshStart() {
        getUserDao().clearUserInfo()
        AppManager.finishActivitiesWithout()
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper a frame at a time until [check] holds; network replies arrive on other threads. */
    fun waitFor(what: String, seconds: Int = 10, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Lets pending replies arrive and the main looper handle them, when a test checks that nothing changed. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }
}

/** This view and every view below it, depth first: what a test searches a screen with. */
fun View.views(): Sequence<View> = sequence {
    yield(this@views)
    if (this@views is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).views())
}
