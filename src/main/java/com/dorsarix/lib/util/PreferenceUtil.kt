/*
 * Every call fetches the default SharedPreferences for the given context, so any Context of the
 * app reaches the same store. Getters return defValue for a missing key. Setters write through
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.dorsarix.lib.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Reads and writes the app's default SharedPreferences; each setter applies at once.
 */
object PreferenceUtil {

    fun getPrefrence(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun getString(context: Context, key: String, defValue: String): String {
        // getString may give null for a stored null, so the Elvis falls back to defValue and the
        // result is never null.
        return getPrefrence(context).getString(key, defValue) ?: defValue
    }

    fun setString(context: Context, key: String, value: String) {
        getPrefrence(context).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean {
        // A key stored with another type throws ClassCastException rather than returning defValue.
        return getPrefrence(context).getBoolean(key, defValue)
    }

    fun setBoolean(context: Context, key: String, value: Boolean) {
        getPrefrence(context).edit().putBoolean(key, value).apply()
    }

    fun getLong(context: Context, key: String, defValue: Long): Long {
        return getPrefrence(context).getLong(key, defValue)
    }

    fun setLong(context: Context, key: String, value: Long) {
        getPrefrence(context).edit().putLong(key, value).apply()
    }

    fun getInt(context: Context, key: String, defValue: Int): Int {
        return getPrefrence(context).getInt(key, defValue)
    }

    fun setInt(context: Context, key: String, value: Int) {
        getPrefrence(context).edit().putInt(key, value).apply()
    }
}
