/*
 * Decodes a charge-deposit reply and passes its data to DepositResultHandler. If the current
 * screen is a ChargeDepositConfirmActivity, it then schedules a ChargeDepositConfirmCallback on
 * that activity's UI thread, after the delay from TaskSettings. Any exception is logged, and
 * handleResponse returns an empty string.
 */
package o

import android.util.Log
import mobile.banking.activity.ChargeDepositConfirmActivity
import mobile.banking.activity.ChargeDepositConfirmCallback
import mobile.banking.activity.GeneralActivity

class ChargeDepositTask(flags: Int, data: ByteArray, listener: TransactionListener.Callback) : TransactionTask(flags, data, listener) {
    override fun parseResponse(data: ByteArray): ResponseMessage = ChargeDepositResponse(ByteDecoder.read(data))

    override fun handleResponse(): String {

        try {

            DepositResultHandler.process((response as ChargeDepositResponse).data, true)

            val receiver = GeneralActivity.currentActivity
            if (receiver != null && receiver is ChargeDepositConfirmActivity) {
                // runOnUiThread only calls run() on the main thread, so the Thread object serves
                // as a Runnable and is never started.
                receiver.runOnUiThread(object : Thread() {
                    override fun run() {

                        var container = (GeneralActivity.currentActivity as ChargeDepositConfirmActivity)

                        val writeLineTextViewBinding = TaskSettings.getDelay()

                        try {
                            // A scheduling failure is swallowed here and does not reach the outer
                            // catch.
                            TaskScheduler.instance.schedule(ChargeDepositConfirmCallback(container), writeLineTextViewBinding)
                        } catch (e: Exception) {
                            e.message
                            NoOpLogger.log()
                        }
                    }
                })
            }


        } catch (e: Exception) {
            Log.e(null, e.message)
        }

        return ""
    }

}
