package preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's default shared preferences, where the pass code lock keeps KEY_PASS_CODE_LOCK_NUMBER
 * and KEY_BACK_PRESSED. get and preferences are the two names its callers use.
 */
object PreferenceHelper {
    fun get(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun preferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
