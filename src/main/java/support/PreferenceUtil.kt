package support

import android.content.SharedPreferences

/**
 * The shared preferences of the pre-login settings (written from its callers): the instance is set
 * once by the first caller and then reused.
 */
object PreferenceUtil {
    @JvmStatic
    var sharedPreferences: SharedPreferences? = null

    /**
     * Stores the value under the key; does nothing until the preferences have been set.
     */
    @JvmStatic
    fun saveString(key: String, value: String) {
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }
}
