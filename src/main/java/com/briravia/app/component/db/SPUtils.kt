/*
 * Provides typed save and read overloads over one SharedPreferences file, whose name is the
 * package name followed by "_shared". There is one saveValue/getValue pair for each of Int, Long,
 * String, Float and Boolean. With a null context, saves do nothing and reads return the caller's
 * default. Saves use commit, so they write synchronously.
 */
package com.briravia.app.component.db

import android.content.Context

object SPUtils {

    /**
     * With a null context the name is just "_shared", but every caller also needs the context to
     * open the preferences, so that name is never used for storage.
     */
    private fun getSPName(context: Context?): String {
        var packageName = ""
        if(context != null && context.packageName != null) packageName = context.packageName
        packageName += "_shared"
        return packageName
    }

    fun saveValue(context: Context?,key : String, value: Int) {
        getSPName(context)?.let {name ->
            context?.getSharedPreferences(name, Context.MODE_PRIVATE)?.edit()?.putInt(key, value)?.commit()
        }
    }

    /**
     * A missing key returns def. Reading a key through a getter of a different type than it was
     * saved with throws ClassCastException from SharedPreferences.
     */
    fun getValue(context: Context?, key: String, def: Int): Int {
        return getSPName(context)?.let {
            context?.getSharedPreferences(it, Context.MODE_PRIVATE)?.getInt(key, def)
        } ?: def
    }

    fun saveValue(context: Context?,key : String, value: Long) {
        getSPName(context)?.let {name ->
            context?.getSharedPreferences(name, Context.MODE_PRIVATE)?.edit()?.putLong(key, value)?.commit()
        }
    }

    fun getValue(context: Context?, key: String, def: Long): Long {
        return getSPName(context)?.let {
            context?.getSharedPreferences(it, Context.MODE_PRIVATE)?.getLong(key, def)
        } ?: def

    }

    fun saveValue(context: Context?,key : String, value: String) {
        getSPName(context)?.let {name ->
            context?.getSharedPreferences(name, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.commit()
        }
    }

    /**
     * Returns def when the key is absent or the context is null. If that result would be null, for
     * example when def is null, it returns "" so the return type stays non-null.
     */
    fun getValue(context: Context?, key: String, def: String?): String {
        return getSPName(context)?.let {
            context?.getSharedPreferences(it, Context.MODE_PRIVATE)?.getString(key, def) ?: def
        } ?: ""
    }

    fun saveValue(context: Context?,key : String, value: Float) {
        getSPName(context)?.let {name ->
            context?.getSharedPreferences(name, Context.MODE_PRIVATE)?.edit()?.putFloat(key, value)?.commit()
        }
    }

    fun getValue(context: Context?, key: String, def: Float): Float {
        return getSPName(context)?.let {
            context?.getSharedPreferences(it, Context.MODE_PRIVATE)?.getFloat(key, def)
        } ?: def

    }

    fun saveValue(context: Context?,key : String, value: Boolean) {
        getSPName(context)?.let {name ->
            context?.getSharedPreferences(name, Context.MODE_PRIVATE)?.edit()?.putBoolean(key, value)?.commit()
        }
    }

    fun getValue(context: Context?, key: String, def: Boolean): Boolean {
        return getSPName(context)?.let {
            context?.getSharedPreferences(it, Context.MODE_PRIVATE)?.getBoolean(key, def)
        } ?: def
    }
}
