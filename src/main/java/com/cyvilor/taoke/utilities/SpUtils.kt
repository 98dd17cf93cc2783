package com.cyvilor.taoke.utilities

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value settings kept in the app's shared preferences files: the default file (device token, first
 * start, the last main ad shown), "user" (userId and token) and one search history file per user.
 * [init] must run at app start before any other call.
 */
class SpUtils private constructor(private val sp: SharedPreferences) {

    companion object {
        private lateinit var app: Application
        private val instances = HashMap<String, SpUtils>()

        fun init(application: Application) {
            app = application
        }

        /** The preferences file [name]; without a name, the app's default file. */
        @Synchronized
        fun getInstance(name: String = app.packageName + "_preferences"): SpUtils =
            instances.getOrPut(name) { SpUtils(app.getSharedPreferences(name, Context.MODE_PRIVATE)) }

        val default: SpUtils
            get() = getInstance()
    }

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    fun getInt(key: String, defValue: Int = -1): Int = sp.getInt(key, defValue)

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    fun clear() = sp.edit().clear().apply()
}
