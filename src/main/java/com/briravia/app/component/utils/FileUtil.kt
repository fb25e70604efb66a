/*
 * Reads and saves files for the app: a file's size, a raw resource as text, and images copied into
 * the public Pictures folder. Both save methods hand a writer to saveToPictures, which owns the
 * file name, the stream and the media scan. saveToPictures turns any exception into null.
 */
package com.briravia.app.component.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.annotation.RawRes
import com.briravia.app.component.core.AppManager
import java.io.File
import java.io.OutputStream

object FileUtil {

    /**
     * 文件大小（字节），文件不存在时为 0
     */
    fun getFileLength(path: String?): Long {
        if (path.isNullOrEmpty()) return 0
        return File(path).length()
    }

    /**
     * 读取 raw 资源的文本内容，读取失败时为 null
     */
    fun getRawFile(@RawRes resId: Int): String? {
        return try {
            // use closes the resource stream even when reading throws; the text is decoded as
            // UTF-8.
            AppManager.application.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 把图片文件保存到相册，返回保存的路径，失败时为 null
     */
    fun saveImage(context: Context, file: File): String? {
        return saveToPictures(context) { out -> file.inputStream().use { it.copyTo(out) } }
    }

    /**
     * 把 bitmap 保存到相册，返回保存的路径，失败时为 null
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?): String? {
        bitmap ?: return null
        return saveToPictures(context) { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
    }

    /**
     * Writes a new jpg into the public Pictures folder and has the media scanner add it to the
     * gallery.
     */
    @Suppress("DEPRECATION")
    private fun saveToPictures(context: Context, write: (OutputStream) -> Unit): String? {
        return try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            // A millisecond timestamp names the file, so saves made in different milliseconds
            // never share a name.
            val target = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
            target.outputStream().use(write)
            // The scan runs asynchronously; the path is returned without waiting for it.
            MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
