/*
 * Wraps platform calls the app needs outside any one screen: installing a downloaded apk, reading
 * its own version and manifest meta-data, opening the market page and copying text. The methods
 * that take a nullable context return early or return a default (0 or empty) when it is null.
 * gotoRate and getMetaData use AppManager.application instead, so they need no caller context.
 */
package com.briravia.app.component.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import com.briravia.app.component.core.AppManager
import java.io.File

object AppUtils {

    /**
     * Authority the FileProvider must be declared with in the manifest; getUriForFile throws
     * IllegalArgumentException when the file lies outside the paths that provider shares.
     */
    private const val FILE_PROVIDER = "com.briravia.sport.fileprovider"

    /**
     * 安装apk，文件经 FileProvider 交给系统安装器
     */
    fun installApk(context: Context?, filePath: String?) {
        if (context == null || filePath.isNullOrEmpty()) return
        val uri = FileProvider.getUriForFile(context, FILE_PROVIDER, File(filePath))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK because the context may be the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /**
     * 版本号，没有 context 时为 0
     */
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context?): Int {
        context ?: return 0
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    /**
     * 版本名，没有 context 时为空
     */
    fun getVersionName(context: Context?): String {
        context ?: return ""
        // versionName may be null in the package info, and that becomes the empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * 去应用市场评分
     */
    fun gotoRate() {
        val context = AppManager.application
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No market app installed: nothing to open.
        }
    }

    /**
     * 读取 manifest 中 application 的 meta-data，没有时为 null
     */
    fun getMetaData(key: String): String? {
        val context = AppManager.application
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Any meta-data type is returned through toString, so an integer value 5 comes back as
        // "5".
        return info.metaData?.get(key)?.toString()
    }

    /**
     * 复制文字到剪贴板
     */
    fun copyClipboardText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
