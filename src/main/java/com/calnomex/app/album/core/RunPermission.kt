/*
 * Requests runtime permissions and reports the outcome through a callback, keeping the latest tag
 * and callback in singleton state. requestPermission answers at once when every permission is
 * already granted. Otherwise it asks the system and passes the callback the message resource id to
 * show. The host Activity must forward its onRequestPermissionsResult here, where the result is
 * matched by request code and reported with the stored tag.
 */
package com.calnomex.app.album.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal object RunPermission {

    /**
     * Overwritten by each request; a new request made before the previous result arrives gets that
     * result reported to the newer callback and tag.
     */
    private var permissionTag: String? = null
    private var callback: OnPermissionRequestCallback? = null

    fun requestPermission(
        context: Context?,
        permissions: Array<String>,
        tag: String?,
        resId: Int = 0,
        callback: OnPermissionRequestCallback?
    ) {
        this.permissionTag = tag
        this.callback = callback
        if (checkPermission(context, permissions)) {
            callback?.onPermissionGranted(permissions, true, this.permissionTag)
        } else {
            // Needs an Activity: the cast throws for any other Context, including null.
            ActivityCompat.requestPermissions(context as Activity, permissions, RESULT_CODE)
            callback?.onPermissionRequest(resId)
        }
    }

    /**
     * All permissions must be granted. An empty array counts as granted, and a null context as not
     * granted.
     */
    private fun checkPermission(context: Context?, permissions: Array<String>): Boolean {
        if (context != null) {
            var bool = true
            for (s in permissions) {
                bool = bool && ContextCompat.checkSelfPermission(
                    context,
                    s
                ) == PackageManager.PERMISSION_GRANTED
            }
            return bool
        }
        return false
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == RESULT_CODE) {
            // An empty grantResults counts as denied; otherwise every entry must be
            // PERMISSION_GRANTED.
            var bool = grantResults.isNotEmpty()
            for (i in grantResults) {
                bool = bool && i == PackageManager.PERMISSION_GRANTED
            }
            callback?.onPermissionGranted(permissions, bool, this.permissionTag)
        }
    }

    private const val RESULT_CODE = 0x0587


    interface OnPermissionRequestCallback {

        fun onPermissionRequest(strId: Int)

        fun onPermissionGranted(permissions: Array<out String>, isGranted: Boolean, tag: String?)
    }
}
