/*
 * Returns the lowercase hex MD5 of a string's UTF-8 bytes, or an empty string if the platform has
 * no MD5 digest.
 */
package com.briravia.app.component.net

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5 {
    /**
     * 获取字符串的 md5
     */
    fun toMd5(content: String) : String{
        return try {
            val messagedigest: MessageDigest = MessageDigest.getInstance("MD5")
            val bytes = content.toByteArray()
            val digest: ByteArray = messagedigest.digest(bytes)
            val sb = StringBuffer()
            digest.forEach { b ->
                var str = Integer.toHexString(b.toUByte().toInt())
                if (str.length < 2) str = "0$str"
                sb.append(str)
            }
            sb.toString()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
            ""
        }
    }
}
