/*
 * Plays a single video described by a MediaScheme extra delivered through the router route.
 * initView attaches a PlayerController titled with the media name to the bound player view, then
 * startPlayer builds a URI and starts playback. Pause and resume are forwarded to the player view,
 * while back presses and teardown go through the VideoPlayerManager singleton.
 */
package com.calnomex.app.ijkplayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.net.Uri
import android.os.Bundle
import com.briravia.app.component.bean.MediaScheme
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.view.showErrorToast
import com.calnomex.app.ijkplayer.databinding.ActivityIkPlayerBinding
import java.io.File

@Route(path = RouterPath.PATH_PLAY_VIDEO)
class PlayerActivity : BaseBindingActivity<ActivityIkPlayerBinding>() {

    /**
     * Evaluates to null when the extra is missing or is not a MediaScheme, and then startPlayer
     * does nothing.
     */
    private val mediaScheme by lazy { intent.getSerializableExtra("mediaScheme") as? MediaScheme }

    override fun getViewBinding() = ActivityIkPlayerBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val videoPlayer = binding.detailPlayer
        val controller = PlayerController(baseContext)
        controller.setTitle(mediaScheme?.mediaName)
        videoPlayer.setController(controller)
        startPlayer()
    }

    private fun startPlayer() {
        mediaScheme?.let { scheme ->
            // A local file takes precedence over a remote host + path
            val uri = when {
                scheme.filePath.isNullOrEmpty().not() -> Uri.fromFile(File(scheme.filePath))
                scheme.host.isNullOrEmpty().not() && scheme.urlPath.isNullOrEmpty().not() -> Uri.parse("${scheme.host}${scheme.urlPath}")
                else -> {
                    showErrorToast("播放地址错误!")
                    // Only the toast is shown; setUp and start are skipped.
                    return@let
                }
            }
            binding.detailPlayer.setUp(uri, null)
            binding.detailPlayer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.detailPlayer.onActivityPause()
    }

    override fun onResume() {
        super.onResume()
        binding.detailPlayer.onActivityResume()
    }

    override fun onBackPressed() {
        // The manager handles the back press first; when it returns true, the activity stays open.
        if (VideoPlayerManager.instance().onBackPressed()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoPlayerManager.instance().releaseVideoPlayer()
    }

}
