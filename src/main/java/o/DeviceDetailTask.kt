package o

import mobile.banking.application.MobileApplication

/**
 * Handles the server reply to a device-detail request; its processing methods cannot be
 * overridden.
 */
open class DeviceDetailTask(requestType: Int, requestData: ByteArray?, listener: TaskCallbacks.Listener?) :
    ServerTask(requestType, requestData, listener) {
    /**
     * Marks the device details as sent and stores the device customer id
     * returned by the server.
     */
    @Throws(Exception::class)
    final override fun processResponse(): String {
        try {
            // Preferences are created on demand, because this can run before anything else has set
            // them.
            if (AppPreferences.sharedPreferences == null) {
                AppPreferences.sharedPreferences =
                    MobileApplication.getContext().getSharedPreferences("mb_pref_name", 0)
            }
            // The flag is committed before the response is read, so it stays true even if the cast
            // or save below throws.
            val editor = AppPreferences.sharedPreferences.edit()
            editor.putBoolean("isDeviceDetailSentOverInternet", true)
            editor.commit()
            val deviceCustomerId = (response as DeviceDetailResult).deviceCustomerId
            DeviceRegistration.deviceCustomerId = deviceCustomerId
            DeviceRegistration.getDeviceInfo(true).deviceCustomerId = deviceCustomerId
            DeviceRegistration.save(true)
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the caller always receives an empty string.
            ErrorLogger.logError()
        }
        return ""
    }

    final override fun processError(): String {
        return ""
    }

    final override fun parseResponse(data: ByteArray?): TaskResult {
        return DeviceDetailResult(ByteArrayUtils.decode(data))
    }

    companion object {
        private val TAG = DeviceDetailTask::class.java.toString()
    }
}
