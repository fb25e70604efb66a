/*
 * Stores arbitrary objects in the SharedPreferences file named after the package. saveObject
 * Java-serializes the object to bytes, Base64-encodes them and stores the result as a string.
 * getObject reverses those steps, so a value can only be read back while its class is still
 * available and compatible.
 */
package com.briravia.app.component.db

import android.content.Context
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object ObjectSave {
    fun saveObject(context: Context, key: String?, `object`: Any?) {
        val sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
        var bis = ByteArrayOutputStream()
        var os: ObjectOutputStream? = null
        try {
            os = ObjectOutputStream(bis)
            // A non-Serializable object throws NotSerializableException, which is an IOException.
            // It is only printed, and nothing is written under the key.
            os.writeObject(`object`)
            val base64 = Base64.encode(bis.toByteArray(), Base64.DEFAULT)

            val objectString = String(base64)
            val editor = sp.edit()
            editor.putString(key, objectString)
            // commit writes synchronously, so the value is stored before saveObject returns.
            editor.commit()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bis.close()
                os?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    fun <T> getObject(context: Context, key: String?): T? {
        val sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
        // An absent key returns null before any decoding is attempted.
        if (!sp.contains(key))
            return null

        val base64 = Base64.decode(sp.getString(key, null), Base64.DEFAULT)
        var bis: ByteArrayInputStream = ByteArrayInputStream(base64)
        var inputStream: ObjectInputStream? = null
        try {
            inputStream = ObjectInputStream(bis)
            // Stream failures and unknown classes are caught below and end in the null return
            // rather than an exception.
            return inputStream.readObject() as T?
        } catch (e: IOException) {
        } catch (e: ClassNotFoundException) {
        } finally {
            try {
                bis.close()
                inputStream?.close()
            } catch (ex: IOException) {
            }
        }
        return null
    }
}
