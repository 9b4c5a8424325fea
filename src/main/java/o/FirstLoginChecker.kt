/*
 * Reads the boolean "keyIsUserLoggedInForTheFirstTime" from the current activity's default shared
 * preferences. It reports false when there is no current activity, when the key is absent, or when
 * the read throws.
 */
package o

import android.preference.PreferenceManager

import mobile.banking.activity.GeneralActivity

object FirstLoginChecker {

    @JvmStatic
    val isFirstLogin: Boolean
        get() {
            var normalUserFirstLogin = false
            if (GeneralActivity.currentActivity != null) {
                try {
                    normalUserFirstLogin = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity).getBoolean("keyIsUserLoggedInForTheFirstTime", false)
                } catch (e: Exception) {
                }

            }
            return normalUserFirstLogin
        }
}
