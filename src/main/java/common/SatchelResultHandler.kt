package common

import o.MessageBoxRunnable

import android.app.Activity
import android.content.DialogInterface
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.SatchelListActivity
import mobile.banking.dialog.MessageBoxController

class SatchelResultHandler( i: Int, bs: ByteArray, callback: ResponseDispatcher.Callback) : ParsingResponseHandler(i, bs, callback){

    /**
     * Response bytes are decoded first, then wrapped for the caller.
     */
    override fun parseResponse(byteArray: ByteArray): HoverEntryBase? {
        val cursor = ByteDecoder.read(byteArray)
        return ImageMeasure(cursor)
    }

    /**
     * Always returns an empty string; any failure while building the dialog is only reported.
     */
    override fun onSuccess() :String{
        try {
            val messageBoxActivity = createMessageBox()
            messageBoxActivity.data.title = ""
            val activity: Activity? = GeneralActivity.currentActivity
            messageBoxActivity.data.message = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
            // Not cancelable, so the dialog closes only through OK, which runs the closing
            // listener.
            messageBoxActivity.data.cancelable = false
            // closes the satchel list once the message is confirmed
            val outerKeyListener = DialogInterface.OnClickListener { d,which ->
                try {
                    // The current activity is checked at click time, so only a still-open satchel
                    // list is finished.
                    if (GeneralActivity.currentActivity is SatchelListActivity)
                        GeneralActivity.currentActivity.finish()
                } catch (e: Exception) {
                    e.message
                    ErrorReporter.report()
                }
            }
            val data: MessageBoxController.MessageBoxData = messageBoxActivity.data
            data.positiveButtonText = data.context.getText(mob.banking.android.R.string.cmd_Ok)
            messageBoxActivity.data.positiveButtonListener = outerKeyListener
            // Posted to the UI thread, where dialogs must be shown.
            GeneralActivity.currentActivity.runOnUiThread(MessageBoxRunnable(messageBoxActivity))
        } catch (e: Exception) {
            e.message
            ErrorReporter.report()
        }
        return ""
    }

}
