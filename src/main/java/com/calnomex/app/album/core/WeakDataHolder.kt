package com.calnomex.app.album.core

import java.lang.ref.WeakReference

/**
 * Hands objects too large or not parcelable for an Intent (preview lists, bitmaps) from one
 * screen to the next under a string key. Only weak references are kept, so a value lives as long
 * as something else still holds it; getData then returns null.
 */
class WeakDataHolder private constructor() {

    private val data = HashMap<String, WeakReference<Any>>()

    /**
     * Replaces whatever was saved under [key] before.
     */
    fun saveData(key: String, value: Any?) {
        if (value == null) data.remove(key) else data[key] = WeakReference(value)
    }

    fun getData(key: String): Any? {
        val value = data[key]?.get()
        // Cleared references are dropped on the way.
        if (value == null) data.remove(key)
        return value
    }

    companion object {
        private val instance by lazy { WeakDataHolder() }

        fun get(): WeakDataHolder = instance
    }
}
