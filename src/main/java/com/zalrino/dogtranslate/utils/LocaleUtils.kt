package com.zalrino.dogtranslate.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

/**
 * The app language: a code saved under PREF_SETTING_LANGUAGE in the default SharedPreferences,
 * applied to the resources of every screen when it starts (BaseActivity, ui.base.BaseFragment).
 */
object LocaleUtils {
    const val PREF_SETTING_LANGUAGE = "PREF_SETTING_LANGUAGE"

    /**
     * Without a saved code the system language stays.
     */
    @JvmStatic
    fun applyLocale(context: Context) {
        val code = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_SETTING_LANGUAGE, null) ?: return
        val locale = Locale(code)
        Locale.setDefault(locale)
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    /**
     * Saves the chosen code, applies it and opens cls as a new task, so the next screens are
     * built in the new language.
     */
    @JvmStatic
    fun startActivityWith(activity: Activity, cls: Class<*>, code: String?) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString(PREF_SETTING_LANGUAGE, code).apply()
        applyLocale(activity)
        val intent = Intent(activity, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
