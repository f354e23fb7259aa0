package prefs

import android.content.Context
import android.content.SharedPreferences
import common.ContextHolder

/**
 * The premium-screen rule's state, in the app preferences file: how often a feature screen was
 * opened (COUNT_USING_APP_FUNCTION, counted by the screens) and whether the premium screen was
 * shown once already.
 */
object AppPrefs {
    private const val KEY_COUNT_USING_APP_FUNCTION = "COUNT_USING_APP_FUNCTION"
    private const val KEY_PREMIUM_SHOWN = "KEY_PREMIUM_SHOWN"

    @JvmStatic
    val preferences: SharedPreferences
        get() = ContextHolder.context.getSharedPreferences("MERRY_BLUE_WORKOUT", Context.MODE_PRIVATE)

    @JvmStatic
    fun hasShownPremium(): Boolean = preferences.getBoolean(KEY_PREMIUM_SHOWN, false)

    @JvmStatic
    fun getPremiumShowCount(): Int = preferences.getInt(KEY_COUNT_USING_APP_FUNCTION, 0)

    @JvmStatic
    fun markPremiumShown() {
        preferences.edit().putBoolean(KEY_PREMIUM_SHOWN, true).apply()
    }
}
