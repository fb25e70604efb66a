/*
 * Drives the shell's activities under Robolectric and checks what each one starts, loads or
 * stores: the splash relaying a link, the web page and its bridge, saving a bitmap, the player,
 * and the album feeding feedback, the settings background and the post editor. A router helper or
 * a click records a start, and the test then pulls that Intent off the shadow application with
 * nextStarted. Because the start is only recorded, the test builds the target activity itself.
 * Delayed and network work moves forward by idling the main looper or through StandIn.waitFor, and
 * server-side effects are read back with StandIn.row. The album tests begin with deviceWithMedia
 * so that the media store, the stored user and the permissions are in a known state.
 */
package com.briravia.sport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.activity.SaveBitmapActivity
import com.briravia.app.component.activity.WebActivity
import com.briravia.app.component.bean.MediaScheme
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.core.router.launchDownloadBitmap
import com.briravia.app.component.core.router.launchFeedback
import com.briravia.app.component.core.router.launchPlayer
import com.briravia.app.component.core.router.launchWebUrl
import com.briravia.app.component.db.getUserDao
import com.briravia.app.component.dsl.runSportHost
import com.briravia.app.component.net.NetConstant
import com.briravia.sport.activities.MainActivity
import com.briravia.sport.activities.SplashActivity
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.activity.AlbumActivity
import com.calnomex.app.album.adapter.AlbumMoreAdapter
import com.calnomex.app.album.core.WeakDataHolder
import com.calnomex.app.album.crop.Crop
import com.calnomex.app.album.crop.CropActivity
import com.calnomex.app.album.model.MediaHelper
import com.calnomex.app.album.ui.AlbumFragment
import com.calnomex.app.ijkplayer.PlayerActivity
import com.google.gson.JsonParser
import com.zenderix.sport.comment.widget.ReportImageView
import com.zenderix.sport.lottery.activity.ExpertHomeActivity
import com.zenderix.sport.lottery.activity.PlanDetailActivity
import com.zenderix.sport.mine.activity.AppSettingActivity
import com.zenderix.sport.mine.activity.FeedbackActivity
import com.zenderix.sport.post.activity.PostDetailActivity
import com.zenderix.sport.richedit.activity.WritePostActivity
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
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.lang.ref.Reference
import java.util.concurrent.TimeUnit

/** The shell's own jobs: deep links through the splash, H5 pages, saving an image, playing a picked video, the album. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    /**
     * A getter, not a stored value, so each access returns the application of the test that is
     * running at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Removes and returns the oldest Intent the shadow application recorded as started, or null
     * when none is left. Each call consumes one, so a test that needs several drains them with
     * generateSequence, which stops at the first null.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The address of the app's own pages: an in-app link is this and a page's route path. */
    private val site get() = "${app.getString(R.string.sport_scheme)}://${app.getString(R.string.sport_host)}"

    private fun linkTo(target: String) = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("${app.getString(R.string.sport_scheme)}://app").buildUpon()
            .appendQueryParameter(app.getString(R.string.open_link), target)
            .appendQueryParameter("from", "push").build()
    )

    /**
     * The splash both jumps to the main page and relays the link to the web page, so two starts
     * are recorded. Only their set of class names is compared, not their order.
     */
    @Test
    fun viewLinkIsRelayedToItsPageAfterTheSplashJump() {
        Robolectric.buildActivity(SplashActivity::class.java, linkTo("https://h5.example/news")).setup()
        // Moves the looper clock two seconds, the splash's wait, so its delayed jump and the relay
        // both run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val started = generateSequence { nextStarted() }.toList()
        assertEquals(setOf(MainActivity::class.java.name, WebActivity::class.java.name),
            started.map { it.component?.className }.toSet())
        val web = started.first { it.component?.className == WebActivity::class.java.name }
        // The other query parameters of the link ride along on the relayed URL.
        assertEquals("https://h5.example/news?from=push", web.getStringExtra(WebActivity.URL))
    }

    /**
     * For each route path, runSportHost turns site plus path into a started Intent. The package
     * manager must resolve that Intent to exactly that page, through the manifest's intent
     * filters.
     */
    @Test
    fun inAppLinksResolveToExactlyTheirPageAndOutsideLinksToTheSplash() {
        val host = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        mapOf(app.getString(R.string.path_main) to MainActivity::class.java, "/post/postDetail?id=2" to PostDetailActivity::class.java,
            "/lottery/plan_detail?id=2" to PlanDetailActivity::class.java, "/lottery/expert_home?id=101" to ExpertHomeActivity::class.java)
            .forEach { (path, page) ->
                host.runSportHost(site + path)
                // queryIntentActivities returns a one-element list only when a single activity's
                // filter matches. A filter that is missing or shared with another page breaks the
                // equality.
                val link = nextStarted()!!
                assertEquals(listOf(page.name), app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name })
            }
        // A link on the app host resolves only to the splash, even when its target is an in-app
        // page, so the splash is what relays it.
        assertEquals(listOf(SplashActivity::class.java.name),
            app.packageManager.queryIntentActivities(linkTo("$site/post/postDetail?id=2"), 0).map { it.activityInfo.name })
    }

    @Test
    fun aPostLinkRelayedByTheSplashOpensThatPost() {
        Robolectric.buildActivity(SplashActivity::class.java, linkTo("$site/post/postDetail?id=2")).setup()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The relayed link is the start without a component, unlike the splash's explicit jump to
        // MainActivity. It is opened in PostDetailActivity by hand.
        val link = generateSequence { nextStarted() }.first { it.component == null }
        val post = Robolectric.buildActivity(PostDetailActivity::class.java, link).setup().get()
        // The title arrives only after the post's reply is handled on the main looper, hence the
        // wait rather than a direct check.
        StandIn.waitFor("the post") { post.findViewById<TextView>(R.id.tvPostTitle)?.text?.toString() == "周末主场对阵利物浦，大家觉得首发怎么排？" }
    }

    @Test
    fun splashWaitsTwoSecondsAndRelaysNothingWithoutALink() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // At 1900 ms nothing has started yet. The next 100 ms reaches the two-second mark, and
        // exactly one start, to MainActivity, appears.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(nextStarted())

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // A second null shows that no link was relayed, and the splash finishes after its jump.
        assertNull(nextStarted())
        assertTrue(splash.get().isFinishing)
    }

    @Test
    fun h5PageLoadsItsUrlUnderItsTitle() {
        // The page loads the given URL and shows the given title in tvBack, with the title group
        // visible.
        launchWebUrl("https://h5.example/doc/policy/", "用户协议")
        val web = Robolectric.buildActivity(WebActivity::class.java, nextStarted()).setup().get()

        assertEquals("https://h5.example/doc/policy/", shadowOf(web.binding.wvWeb).lastLoadedUrl)
        assertEquals("用户协议", web.binding.tvBack.text.toString())
        assertEquals(View.VISIBLE, web.binding.gTitle.visibility)
    }

    /**
     * The session token reaches only pages at the app's own addresses, such as PROMOTION_DOC.
     * goUrl starts a new web page only for web URLs: the file: address starts nothing, while
     * PLAN_RULES starts WebActivity with that URL.
     */
    @Test
    fun h5BridgeGivesTheSessionTokenToTheAppsOwnPagesOnlyAndOpensOnlyWebPages() {
        val user = StandIn.signIn("13800138000")
        launchWebUrl(NetConstant.PROMOTION_DOC, "推广中心")
        val own = Robolectric.buildActivity(WebActivity::class.java, nextStarted()).setup().get()
        assertEquals(user.token, own.getUserToken())
        launchWebUrl("https://h5.example/news")
        val other = Robolectric.buildActivity(WebActivity::class.java, nextStarted()).setup().get()
        assertNull(other.getUserToken())
        other.goUrl("", "file:///data/data/${app.packageName}/databases/")
        assertNull(nextStarted())
        other.goUrl("", NetConstant.PLAN_RULES)
        assertEquals(NetConstant.PLAN_RULES, nextStarted()?.getStringExtra(WebActivity.URL))
        // Clears the signed-in user so that later tests in the same sandbox start signed out.
        getUserDao().clearUserInfo()
    }

    @Test
    fun h5PageHidesItsTitleBarWhenTheUrlAsks() {
        // The bar=1 query parameter makes the page hide its title group.
        launchWebUrl("https://h5.example/doc/plan/?bar=1")
        val web = Robolectric.buildActivity(WebActivity::class.java, nextStarted()).setup().get()
        assertEquals(View.GONE, web.binding.gTitle.visibility)
    }

    @Test
    fun bigImageIsSavedToTheGalleryOnceStorageIsGranted() {
        // Both storage permissions are granted before the start, so the saver can write without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        launchDownloadBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        // WeakDataHolder holds the request weakly, so a garbage collection before the saver reads it would drop it: hold it.
        val request = WeakDataHolder.get().getData("downloadImage")
        val save = Robolectric.buildActivity(SaveBitmapActivity::class.java, nextStarted()).setup().get()
        Reference.reachabilityFence(request)

        // Only .jpg files directly in the public Pictures folder are counted. There must be
        // exactly one, it must not be empty, and the saver must finish.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val saved = pictures.listFiles { f: File -> f.name.endsWith(".jpg") }.orEmpty()
        assertEquals(1, saved.size)
        assertTrue(saved[0].length() > 0)
        assertTrue(save.isFinishing)
    }

    @Test
    fun pickedVideoPlaysInThePlayer() {
        // Every data source the shadow player opens reports a 5000 ms duration with no preparation
        // delay, so preparing completes immediately.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        // Sixteen zero bytes are enough, since the shadow player takes its media info from the
        // provider above.
        val video = File(app.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(16)) }
        launchPlayer(MediaScheme().apply { filePath = video.path; mediaName = "picked" })
        val player = Robolectric.buildActivity(PlayerActivity::class.java, nextStarted()).setup().visible().get()
        // One second of looper time lets the player prepare and start before isPlaying is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertTrue(player.binding.detailPlayer.isPlaying)
    }

    // The album over the device's media store (StandIn.mediaStore), picked through its tiles.

    /** Opens, shown on the screen, the activity the app just started. */
    private inline fun <reified A : Activity> opened(): A {
        // Drains recorded starts until one names A, so earlier starts such as the splash's jump
        // are consumed and lost. It throws NoSuchElementException when none matches.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == A::class.java.name }
        return Robolectric.buildActivity(A::class.java, intent).setup().visible().get()
    }

    /** Taps a view a finger can reach: shown, with a size. */
    private fun tap(view: View) {
        // A hidden view, or one not yet laid out, fails here instead of taking a click no user
        // could make.
        assertTrue("$view is shown with a size", view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** A fresh start on a device whose media store holds the test media, storage and camera allowed. */
    private fun deviceWithMedia(): List<File> {
        // freshStart comes first so that no user, activity or pending config check from an earlier
        // test remains.
        StandIn.freshStart()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Returns the four files the store was filled with, oldest first.
        return StandIn.mediaStore()
    }

    /** The album the app just opened, once its list shows the camera tile and the store's media. */
    private fun album(media: Int): Pair<AlbumActivity, RecyclerView> {
        // media counts the store's items of the album's kind. The wait needs the camera tile plus
        // that many entries, and a bound holder at the last position.
        val album = opened<AlbumActivity>()
        val list = album.findViewById<RecyclerView>(R.id.rvAlbum)
        StandIn.waitFor("the album's tiles") { tiles(list).size == 1 + media && list.findViewHolderForAdapterPosition(media) != null }
        // 300 ms more lets layout and thumbnail loading finish before tiles are measured or
        // tapped.
        StandIn.settle(300)
        return album to list
    }

    /** Feedback, signed in, after its add-image tile was tapped (which opens the album). */
    private fun feedbackAddingImages(): FeedbackActivity {
        StandIn.signIn("13800138000")
        launchFeedback()
        val feedback = opened<FeedbackActivity>()
        // The first child of the upload grid is the add-image tile; clicking its icon opens the
        // album with feedback as the receiver.
        feedback.findViewById<ViewGroup>(R.id.glUploadImage).getChildAt(0).findViewById<View>(R.id.ivReportIcon).performClick()
        return feedback
    }

    /**
     * The cast is unchecked because the type argument is erased at run time; an adapter of another
     * class throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tiles(list: RecyclerView): List<MediaHelper> = (list.adapter as AlbumMoreAdapter<MediaHelper>).getAdapterData().orEmpty()

    /**
     * The !! fails when the position has no bound holder, for example when it is scrolled off the
     * screen.
     */
    private fun tile(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The grid's upload tiles, without the add-image indicator.
     */
    private fun uploads(feedback: Activity) =
        feedback.findViewById<ViewGroup>(R.id.glUploadImage).views().filterIsInstance<ReportImageView>().filter { !it.isIndicator }.toList()

    @Test
    fun albumShowsTheStoresPhotosAndHandsTwoCheckedOnesToFeedback() {
        val media = deviceWithMedia()
        val feedback = feedbackAddingImages()

        // Three items: the two camera photos and the screenshot, since the clip is no photo.
        val (album, list) = album(3)
        assertEquals("所有照片", album.findViewById<TextView>(R.id.tvAlbum).text.toString())
        assertEquals("0/9", album.findViewById<TextView>(R.id.tvSelectCount).text.toString())
        // The camera tile, then the photos newest first (the clip is no photo); three to a row.
        assertTrue(tiles(list)[0].cameraHelper)
        assertEquals("拍照", tile(list, 0).findViewById<TextView>(R.id.tvCamera).text.toString())
        // Newest first is the reverse of mediaStore's oldest-first list without the clip: the
        // screenshot, then the second camera photo, then the first.
        val photos = media.filter { !it.name.endsWith(".mp4") }.reversed().map { it.path }
        assertEquals(photos, tiles(list).drop(1).map { it.path })
        // Tiles 0 and 2 share a top, and tile 3 starts below tile 0's bottom, which means three
        // tiles to a row.
        assertEquals(tile(list, 0).top, tile(list, 2).top)
        assertTrue(tile(list, 3).top > tile(list, 0).bottom)
        assertTrue(tile(list, 1).findViewById<View>(R.id.iv_img).height > 0)

        // Tiles 1 and 3 hold photos[0] and photos[2], which are the paths the upload check looks
        // for later.
        tap(tile(list, 1).findViewById(R.id.v_check_container))
        tap(tile(list, 3).findViewById(R.id.v_check_container))
        assertEquals("2/9", album.findViewById<TextView>(R.id.tvSelectCount).text.toString())
        StandIn.waitFor("the checked tiles dimmed") { listOf(1, 3).all { tile(list, it).findViewById<View>(R.id.v_mask).isShown } }
        assertTrue(!tile(list, 2).findViewById<View>(R.id.v_mask).isShown)
        tap(album.findViewById(R.id.tvConfirm))

        assertTrue(album.isFinishing)
        // Confirming hands both paths to feedback, which uploads each. The server's URL ends in an
        // underscore plus the file name, which is how each upload is matched to its photo.
        StandIn.waitFor("both photos uploaded") { uploads(feedback).size == 2 && uploads(feedback).all { it.isUploadSuccess } }
        val urls = uploads(feedback).map { it.uploadBo!!.url }
        assertTrue(urls.toString(), listOf(photos[0], photos[2]).all { photo -> urls.any { it.endsWith("_" + File(photo).name) } })
    }

    @Test
    fun cameraTileTakesAPhotoToItsOutputAddressWhichIsStoredAndHandedBack() {
        deviceWithMedia()
        val feedback = feedbackAddingImages()
        val (album, list) = album(3)

        tap(tile(list, 0))
        // The camera tile starts the capture for a result, so it is read from the album's shadow
        // rather than from nextStarted.
        val camera = shadowOf(album).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertEquals(KAlbumCore.CAPTURE_IMAGE_CODE, camera.requestCode)
        // The camera app writes its photo to the address it was given, in DCIM/Camera.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output Uri belongs to the album's file provider under the package name, so the write
        // goes through the content resolver into that provider's root.
        assertEquals("${app.packageName}.album.provider", output.authority)
        // Plays the camera app's part by writing a 400x300 JPEG to the given address.
        app.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF8A2BE2.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK comes with no data Intent, so the album has to use the output address it
        // handed out.
        shadowOf(album).receiveResult(camera.intent, Activity.RESULT_OK, null)

        assertTrue(album.isFinishing)
        StandIn.waitFor("the photo uploaded") { uploads(feedback).singleOrNull()?.isUploadSuccess == true }
        // The album asked for a scan of the camera's file, in DCIM/Camera, and handed that file back.
        val path = ShadowMediaScannerConnection.getSavedPaths().single()
        val name = File(path).name
        // The name must fit IMG_, eight digits, an underscore, six digits, then .jpg.
        assertTrue(name, name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/$name").path, path)
        assertTrue(uploads(feedback).single().uploadBo!!.url.endsWith("_$name"))
        // The media store lists it among the photos.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH),
            "${MediaStore.Images.Media.DATA} = ?", arrayOf(path), null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(400, it.getInt(1))
        }
    }

    @Test
    fun backgroundRowCropsThePickedPhotoToFourByThreeAndUploadsIt() {
        val media = deviceWithMedia()
        val id = StandIn.signIn("13800138000").userId
        // The Mine tab's settings button opens it.
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java).setup().visible().get()
        // The background row opens the album in a one-pick mode that leads to cropping.
        settings.findViewById<View>(R.id.llMdBg).performClick()
        val (album, list) = album(3)

        // One photo to pick, so no check boxes: the tile itself picks. The upright photo, 480x640.
        val upright = media[1].path
        // media[1] is the 480x640 camera photo; its position is looked up rather than assumed.
        val position = tiles(list).indexOfFirst { it.path == upright }
        assertEquals(View.GONE, tile(list, position).findViewById<View>(R.id.v_check_container).visibility)
        // With one photo to pick, tapping the tile starts CropActivity for a result under
        // CROP_IMAGE_CODE.
        tap(tile(list, position))
        val started = shadowOf(album).nextStartedActivityForResult
        assertEquals(KAlbumCore.CROP_IMAGE_CODE, started.requestCode)
        val crop = Robolectric.buildActivity(CropActivity::class.java, started.intent).setup().visible().get()
        // settle lets the crop view be laid out, so it has a height before the confirm.
        StandIn.settle(200)
        assertTrue(crop.findViewById<View>(R.id.cropView).height > 0)
        tap(crop.findViewById(R.id.ivConfirm))
        assertTrue(crop.isFinishing)
        // The crop's result code and Intent are passed to the album by hand, because both
        // activities were built separately.
        shadowOf(album).receiveResult(started.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        assertTrue(album.isFinishing)
        val cropped = File(Crop.getOutput(shadowOf(crop).resultIntent)!!.path!!)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(cropped.path, it) }
        // The frame's 4:3 out of the 480x640 photo: its whole width.
        assertTrue("${size.outWidth}x${size.outHeight}", Math.abs(size.outWidth - 480) <= 1 && Math.abs(size.outHeight - 360) <= 1)
        // The user's server row must get a background URL ending in an underscore and the cropped
        // file's name.
        StandIn.waitFor("the new background") {
            StandIn.row("users", "userId", "$id")?.let { JsonParser.parseString(it).asJsonObject.get("background")?.asString }
                ?.endsWith("_" + cropped.name) == true
        }
    }

    @Test
    fun pickedVideoShowsInThePostEditorAndPlaysFromThere() {
        val media = deviceWithMedia()
        // A 3000 ms duration for every source, so the clip tile reads 00:03 and the player can
        // start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        StandIn.signIn("13800138000")
        ARouter.getInstance().build(RouterPath.RICH_EDIT_WRITE).navigation()
        val editor = opened<WritePostActivity>()
        editor.binding.ivPickVideo.performClick()

        // One item: the video album lists only the clip, after the camera tile.
        val (album, list) = album(1)
        assertEquals("全部视频", album.findViewById<TextView>(R.id.tvAlbum).text.toString())
        assertEquals("拍摄视频", tile(list, 0).findViewById<TextView>(R.id.tvCamera).text.toString())
        val clip = media.single { it.name.endsWith(".mp4") }.path
        assertEquals(clip, tiles(list)[1].path)
        assertEquals("00:03", tile(list, 1).findViewById<TextView>(R.id.tv_time).text.toString())
        tap(tile(list, 1).findViewById(R.id.v_check_container))
        tap(album.findViewById(R.id.tvConfirm))

        assertTrue(album.isFinishing)
        // The editor's view model receives the picked path once the album's result reaches it, and
        // only then is the video view shown.
        StandIn.waitFor("the picked video") { editor.vm.videoSelectLiveData.value?.filePath == clip }
        val shown = editor.findViewById<View>(R.id.layoutVideo)
        assertEquals(View.VISIBLE, shown.visibility)
        shown.performClick()
        val play = opened<PlayerActivity>()
        // The player receives the clip's path inside the serializable mediaScheme extra.
        assertEquals(clip, (play.intent.getSerializableExtra("mediaScheme") as MediaScheme).filePath)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(play.binding.detailPlayer.isPlaying)
    }

    @Test
    fun albumClosesWhenStorageIsDenied() {
        val host = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The album asks for its permissions at setup, which is the request read back below.
        KAlbumCore.with(host).navigation()
        val started = generateSequence { nextStarted() }.first { it.component?.className == AlbumActivity::class.java.name }
        val album = Robolectric.buildActivity(AlbumActivity::class.java, started).setup().get()
        val request = shadowOf(album).lastRequestedPermission
        // Answers the album's last permission request with every permission denied by calling the
        // callback directly.
        album.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        // The album finishes without ever adding AlbumFragment.
        assertTrue(album.isFinishing)
        assertTrue(album.supportFragmentManager.fragments.none { it is AlbumFragment })
    }
}
