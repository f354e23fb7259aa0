package com.zalrino.dogtranslate.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import common.ContextHolder

/**
 * Small values kept in SharedPreferences "DATA_INFO": the locked (ad-gated) positions of the dog
 * and cat grids as JSON int arrays, and the id of the last sound picked at random.
 */
object DataInfo {
    private const val PREF_NAME = "DATA_INFO"
    private const val KEY_LIST_ADS_DOG = "KEY_LIST_ADS_DOG"
    private const val KEY_LIST_ADS_CAT = "KEY_LIST_ADS_CAT"
    private const val KEY_LAST_SOUND_ID = "KEY_LAST_SOUND_ID"

    private val preferences: SharedPreferences
        get() = ContextHolder.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * On a fresh install every third tile (positions 2, 5, 8, ...) is locked.
     */
    private fun defaultLocked(size: Int): String = Gson().toJson((0 until size).filter { it % 3 == 2 })

    var listAdsDog: String
        get() = preferences.getString(KEY_LIST_ADS_DOG, null) ?: defaultLocked(CompanionClass.dataDog.size)
        set(value) = preferences.edit().putString(KEY_LIST_ADS_DOG, value).apply()

    var listAdsCat: String
        get() = preferences.getString(KEY_LIST_ADS_CAT, null) ?: defaultLocked(CompanionClass.dataCat.size)
        set(value) = preferences.edit().putString(KEY_LIST_ADS_CAT, value).apply()

    /**
     * The last sound id; -1 when none was stored yet. One key for every caller.
     */
    var selectedSoundId: Int
        get() = preferences.getInt(KEY_LAST_SOUND_ID, -1)
        set(value) = preferences.edit().putInt(KEY_LAST_SOUND_ID, value).apply()

    fun getInstance(): DataInfo = this

    fun getSavedId(): Int = selectedSoundId

    fun saveId(id: Int) {
        selectedSoundId = id
    }
}
