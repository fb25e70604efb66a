/*
 * Reads the aspect, circle flag, source image and output Uri from the Intent that Crop.start
 * builds. It decodes the source downscaled and shows it in the crop view. The cancel and confirm
 * buttons are wired only after the image has loaded. If decoding fails, the screen shows an error
 * toast and finishes without setting a result.
 */
package com.calnomex.app.album.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.IOException
import androidx.core.net.toFile
import com.calnomex.app.album.R
import com.calnomex.app.album.activity.AlbumSelectActivity
import com.calnomex.app.album.databinding.KlActivityCropBinding
import com.calnomex.app.album.ui.showKToast

/**
 * Crop screen started by Crop.start: shows the source image under the crop frame; confirm saves
 * the framed part as JPEG to the output Uri and returns RESULT_OK with that Uri, cancel returns
 * RESULT_CANCELED.
 */
class CropActivity : AlbumSelectActivity<KlActivityCropBinding>() {

    /**
     * Read lazily once from the launching Intent; it is null when the extra is absent, and
     * saveCrop then shows the error toast instead of writing.
     */
    private val output: Uri? by lazy { intent.getParcelableExtra(Crop.EXTRA_OUTPUT) }

    override fun initViewBinding() = KlActivityCropBinding.inflate(layoutInflater)

    override fun enableDarkModel(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // A missing aspect extra falls back to 0F, the same value Crop sends for a free frame.
        binding.cropView.aspect = intent.getFloatExtra(Crop.EXTRA_ASPECT, 0F)
        binding.cropView.circle = intent.getBooleanExtra(Crop.EXTRA_CIRCLE, false)
        val bitmap = intent.getParcelableExtra<Uri>(Crop.EXTRA_SOURCE)?.let { decode(it) }
        // Returning here leaves both buttons without listeners, because the activity is already
        // finishing.
        if (bitmap == null) {
            showKToast(R.string.kl_crop_error)
            finish()
            return
        }
        binding.cropView.setImageBitmap(bitmap)
        binding.ivCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.ivConfirm.setOnClickListener { saveCrop() }
    }

    private fun saveCrop() {
        val target = output
        val cropped = binding.cropView.getCroppedBitmap()
        if (target == null || cropped == null) {
            showKToast(R.string.kl_crop_error)
            return
        }
        // toFile accepts only file: Uris, which Crop.start supplies through Uri.fromFile.
        target.toFile().outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra(Crop.EXTRA_OUTPUT, target))
        finish()
    }

    /**
     * Reads the image downsampled by powers of two until its longer side is at most MAX_SIDE.
     */
    private fun decode(uri: Uri): Bitmap? = try {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        // With integer division, a 5000 by 3000 image gives 5000 > 2048 at sample 1, 2500 > 2048
        // at 2, and 1250 at 4. It is therefore decoded at about 1250 by 750.
        while (maxOf(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sample }
        // The stream is opened a second time because the bounds pass above has already consumed
        // the first one.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }

    companion object {
        private const val MAX_SIDE = 2048
        /**
         * JPEG quality on compress's 0 to 100 scale.
         */
        private const val QUALITY = 90
    }
}
