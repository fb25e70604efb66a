/*
 * Produces a lowercase hex MD5 fingerprint of a package's first signing certificate: getSignature
 * finds the package using the flag that suits the API level, takes the first signer, digests its
 * bytes and passes the digest to bytesToHexString.
 */
package com.briravia.app.component.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.security.MessageDigest
import java.util.Locale

object SignatureUtils {

    // 获得应用签名
    fun getSignature(context: Context, packageName: String? = null): String {
        // A null or blank packageName means the caller's own package, and no match returns an
        // empty string.
        val sigPackage = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            context.packageManager.getInstalledPackages(PackageManager.GET_SIGNING_CERTIFICATES)
        else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)
        }).firstOrNull {
            val pkName = if (packageName.isNullOrBlank()) context.packageName else packageName
            it.packageName == pkName
        } ?: return ""

        // Only the first signer is used, and a null or empty signer array returns an empty string.
        val sig = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            sigPackage.signingInfo.apkContentsSigners
        else {
            @Suppress("DEPRECATION")
            sigPackage.signatures
        }).takeIf { it.isNullOrEmpty().not() }?.get(0) ?: return ""

        val b64 = MessageDigest.getInstance("MD5").run {
            update(sig.toByteArray())
            digest()
        }
        return bytesToHexString(b64)
    }

    fun bytesToHexString(bytes: ByteArray?): String {
        val sb = StringBuilder("")
        if (bytes == null || bytes.isEmpty()) {
            return ""
        }
        // Each byte is masked to 0..255 and padded to two digits, so byte -1 gives ff and byte 10
        // gives 0a, and a 16-byte MD5 digest becomes 32 characters.
        for (element in bytes) {
            val item = Integer.toHexString(0xFF and element.toInt())
                .uppercase(Locale.getDefault())
            if (item.length < 2) {
                sb.append(0)
            }
            sb.append(item)
        }
        return sb.toString().lowercase(Locale.ROOT)
    }

}
