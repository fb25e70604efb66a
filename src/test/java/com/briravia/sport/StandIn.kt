package com.briravia.sport

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.core.AppCfgManager
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.entity.UserEntity
import com.briravia.app.component.db.getUserDao
import com.briravia.app.user.core.model.UserViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.media.MediaStoreProvider
import java.io.DataOutputStream
import java.io.File
import java.nio.file.Files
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
     * Call before each test: no config check, stored user or activities left from an earlier test (the config
     * manager, the app's database and AppManager outlive a test in the shared sandbox, where a real start would be a
     * new process), and frames run only as the clock moves (an endless animation such as the login screen's
     * scrolling wall would keep an unpaused main looper busy for ever).
     */
    fun freshStart() {
        // The config manager is a singleton of the shared sandbox: a config check that an earlier test left in flight
        // ends first, without the update offer that test asked for (it would show here and start the offer's cycle).
        AppCfgManager.get().checkUpdate = false
        waitFor("the config check") { AppCfgManager.get().checkState != 0 }
        getUserDao().clearUserInfo()
        AppManager.finishActivitiesWithout()
        ShadowChoreographer.setPaused(true)
    }

    /**
     * External storage of this JVM's device: one folder for every test, because a file provider keeps the roots it
     * first saw (FileProvider caches them per authority for the process).
     */
    private val deviceStorage: File by lazy {
        Files.createTempDirectory("device-storage").toFile().also { dir ->
            Runtime.getRuntime().addShutdownHook(Thread { dir.deleteRecursively() })
        }
    }

    /**
     * The device's media store, as a device has it: external storage whose root holds the public folders (DCIM,
     * Pictures, Movies: where the camera's output address and the app's file provider, an external-path, look for
     * them), emptied, with two photos in DCIM/Camera, a screenshot in Pictures/Screenshots and a 3-second clip in
     * Movies, all made here, and the media-store stand-in (stubs/src standin/media) answering the `media` authority.
     * Returns those files, oldest first (the album lists them newest first).
     */
    fun mediaStore(): List<File> {
        val root = deviceStorage
        root.listFiles()?.forEach { it.deleteRecursively() }
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        val made = listOf(
            photo(File(root, "DCIM/Camera/IMG_20250601_093000.jpg"), 640, 480, 0xFF3E8FF9.toInt(), 0xFFFFFFFF.toInt(), Bitmap.CompressFormat.JPEG),
            photo(File(root, "DCIM/Camera/IMG_20250602_181500.jpg"), 480, 640, 0xFF2E9E5B.toInt(), 0xFFFFD736.toInt(), Bitmap.CompressFormat.JPEG),
            photo(File(root, "Pictures/Screenshots/Screenshot_20250603_120000.png"), 360, 640, 0xFFF5F5F5.toInt(), 0xFFE8542F.toInt(), Bitmap.CompressFormat.PNG),
            clip(File(root, "Movies/VID_20250604_200000.mp4"), 3000, 640, 480),
        )
        // A day apart, oldest first: the store numbers them in that order.
        val firstDay = System.currentTimeMillis() / 1000 * 1000 - made.size * 86_400_000L
        made.forEachIndexed { i, file -> file.setLastModified(firstDay + i * 86_400_000L) }
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        return made
    }

    /** A photo: its upper part one colour and a band below another, so a crop shows which part it kept. */
    private fun photo(file: File, width: Int, height: Int, top: Int, band: Int, format: Bitmap.CompressFormat): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height) { if (it / width < height * 2 / 3) top else band }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(format, 85, it) }
        return file
    }

    /**
     * A short video as its MP4 container states it: file type, movie header (duration) and one video track's header
     * (picture size), 240 bytes. It carries no frames: this host has no video encoder.
     */
    private fun clip(file: File, millis: Int, width: Int, height: Int): File {
        val unity = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        fun box(type: String, body: DataOutputStream.() -> Unit): ByteArray {
            val content = java.io.ByteArrayOutputStream().also { DataOutputStream(it).body() }.toByteArray()
            return java.io.ByteArrayOutputStream().also { out ->
                DataOutputStream(out).apply { writeInt(8 + content.size); writeBytes(type); write(content) }
            }.toByteArray()
        }
        val ftyp = box("ftyp") { writeBytes("isom"); writeInt(0x200); writeBytes("isom"); writeBytes("mp41") }
        val mvhd = box("mvhd") {
            writeInt(0); writeInt(0); writeInt(0); writeInt(1000); writeInt(millis)
            writeInt(0x10000); writeShort(0x100); write(ByteArray(10)); unity.forEach { writeInt(it) }
            write(ByteArray(24)); writeInt(2)
        }
        val tkhd = box("tkhd") {
            writeInt(3); writeInt(0); writeInt(0); writeInt(1); writeInt(0); writeInt(millis)
            write(ByteArray(8)); writeShort(0); writeShort(0); writeShort(0); writeShort(0)
            unity.forEach { writeInt(it) }; writeInt(width shl 16); writeInt(height shl 16)
        }
        val moov = box("moov") { write(mvhd); write(box("trak") { write(tkhd) }) }
        file.parentFile.mkdirs()
        file.writeBytes(ftyp + moov)
        return file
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
