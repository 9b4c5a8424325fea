/*
 * Handles the reply to a cheque-blocking request. readMessage returns the fixed success text from
 * successMessage, which subclasses may override, while createResult decodes the reply bytes.
 */
package o

import android.app.Activity
import mobile.banking.activity.GeneralActivity

open class ChequeBlockedNotice(type: Int, data: ByteArray?, reader: ByteReader?) :
    ResponseHandlers.ResponseHandler(type, data, reader) {
    protected open fun successMessage(): String {
        return run {
            val activity: Activity = GeneralActivity.currentActivity
            "چک با موفقیت مسدود شد"
        }
    }

    @Throws(Exception::class)
    final override fun readMessage(): String {
        return successMessage()
    }

    /**
     * The result text comes from ByteDecoder on the reply bytes, not from successMessage, and is
     * wrapped in a ClickableTaskResult.
     */
    final override fun createResult(data: ByteArray): TaskResult {
        val message = ByteDecoder.read(data)
        return ClickableTaskResult(message)
    }
}
