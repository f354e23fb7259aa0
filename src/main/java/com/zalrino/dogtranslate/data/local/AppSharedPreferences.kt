/*
 * Keeps the app's flags and settings in two private SharedPreferences files, with typed getters
 * and setters plus generic key-value access. Reads go straight to appPreferences and return the
 * given default when a key is absent. Most writes go through the private edit extension, which
 * opens an editor, runs the block and applies the change in the background. sharedPreferences is
 * the same instance as appPreferences, so a write through either one shows in both. The session
 * file is touched only by clearPreferences.
 */
package com.zalrino.dogtranslate.data.local

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The injected Context opens both files once, at construction.
 */
class AppSharedPreferences @Inject constructor(context: Context) {

    companion object {
        private const val APP_PREFERENCES_NAME = "MERRY_BLUE_WORKOUT"
        private const val SESSION_PREFERENCES_NAME = "MERRY_BLUE_WORKOUT-UserCache"

        private const val MODE = Context.MODE_PRIVATE

        private const val IS_RATED = "show_rate"
        private const val KEY_FIRST_RATE_APP = "key_first_rate_app"
        private const val KEY_FIRST_OPEN_APP = "key_first_open_app"
        private const val KEY_FIRST_RATE_OPEN_APP = "KEY_FIRST_RATE_OPEN_APP"

        /**
         * Each Pair holds the key as first and the unset default as second. All three default to
         * false, so isFirstTime() returns false on a fresh install until setFirstTime(true) is
         * called.
         */
        private val FIRST_TIME = Pair("FIRST_TIME", false)
        private val SHOW_ONBOARD = Pair("SHOW_ONBOARD", false)
        private val SELECT_LANGUAGE = Pair("SELECT_LANGUAGE", false)
    }

    @JvmField
    val appPreferences: SharedPreferences =
        context.getSharedPreferences(APP_PREFERENCES_NAME, MODE)

    /**
     * This is an alias of the same instance, not a separate file, and is exposed to Java as a
     * field.
     */
    @JvmField
    val sharedPreferences: SharedPreferences = appPreferences

    private val sessionPreferences: SharedPreferences =
        context.getSharedPreferences(SESSION_PREFERENCES_NAME, MODE)

    /**
     * Inside, the no-argument edit() resolves to the framework method, since this overload needs a
     * block. apply() updates memory at once and writes to disk later, without reporting failure.
     */
    private inline fun SharedPreferences.edit(
        operation: SharedPreferences.Editor.() -> Unit
    ) {
        val editor = this.edit()
        operation.invoke(editor)
        editor.apply()
    }

    fun clearPreferences() {
        sessionPreferences.edit { this.clear().apply() }
    }

    fun isFirstTime(): Boolean {
        return appPreferences.getBoolean(FIRST_TIME.first, FIRST_TIME.second)
    }

    fun setFirstTime(value: Boolean) {
        appPreferences.edit {
            putBoolean(FIRST_TIME.first, value)
        }
    }

    fun isShowOnboard(): Boolean {
        return appPreferences.getBoolean(SHOW_ONBOARD.first, SHOW_ONBOARD.second)
    }

    fun setShowOnboard(value: Boolean) {
        appPreferences.edit {
            putBoolean(SHOW_ONBOARD.first, value)
        }
    }

    fun isSelectLanguage(): Boolean {
        return appPreferences.getBoolean(SELECT_LANGUAGE.first, SELECT_LANGUAGE.second)
    }

    fun setSelectLanguage(value: Boolean) {
        appPreferences.edit {
            putBoolean(SELECT_LANGUAGE.first, value)
        }
    }

    /**
     * commit() writes synchronously and blocks the caller until done; its success result is
     * ignored here.
     */
    fun setFirstOpenApp(isShown: Boolean) {
        val editor = appPreferences.edit()
        editor.putBoolean(KEY_FIRST_OPEN_APP, isShown)
        editor.commit()
    }

    fun isNewOpenToRateApp(): Boolean {
        return appPreferences.getBoolean(KEY_FIRST_RATE_OPEN_APP, false)
    }

    fun setNewOpenToRateApp(value: Boolean) {
        appPreferences.edit {
            putBoolean(KEY_FIRST_RATE_OPEN_APP, value)
        }
    }

    fun isRated(): Boolean {
        return appPreferences.getBoolean(IS_RATED, false)
    }

    fun setRated(value: Boolean) {
        appPreferences.edit {
            putBoolean(IS_RATED, value)
        }
    }

    /**
     * The generic accessors share the flag keys' file, so a caller key equal to one of them, such
     * as "show_rate", overwrites that flag.
     */
    fun putString(key: String?, value: String) {
        appPreferences.edit {
            putString(key, value)
        }
    }

    /**
     * The Elvis operator covers the platform's nullable return. Reading a key stored with another
     * type throws ClassCastException here and in the other getters.
     */
    fun getString(key: String, defaultValue: String): String {
        return appPreferences.getString(key, defaultValue) ?: defaultValue
    }

    fun putBoolean(key: String?, value: Boolean) {
        appPreferences.edit {
            putBoolean(key, value)
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return appPreferences.getBoolean(key, defaultValue)
    }

    fun putInt(key: String?, value: Int) {
        appPreferences.edit {
            putInt(key, value)
        }
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return appPreferences.getInt(key, defaultValue)
    }

    fun putLong(key: String?, value: Long) {
        appPreferences.edit {
            putLong(key, value)
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return appPreferences.getLong(key, defaultValue)
    }

}
