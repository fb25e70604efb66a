/*
 * Saves an image to storage after asking for storage permissions. initView starts the request
 * through RunPermission, and this activity is its callback. onPermissionRequest shows a hint, and
 * onRequestPermissionsResult forwards the system answer so that onPermissionGranted can run. On
 * grant, it reads the SaveImageModel kept in WeakDataHolder under "downloadImage". A network image
 * is downloaded through ImageDisplay, then copied with FileUtil, and the screen finishes from the
 * download callbacks. A local bitmap is saved inline and the screen finishes at once. A denial
 * shows an error toast and finishes.
 */
package com.briravia.app.component.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.briravia.app.component.bean.SaveImageModel
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.databinding.LkrActivityAlbumPermissionBinding
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.FileUtil
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showBottomToast
import com.briravia.app.component.view.showErrorToast
import com.calnomex.app.album.R
import com.calnomex.app.album.core.RunPermission
import com.calnomex.app.album.core.WeakDataHolder

import java.io.File

@Route(path = RouterPath.COMPONENT_DOWNLOAD)
class SaveBitmapActivity : BaseBindingActivity<LkrActivityAlbumPermissionBinding>(),
    RunPermission.OnPermissionRequestCallback {

    /**
     * Lazy, so the dialog is only built when a save actually starts.
     */
    private val loadingProgress by lazy {
        ProgressDialog(this)
    }

    override fun getViewBinding(): LkrActivityAlbumPermissionBinding {
        return LkrActivityAlbumPermissionBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The "album" tag and the hint string id go to RunPermission together with this activity
        // as the callback target.
        RunPermission.requestPermission(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ),
            "album",
            R.string.kl_hint_storage_permission,
            this
        )
    }

    /**
     * flag tells whether permission was granted. The hint is hidden in both cases before
     * branching.
     */
    override fun onPermissionGranted(permissions: Array<out String>, flag: Boolean, tag: String?) {
        binding.tvPermissionHint.visibility = View.GONE
        if (flag) {
            binding.tvPermissionHint.gone()
        }

        if (flag) {
            // The as? cast turns missing or differently typed data into null. A null model saves
            // nothing and falls through to finish.
            val saveModel = WeakDataHolder.get().getData("downloadImage") as? SaveImageModel
            saveModel?.let { saveImage(it) }
            // A network save must stay open until its download callback finishes the screen. Any
            // other case, including a null model, finishes here.
            if (saveModel?.isNetImage != true) finish()
        } else {
            showErrorToast(R.string.kl_hint_storage_permission_denied)
            finish()
        }
    }

    private fun saveImage(saveModel: SaveImageModel) {
        if (saveModel.isNetImage) {
            loadingProgress.show()

            ImageDisplay.downloadImage(this, saveModel.url, object :
                ImageDisplay.OnPreloadImageListener {

                override fun onPreloadImageSuccess(imgFile: File) {
                    imgFile?.run {
                        val bitmapPath = this@SaveBitmapActivity.let {
                            // FileUtil.saveImage yields a path or null. A path shows a success
                            // toast that includes it, and null shows the failure toast.
                            FileUtil.saveImage(it, this)
                        }
                        bitmapPath?.let { showBottomToast("图片保存成功！$it") }
                            ?: showErrorToast("图片保存失败！")
                    } ?: showErrorToast("图片保存失败！")

                    // Both download outcomes dismiss the dialog and then finish, so the screen
                    // never outlives the callback.
                    loadingProgress.dismiss()
                    finish()
                }

                override fun onPreloadImageError(error: String?) {
                    showErrorToast("图片保存失败！")
                    loadingProgress.dismiss()
                    finish()
                }
            })
        } else {
            loadingProgress.show()
            // Runs between show and dismiss on the calling thread; this path does not finish here,
            // because onPermissionGranted does that.
            FileUtil.saveBitmapToFile(this, saveModel.bitmap)
            loadingProgress.dismiss()
        }
    }

    override fun onPermissionRequest(strId: Int) {
        // Makes the hint visible and shows whichever string resource RunPermission passes in.
        binding.tvPermissionHint.visibility = View.VISIBLE
        binding.tvPermissionHint.setText(strId)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hides the hint once the system dialog is answered, then hands the result to
        // RunPermission so it can invoke the callbacks above.
        binding.tvPermissionHint.visibility = View.GONE
        RunPermission.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Recycles the "downloadImage" value only when it is itself a Bitmap; a SaveImageModel stored
     * under that key is left untouched.
     */
    override fun onDestroy() {
        (WeakDataHolder.get().getData("downloadImage") as? Bitmap)?.recycle()
        super.onDestroy()
    }
}
