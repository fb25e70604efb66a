/*
 * Shows the album picker after asking for storage read and write permission through RunPermission,
 * using the tag "album". RunPermission calls onPermissionRequest to show a hint text, and calls
 * onPermissionGranted once the result is known. If the flag is true, an AlbumFragment built from
 * the launch extras is placed into the content frame. Otherwise a toast is shown and the screen
 * closes. Activity results are passed on to CameraUtil.
 */
package com.calnomex.app.album.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.calnomex.app.album.R
import com.calnomex.app.album.core.CameraUtil
import com.calnomex.app.album.core.RunPermission
import com.calnomex.app.album.databinding.KlActivityAlbumSelectBinding
import com.calnomex.app.album.ext.showReplaceAddFragment
import com.calnomex.app.album.ui.AlbumFragment
import com.calnomex.app.album.ui.showKToast

class AlbumActivity : AlbumSelectActivity<KlActivityAlbumSelectBinding>(), RunPermission.OnPermissionRequestCallback {

    /**
     * The default of 101 matches the default media type in KAlbumCore.
     */
    private val mediaType by lazy { intent.getIntExtra("mediaType", 101) }

    /**
     * This is 0 whenever the launcher did not send maxSelect, which is the case for any media type
     * other than 101.
     */
    private val maxSelect by lazy { intent.getIntExtra("maxSelect", 0) }

    override fun initViewBinding() = KlActivityAlbumSelectBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        RunPermission.requestPermission(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), "album", R.string.kl_hint_storage_permission, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The hint is hidden as soon as the system returns, before RunPermission handles the
        // result and calls back.
        binding.tvPermissionHint.isVisible = false
        RunPermission.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CameraUtil.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onPermissionGranted(permissions: Array<out String>, flag: Boolean, tag: String?) {
        binding.tvPermissionHint.isVisible = false
        // flag decides between showing the picker and closing the screen with a denial message.
        if (flag) {
            showReplaceAddFragment(null, AlbumFragment.create(mediaType, maxSelect), binding.flContent.id, false)
        } else {
            showKToast(R.string.kl_hint_storage_permission_denied)
            finish()
        }
    }

    override fun onPermissionRequest(strId: Int) {
        binding.tvPermissionHint.isVisible = true
        binding.tvPermissionHint.setText(strId)
    }

}
