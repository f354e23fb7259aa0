/*
 * Holds intent extra and action keys derived from a package prefix, along with the language
 * support rules. It builds the language picker list and checks network connectivity. addLanguage
 * calls checkListKeySupport to decide whether a concrete language entry or the device-default
 * entry at index 0 is marked selected, using the saved preference or else the default locale.
 */
package com.zalrino.dogtranslate.utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.data.model.LanguageModel
import java.util.Locale

object Constants  {
    /**
     * Both key constants below are built from this prefix at compile time, so changing it changes
     * both strings.
     */
    private const val packageName = "translate.dog.meaning"
    const val EXTRA_EXACT_ALARM_TIME = "$packageName.EXTRA_EXACT_ALARM_TIME"
    const val ACTION_SET_REPETITIVE_EXACT = "$packageName.ACTION_SET_REPETITIVE_EXACT"

    /**
     * These codes must match the codes given to entries in addLanguage; a saved code missing here
     * makes addLanguage select the default entry instead.
     */
    fun checkListKeySupport(key: String): Boolean {
        val list = arrayListOf<String>()
        list.add("en")
        list.add("fr")
        list.add("hi")
        list.add("ja")
        list.add("pt")
        list.add("vi")
        list.add("ko")
        list.add("tr")
        list.add("es")
        list.add("it")
        list.add("de")
        return list.contains(key)
    }

    fun addLanguage(mContext: Context) : ArrayList<LanguageModel> {
        val list = arrayListOf<LanguageModel>()
        val default = mContext.getString(R.string.default_1)
        val en = mContext.resources.getString(R.string.english)
        val fr = mContext.resources.getString(R.string.french)
        val hi = mContext.resources.getString(R.string.hindi)
        val ja = mContext.resources.getString(R.string.japanese)
        val pt = mContext.resources.getString(R.string.brazil)
        val vi = mContext.resources.getString(R.string.vietnamese)
        val ko = mContext.resources.getString(R.string.korean)
        val tr = mContext.resources.getString(R.string.turkish)
        val es = mContext.resources.getString(R.string.spanish)
        val it = mContext.resources.getString(R.string.italian)
        val de = mContext.resources.getString(R.string.german)
        // Index 0 stands for the device language: its code is the system locale's language, and it
        // is the fallback selection.
        list.add(LanguageModel(R.drawable.ic_language_default, default, Resources.getSystem().configuration.locale.language, false))
        list.add(LanguageModel(R.drawable.flag_united_kingdom, en, "en", false))
        list.add(LanguageModel(R.drawable.flag_french, fr, "fr", false))
        list.add(LanguageModel(R.drawable.flag_hindi, hi, "hi", false))
        list.add(LanguageModel(R.drawable.flag_japanese, ja, "ja", false))
        list.add(LanguageModel(R.drawable.flag_brazil, pt, "pt", false))
        list.add(LanguageModel(R.drawable.flag_vietname, vi, "vi", false))
        list.add(LanguageModel(R.drawable.flag_korean, ko, "ko", false))
        list.add(LanguageModel(R.drawable.flag_turkish, tr, "tr", false))
        list.add(LanguageModel(R.drawable.flag_spanish, es, "es", false))
        list.add(LanguageModel(R.drawable.flag_italian, it, "it", false))
        list.add(LanguageModel(R.drawable.flag_german, de, "de", false))

        // A saved language preference takes priority; without one, the default locale's language
        // is used.
        var locale = PreferenceManager.getDefaultSharedPreferences(mContext).getString(
            LocaleUtils.PREF_SETTING_LANGUAGE, null)
        if (locale == null) {
            locale = Locale.getDefault().getLanguage()
        }
        if (checkListKeySupport(locale!!)) {
            for (i in 0 until list.size) {
                // Index 0 is skipped so the default entry is not marked even when its system code
                // matches; with code "fr", only the French entry at index 2 becomes selected.
                if (i != 0) {
                    if (list[i].code == locale) {
                        list[i].isSelected = true
                    }
                }
            }
        } else {
            // An unsupported code such as "zh" selects only the default entry.
            list[0].isSelected = true
        }
        return list
    }

    fun isOnline(context: Context): Boolean {
        var isConnected: Boolean = false // Initial Value
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.activeNetworkInfo
            // activeNetworkInfo is null when no network is active, which yields false.
            isConnected = info != null && info.isConnected
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return isConnected
    }
}
