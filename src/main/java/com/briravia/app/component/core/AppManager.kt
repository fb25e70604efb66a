/*
 * Tracks the app's activities through lifecycle callbacks installed by register, which must run
 * before application or context is read. Created activities are pushed as weak references onto a
 * stack whose last element is the most recently created one, unless they sit on the ignore list.
 * The stack backs lookups such as peekActivity and context, and the finish helpers that close
 * groups of activities, exit the process or relaunch the app. activitiesCount rises on each start
 * and falls on each stop.
 */
package com.briravia.app.component.core

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import androidx.fragment.app.FragmentActivity
import com.briravia.app.component.LogUtils
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Stack

object AppManager {

    /**
     * Weak references so the stack itself does not keep activities alive.
     */
    private val activitiesStack: Stack<WeakReference<Activity>> = Stack()
    /**
     * Holds strong references until each activity's destroy callback removes it.
     */
    private val ignoreActivities = ArrayList<Activity>()
    lateinit var application: Application
    /**
     * Started minus stopped activities; above zero means at least one activity is started.
     */
    var activitiesCount: Int = 0
    private val mActivityLifecycleCallbacks by lazy {
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // An activity stays out of the stack only if it was added to the ignore list
                // before this callback runs.
                onCreate(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                activitiesCount++
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                activitiesCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                ignoreActivities.remove(activity)
                onDestroy(activity)
            }
        }
    }

    fun register(application: Application) {
        AppManager.application = application
        application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
    }


    fun onCreate(vararg activities: Activity) {
        for (a in activities) {
            if (!ignoreActivities.contains(a))
                activitiesStack.add(WeakReference(a))
        }
        printlnActivities()
    }

    /**
     * 添加至忽略列表
     */
    fun addToIgnore(vararg activities: Activity) {
        ignoreActivities.addAll(activities)
    }

    /**
     * Removing the given activities first makes the argument-less finishActivities spare them,
     * then they are pushed back; e.g. stack [A, B, C] without B finishes A and C and leaves [B].
     */
    fun finishActivitiesWithout(vararg activities: Activity) {
        onDestroy(*activities)
        finishActivities()
        onCreate(*activities)
    }

    fun <A : Activity> getActivity(clazz: Class<A>): A? {
        // Searches from the bottom, so the oldest instance of exactly that class wins; subclasses
        // do not match because javaClass is compared for equality.
        return activitiesStack.firstOrNull { it.get()?.javaClass == clazz }?.get() as A?
    }

    fun peekActivity(): Activity? {
        // the top of the stack is its last element; an empty stack yields null
        return activitiesStack.lastOrNull()?.get()
    }

    fun onDestroy(vararg activities: Activity) {
        val removes = ArrayList<WeakReference<Activity>>()
        activitiesStack.forEach {
            if (activities.contains(it.get()))
                removes.add(it)
        }
        activitiesStack.removeAll(removes)
        printlnActivities()
    }

    private fun finishActivities(vararg activities: Activity) {
        val removes = ArrayList<WeakReference<Activity>>()
        activitiesStack.forEach {
            // An empty argument list means every tracked activity is finished.
            if (activities.size == 0 || activities.contains(it.get())) {
                removes.add(it)
                it.get()?.finish()
            }
        }
        activitiesStack.removeAll(removes)
    }

    private fun finishIgnoreActivities() {
        // Ignored activities never entered the stack, so they are finished here separately.
        ignoreActivities.forEach {
            it.finish()
        }
        ignoreActivities.clear()
    }

    fun printlnActivities() {
        LogUtils.e("=====================AppManager activities start===========================")
        activitiesStack.forEach {
            LogUtils.e(it.get())
        }
        LogUtils.e("=====================AppManager activities end===========================")
    }

    val context: Context? get() {
        // Uses the top activity's base context, falling back to the application context when the
        // stack is empty.
        return peekActivity()?.baseContext ?: application.applicationContext
    }

    /**
     * Unwraps ContextWrapper layers recursively until a FragmentActivity is found; a chain with
     * none ends in null.
     */
    fun scanForActivity(context: Context?): FragmentActivity? {
        if (context == null) return null
        return when (context) {
            is FragmentActivity -> context
            is ContextWrapper -> {
                scanForActivity(context.baseContext)
            }
            else -> null
        }
    }

    fun appExit() {
        // Exceptions here are swallowed, so a failed exit returns silently.
        try {
            val service = context?.getSystemService(Context.ACTIVITY_SERVICE)
            val am = if (service is ActivityManager) service else null
            am?.killBackgroundProcesses(context?.packageName)
            finishIgnoreActivities()
            finishActivities()
            System.exit(0)
        } catch (e: Exception) {
        }
    }

    fun restartApp() {
        try {
            val service = context?.getSystemService(Context.ACTIVITY_SERVICE)
            val am = if (service is ActivityManager) service else null
            am?.killBackgroundProcesses(context?.packageName)

            // start the app after closing it
            val ctx = context
            if (ctx != null) {
                val pm: PackageManager? = ctx.packageManager
                val mainActivityIntent =
                    pm?.getLaunchIntentForPackage(ctx.packageName)
                if (mainActivityIntent != null) {
                    // NEW_TASK allows starting from a non-activity context and CLEAR_TASK starts
                    // the launcher activity in a fresh task before this process is killed.
                    mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    ctx.startActivity(mainActivityIntent)
                }
            }
            Process.killProcess(Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
        }
    }
}
