package com.briravia.sport

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The program's start, run the way Android would run it: the manifest's application, then its LAUNCHER activity, then
 * whatever that activity starts. Prints each shown screen's view tree and saves a screenshot of the last one.
 * Run by `mvn -q test-compile exec:exec@run-app` after starting the stand-in API server (not a Surefire test: the name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        // The device's media store, with a few photos and a clip, as a phone would have.
        StandIn.mediaStore()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        var shown: Activity = Robolectric.buildActivity(launcher, launch).setup().visible().get()
        report(shown)
        // Let the launcher's own timers run (the splash waits 2 s), then follow the activity it starts.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val next = shadowOf(app).nextStartedActivity
        val opened = runCatching {
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<out Activity>
                shown = Robolectric.buildActivity(cls, next).setup().visible().get()
                ShadowLooper.idleMainLooper(Duration.ofSeconds(2).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
                report(shown)
            }
        }
        screenshot(shown)
        opened.getOrThrow()
    }

    private fun report(activity: Activity) {
        println("== ${activity.javaClass.name}")
        printTree(activity.window.decorView, "")
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} ${view.width}x${view.height}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("app.out", "out"), "screen.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The stand-in API server (stubs/server) runs before the app, as the real one would.
            println("stand-in server: " + standin.server.StandInServer.start())
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
