package o

import android.content.Context
import entity.ConfigManager
import mobile.banking.application.MobileApplication
import state.AppState
import support.PreferenceStore

/**
 * Handles the server reply to a device-detail request (mobile.banking.request.ReactivationRequest, its
 * createAnswerHandler); its processing methods cannot be overridden.
 */
open class DeviceDetailTask(requestType: Int, requestData: ByteArray, listener: ChannelAnswerHandler.Listener?) :
    ChannelAnswerHandler(requestType, requestData, listener) {
    /**
     * Marks the device details as sent and stores the device customer id
     * returned by the server.
     */
    @Throws(Exception::class)
    final override fun process(): String {
        try {
            // Preferences are created on demand, because this can run before anything else has set
            // them.
            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences =
                    MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
            }
            // The flag is committed before the response is read, so it stays true even if the cast
            // or save below throws.
            val editor = PreferenceStore.preferences.edit()
            editor.putBoolean("isDeviceDetailSentOverInternet", true)
            editor.commit()
            val deviceCustomerId = (parsedResult as DeviceDetailResult).deviceCustomerId
            AppState.deviceCustomerId = deviceCustomerId
            ConfigManager.get(true).deviceCustomerId = deviceCustomerId
            ConfigManager.save(true)
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the caller always receives an empty string.
            NoOpLogger.logError()
        }
        return ""
    }

    final override fun fallback(): String {
        return ""
    }

    final override fun decode(data: ByteArray): FieldResponse {
        return DeviceDetailResult(ByteDecoder.decode(data))
    }

    companion object {
        private val TAG = DeviceDetailTask::class.java.toString()
    }
}
