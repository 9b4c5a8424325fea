/*
 * Handles a status-string response. Status "1" clears the stored session value, flags the current
 * user for reauthentication and then completes; any other status sends
 * RegisterActiveMBSDeviceRequest on the UI thread.
 */
package o

import android.content.SharedPreferences

import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication
import mobile.banking.request.RegisterActiveMBSDeviceRequest

class ReauthTask(
    requestCode: Int,
    data: ByteArray?,
    listener: TaskCallbacks.Listener?
) : NetworkTask(requestCode, data, listener) {
    override fun processResponse(): String? {
        try {
            if ((response as StatusResponse).status!! == "1") {
                SessionStore.load(false).storedValue = ""
                SessionStore.save(false)

                // Remember that the current user has to authenticate again
                val key = String.format("reauthentication_needed_for_%S", CurrentUser.name)
                // The preferences are opened lazily in private mode (0) the first time this branch
                // runs.
                if (PreferenceHolder.preferences == null) {
                    PreferenceHolder.preferences = MobileApplication.getInstance()
                        .getSharedPreferences("mb_pref_name", 0)
                }
                val editor: SharedPreferences.Editor = PreferenceHolder.preferences.edit()
                editor.putBoolean(key, true)
                // commit writes synchronously, so the flag is stored before complete() runs.
                editor.commit()
                complete()
            } else {
                GeneralActivity.currentActivity.runOnUiThread {
                    try {
                        RegisterActiveMBSDeviceRequest().send()
                    } catch (ex: Exception) {
                        ex.message
                        ErrorLogger.error()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.message
            ErrorLogger.error()
        }
        return ""
    }

    override fun parseResponse(bytesResponse: ByteArray): HoverEntryBase? {
        val response = String(bytesResponse)
        return StatusResponse(response)
    }
}
