package com.briravia.sport

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.briravia.app.component.activity.SaveBitmapActivity
import com.briravia.app.component.activity.WebActivity
import com.briravia.app.component.bean.MediaScheme
import com.briravia.app.component.core.router.launchDownloadBitmap
import com.briravia.app.component.core.router.launchPlayer
import com.briravia.app.component.core.router.launchWebUrl
import com.briravia.app.component.dsl.runSportHost
import com.briravia.sport.activities.MainActivity
import com.briravia.sport.activities.SplashActivity
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.activity.AlbumActivity
import com.calnomex.app.album.core.WeakDataHolder
import com.calnomex.app.album.ui.AlbumFragment
import com.calnomex.app.ijkplayer.PlayerActivity
import com.zenderix.sport.lottery.activity.ExpertHomeActivity
import com.zenderix.sport.lottery.activity.PlanDetailActivity
import com.zenderix.sport.post.activity.PostDetailActivity
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.lang.ref.Reference
import java.util.concurrent.TimeUnit

/** The shell's own jobs: deep links through the splash, H5 pages, saving an image, playing a picked video. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun linkTo(target: String) = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("${app.getString(R.string.sport_scheme)}://app").buildUpon()
            .appendQueryParameter(app.getString(R.string.open_link), target)
            .appendQueryParameter("from", "push").build()
    )

    @Test
    fun viewLinkIsRelayedToItsPageAfterTheSplashJump() {
        Robolectric.buildActivity(SplashActivity::class.java, linkTo("https://h5.example/news")).setup()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val started = generateSequence { nextStarted() }.toList()
        assertEquals(setOf(MainActivity::class.java.name, WebActivity::class.java.name),
            started.map { it.component?.className }.toSet())
        val web = started.first { it.component?.className == WebActivity::class.java.name }
        // The other query parameters of the link ride along on the relayed URL.
        assertEquals("https://h5.example/news?from=push", web.getStringExtra(WebActivity.URL))
    }

    @Test
    fun inAppLinksResolveToExactlyTheirPageAndOutsideLinksToTheSplash() {
        val site = "${app.getString(R.string.sport_scheme)}://${app.getString(R.string.sport_host)}"
        val host = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        mapOf(app.getString(R.string.path_main) to MainActivity::class.java, "/post/postDetail?id=2" to PostDetailActivity::class.java,
            "/lottery/plan_detail?id=2" to PlanDetailActivity::class.java, "/lottery/expert_home?id=101" to ExpertHomeActivity::class.java)
            .forEach { (path, page) ->
                host.runSportHost(site + path)
                val link = nextStarted()!!
                assertEquals(listOf(page.name), app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name })
            }
        assertEquals(listOf(SplashActivity::class.java.name),
            app.packageManager.queryIntentActivities(linkTo("$site/post/postDetail?id=2"), 0).map { it.activityInfo.name })
    }

    @Test
    fun aPostLinkRelayedByTheSplashOpensThatPost() {
        val site = "${app.getString(R.string.sport_scheme)}://${app.getString(R.string.sport_host)}"
        Robolectric.buildActivity(SplashActivity::class.java, linkTo("$site/post/postDetail?id=2")).setup()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val link = generateSequence { nextStarted() }.first { it.component == null }
        val post = Robolectric.buildActivity(PostDetailActivity::class.java, link).setup().get()
        StandIn.waitFor("the post") { post.findViewById<TextView>(R.id.content_text_view)?.text?.startsWith("中场还是老三位") == true }
    }

    @Test
    fun splashWaitsTwoSecondsAndRelaysNothingWithoutALink() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(nextStarted())

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(nextStarted())
        assertTrue(splash.get().isFinishing)
    }

    @Test
    fun h5PageLoadsItsUrlUnderItsTitle() {
        launchWebUrl("https://h5.example/doc/policy/", "用户协议")
        val web = Robolectric.buildActivity(WebActivity::class.java, nextStarted()).setup().get()

        assertEquals("https://h5.example/doc/policy/", shadowOf(web.binding.wvWeb).lastLoadedUrl)
        assertEquals("用户协议", web.binding.tvBack.text.toString())
        assertEquals(View.VISIBLE, web.binding.gTitle.visibility)
    }

    @Test
    fun h5PageHidesItsTitleBarWhenTheUrlAsks() {
        launchWebUrl("https://h5.example/doc/plan/?bar=1")
        val web = Robolectric.buildActivity(WebActivity::class.java, nextStarted()).setup().get()
        assertEquals(View.GONE, web.binding.gTitle.visibility)
    }

    @Test
    fun bigImageIsSavedToTheGalleryOnceStorageIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        launchDownloadBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        // WeakDataHolder holds the request weakly, so a garbage collection before the saver reads it would drop it: hold it.
        val request = WeakDataHolder.get().getData("downloadImage")
        val save = Robolectric.buildActivity(SaveBitmapActivity::class.java, nextStarted()).setup().get()
        Reference.reachabilityFence(request)

        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val saved = pictures.listFiles { f: File -> f.name.endsWith(".jpg") }.orEmpty()
        assertEquals(1, saved.size)
        assertTrue(saved[0].length() > 0)
        assertTrue(save.isFinishing)
    }

    @Test
    fun pickedVideoPlaysInThePlayer() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        val video = File(app.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(16)) }
        launchPlayer(MediaScheme().apply { filePath = video.path; mediaName = "picked" })
        val player = Robolectric.buildActivity(PlayerActivity::class.java, nextStarted()).setup().visible().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertTrue(player.binding.detailPlayer.isPlaying)
    }

    @Test
    fun albumOpensItsPickerOnceStorageIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        KAlbumCore.with(host).maxSelect(9).navigation()
        val started = generateSequence { nextStarted() }.first { it.component?.className == AlbumActivity::class.java.name }
        val album = Robolectric.buildActivity(AlbumActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(album.supportFragmentManager.fragments.any { it is AlbumFragment })
    }

    @Test
    fun albumClosesWhenStorageIsDenied() {
        val host = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        KAlbumCore.with(host).navigation()
        val started = generateSequence { nextStarted() }.first { it.component?.className == AlbumActivity::class.java.name }
        val album = Robolectric.buildActivity(AlbumActivity::class.java, started).setup().get()
        val request = shadowOf(album).lastRequestedPermission
        album.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        assertTrue(album.isFinishing)
        assertTrue(album.supportFragmentManager.fragments.none { it is AlbumFragment })
    }
}
