/*
 * Starts the system camera for a photo or a video, writing into a timestamped file whose path is
 * kept in capturePath, and then handles the activity result. onActivityResult must get the request
 * code that started the capture. It scans the file into the media store, then either launches Crop
 * with KAlbumCore's circle and aspect settings or finishes the activity and passes the path to
 * KAlbumCore.callback. A later result under 9849 reads the cropped output URI and delivers that
 * file instead. capturePath is singleton state, so a second capture started before the first
 * result arrives overwrites it.
 */
package com.calnomex.app.album.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.R
import com.calnomex.app.album.crop.Crop
import com.calnomex.app.album.loader.MediaParse
import com.calnomex.app.album.ui.showKToast
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

internal object CameraUtil {

    private const val JPEG_FILE_PREFIX = "IMG_"
    private const val JPEG_FILE_SUFFIX = ".jpg"
    private const val MP4_FILE_SUFFIX = ".mp4"
    private const val VID_FILE_PREFIX = "VID_"
    private const val CAMERA_PROVIDE_NAME = ".album.provider"
    /**
     * Set by each capture call and read in onActivityResult; nothing clears it after use.
     */
    private var capturePath: String? = null
    private var cropFile: File? = null

    /**
     * Request code 9847 marks a photo result in onActivityResult. A null activity does nothing.
     */
    fun cameraCaptureImage(activity: Activity?) {
        if (activity != null) {
            // media type 101 = image
            val captureFile = createCameraFile(activity, 101)
            capturePath = captureFile.path
            // createFileUri gives a FileProvider content URI on Android N and later and a file URI
            // before that; the camera app writes to it through EXTRA_OUTPUT.
            val outUri: Uri? = createFileUri(activity, capturePath)
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
            activity.startActivityForResult(captureIntent, 9847)
        }
    }

    /**
     * Follows the same flow as cameraCaptureImage, but with request code 9848 and a .mp4 file. The
     * URI is built inline rather than through createFileUri.
     */
    fun cameraCaptureVideo(activity: Activity?) {
        if (activity != null) {
            // media type 100 = video
            val captureFile = createCameraFile(activity, 100)
            capturePath = captureFile.path
            val outUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(activity,
                        activity.packageName + CAMERA_PROVIDE_NAME, captureFile)
                } else {
                    Uri.fromFile(captureFile)
                }
            val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
            activity.startActivityForResult(captureIntent, 9848)
        }
    }

    /**
     * The name is prefix, a yyyyMMdd_HHmmss timestamp and suffix, so two captures of the same type
     * in the same second resolve to the same path. Any mediaType other than 100 gets the image
     * prefix and .jpg.
     */
    private fun createCameraFile(context: Context, mediaType: Int): File {
        val fileNamePrefix =
            if (mediaType == 100) VID_FILE_PREFIX else JPEG_FILE_PREFIX
        val fileNameSuffix =
            if (mediaType == 100) MP4_FILE_SUFFIX else JPEG_FILE_SUFFIX
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        //来源于MediaStore拍照的图片保存路径为：/storage/emulated/0/DCIM/Camera?
        val dir = Environment.getExternalStoragePublicDirectory("${Environment.DIRECTORY_DCIM}${File.separator}Camera")
        // mkdirs may fail, so the directory's existence is checked again before the public
        // directory is used.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        if (dir.exists()){
            return File(dir, "$fileNamePrefix$timeStamp$fileNameSuffix")
        }

        //如果无法通过公共目录保存文件的情况，将文件保存到私有目录
        var directory: File? = null
        directory = context.getExternalFilesDir("IMG_" + System.currentTimeMillis() + JPEG_FILE_SUFFIX)
        if (directory == null) {
            //获取不到SD卡路径,直接安装到内部存储
            directory = File("/data/data/" + context.packageName + "/image/")
            directory.mkdirs()
        }
        return File(directory, "$fileNamePrefix$timeStamp$fileNameSuffix")
    }

    /**
     * A null context gives null. On N and later, FileProvider.getUriForFile throws
     * IllegalArgumentException when the file is outside the paths configured for this authority.
     */
    fun createFileUri(context: Context?, path: String?): Uri? {
        if (context != null) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context,
                    context.packageName + CAMERA_PROVIDE_NAME, File(path))
            } else {
                Uri.fromFile(File(path))
            }
        }
        return null
    }

    private fun createCropFile(context: Context?): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        var file: File?
        if (Build.VERSION.SDK_INT >= 30) {
            //Scope Storage
            file = Environment.getExternalStoragePublicDirectory("${Environment.DIRECTORY_PICTURES}${File.separator}KAlbum")
            if (!file.exists()) {
                file.mkdirs()
            }
        } else {
            file = context?.externalCacheDir
            if (file != null) {
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            if (file == null) {
                //external file manager not mounted
                file = File("/data/data/" + (context?.packageName ?: null) + "/cache/")
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
        }
        return File(file, "IMG_CROP_$timeStamp.jpg")
    }

    fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results return early and leave capturePath as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            9847, 9848 -> {
                if (capturePath != null) {
                    // Registers the new file with the media store without waiting for the scan to
                    // finish.
                    MediaScannerConnection.scanFile(context, arrayOf(capturePath), null, null)
                }

                // Crops only when KAlbumCore.isCrop is true; otherwise the captured path is
                // returned directly.
                if (KAlbumCore.isCrop == true) {
                    // Without a stored capture path or a URI, the result is dropped without
                    // notice.
                    val srcUri = createFileUri(context, capturePath ?: return) ?: return

                    val crop = Crop.of(srcUri)
                    if (KAlbumCore.isCircle) {
                        crop.circle(true)
                    }
                    crop.withAspect(KAlbumCore.aspect)
                        .start(context)

                } else {
                    context?.finish()

                    // Delivers a one-element array holding capturePath. Only the crop branch
                    // checks that path for null, so here it may be null.
                    KAlbumCore.callback?.invoke(arrayOf(capturePath))

                }
            }
            9849 -> {
                // A missing crop output URI ends handling. toFile requires a file-scheme URI and
                // throws for any other scheme.
                val destinationUri = Crop.getOutput(data) ?: return
                val outputFile = destinationUri.toFile()
                if (outputFile.exists()) {
                    context?.finish()
                    KAlbumCore.callback?.invoke(arrayOf(outputFile.path))

                } else {
                    // If the cropped file is absent, a toast is shown and the activity stays open.
                    showKToast(R.string.kl_crop_error)
                    return
                }
            }
            else -> {
                // Request codes other than these three are ignored.
                return
            }
        }
    }

    private fun callbackCrop(context: Context?) {
        cropFile?.run {
            MediaScannerConnection.scanFile(context, arrayOf(this.path), arrayOf("image/*")) { path, uri ->
                var filePath = File(path).path
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val file = File(context?.externalCacheDir, File(path).name)
                    file.mkdirs()
                    filePath = file.path
                    moveFile(File(path), file)
                }
                (context as? Activity)?.finish()
                Handler(Looper.getMainLooper()).post {

                    KAlbumCore.callback?.invoke(arrayOf(filePath))

                }
            }
        }
    }

    private fun createCropUri(context: Context?, file: File): Uri? {
        return if (Build.VERSION.SDK_INT >= 30) {
            MediaParse.addImageFile(context, file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * A null context does nothing. startActivity throws ActivityNotFoundException when no app
     * handles video/mp4 for this URI.
     */
    fun playVideo(context: Context?, path: String?) {
        context?.run {
            val it = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(path)
            it.setDataAndType(uri, "video/mp4")
            startActivity(it)
        }
    }




    private fun saveBitmap(file: File, bitmap: Bitmap) {
        if (file.exists()) {
            file.delete()
        }
        val outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
    }

    private inline fun <T1: Any, T2: Any, R: Any> ifNotNull(t1: T1?, t2: T2?, noinline block: ((T1, T2) -> R)?): R? {
        return if (t1 != null && t2 != null && block != null) block(t1, t2) else null
    }

    private fun moveFile(file: File, destFile: File): Boolean {
        return ifNotNull(file, destFile) { src, dest ->
            if (src.exists()) {
                if (dest.exists()) {
                    dest.delete()
                }
                dest.createNewFile()

                val fis = FileInputStream(src)
                val fos = FileOutputStream(dest.path)

                val buffer = ByteArray(1024)
                var len: Int
                while (fis.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }

                fos.flush()
                fos.close()
                fis.close()
                true
            } else false
        } ?: false
    }
}
