/*
 * Handles the answer to a satchel operation. The payload is decoded as text into a FieldResponse,
 * and process shows a fixed message box on the current activity. Confirming the box finishes the
 * front activity if it is a SatchelListActivity. Exceptions in process and in the click listener
 * are both caught and reported through NoOpLogger.logError.
 */
package common

import o.MessageBoxRunnable
import o.ChannelAnswerHandler
import o.FieldResponse
import o.NoOpLogger

import android.app.Activity
import android.content.DialogInterface
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.SatchelListActivity
import mobile.banking.dialog.MessageBoxController

/** The answer handler of an operation on a satchel request (SatchelOperationActivity's createAnswerHandler). */
class SatchelResultHandler( i: Int, bs: ByteArray, callback: ChannelAnswerHandler.Listener?) : ChannelAnswerHandler(i, bs, callback){

    override fun decode(byteArray: ByteArray): FieldResponse {
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        val cursor = String(byteArray)
        return o.`ImageKt$Image$2$measure$1`(cursor)
    }

    override fun process() :String{
        try {
            val messageBoxActivity = GeneralActivity.createMessageBox()
            messageBoxActivity.params.title = ""
            val activity: Activity? = GeneralActivity.currentActivity
            messageBoxActivity.params.message = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
            messageBoxActivity.params.cancelable = false
            // closes the satchel list once the message is confirmed
            val outerKeyListener = DialogInterface.OnClickListener { d,which ->
                try {
                    // currentActivity is read again at click time rather than captured, so the
                    // check applies to whichever activity is current when the user confirms.
                    if (GeneralActivity.currentActivity is SatchelListActivity)
                        GeneralActivity.currentActivity.finish()
                } catch (e: Exception) {
                    e.message
                    NoOpLogger.logError()
                }
            }
            val data: MessageBoxController.Builder = messageBoxActivity.params
            data.positiveText = data.context.getText(mob.banking.android.R.string.cmd_Ok)
            messageBoxActivity.params.positiveListener = outerKeyListener
            // Posting through runOnUiThread lets process build the box on any thread while it is
            // shown on the UI thread.
            GeneralActivity.currentActivity.runOnUiThread(MessageBoxRunnable(messageBoxActivity))
        } catch (e: Exception) {
            e.message
            NoOpLogger.logError()
        }
        // An empty string is returned both when the box was posted and when an exception was
        // caught.
        return ""
    }

}
