/*
 * Keeps one app-wide SharedPreferences file behind a singleton, so create or createWithName must
 * run before any other call, or the lateinit fields throw. Every add and remove goes through one
 * shared editor and commits at once, on the calling thread. Objects and lists are stored as Gson
 * JSON strings and parsed back on read. Calling createWithName later switches every following call
 * to the named file.
 */
package com.weltedor.consumer.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

object EasyPreference {

    /**
     * Reused for every write; each commit applies the pending edit, so nothing carries over to the
     * next call.
     */
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var preferences: SharedPreferences

    @SuppressLint("CommitPrefEdits")
    fun create(context: Context) {
        preferences = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)
        editor = preferences.edit()
    }

    fun createWithName(context: Context, prefName: String) {
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        editor = preferences.edit()
    }

    fun addBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    fun addString(key: String, value: String) {
        editor.putString(key, value).commit()
    }

    fun addInt(key: String, value: Int) {
        editor.putInt(key, value).commit()
    }

    fun addFloat(key: String, value: Float) {
        editor.putFloat(key, value).commit()
    }

    fun addLong(key: String, value: Long) {
        editor.putLong(key, value).commit()
    }

    fun addStringSet(key: String, value: Set<String>) {
        editor.putStringSet(key, value).commit()
    }

    fun addObject(key: String, value: Any) {
        val gson = Gson()
        editor.putString(key, gson.toJson(value)).commit()
    }

    fun getBoolean(key: String, defalutValue: Boolean): Boolean {
        return preferences.getBoolean(key, defalutValue)
    }

    fun getString(key: String, defalutValue: String): String {
        // The Elvis operator turns a possibly null platform result into the non-null default.
        return preferences.getString(key, defalutValue) ?: defalutValue
    }

    fun getInt(key: String, defalutValue: Int): Int {
        return preferences.getInt(key, defalutValue)
    }

    fun getFloat(key: String, defalutValue: Float): Float {
        return preferences.getFloat(key, defalutValue)
    }

    fun getLong(key: String, defalutValue: Long): Long {
        return preferences.getLong(key, defalutValue)
    }

    fun getStringSet(key: String, defalutValue: Set<String>): Set<String>? {
        return preferences.getStringSet(key, defalutValue)
    }

    fun <T> getObject(key: String, classType: Class<T>): T? {
        // Checking contains first makes a missing key return null instead of parsing an empty
        // string.
        if (preferences.contains(key)) {
            val gson = Gson()
            return gson.fromJson(preferences.getString(key, ""), classType)
        }
        return null
    }

    fun <T> getList(key: String, type: Type): List<T> {
        if (preferences.contains(key)) {
            val gson = Gson()
            // The type must describe a list, for example one built with a Gson TypeToken, or the
            // cast fails at runtime.
            return gson.fromJson<Any>(preferences.getString(key, ""), type) as MutableList<T>
        }
        return ArrayList()
    }


    fun remove(key: String) {
        editor.remove(key).commit()
    }

    fun clearAll() {
        // Removes only the keys in the file chosen by the latest create call.
        editor.clear().commit()
    }
}
