/*
 * process hands the report to MBSChargeReportResultActivity through its static reportItems field
 * before starting it, so that activity reads the list from there rather than from the intent.
 * decode builds the HolderListResponse that process later casts parsedResult to.
 */
package o

import android.content.Intent
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.MBSChargeReportResultActivity

/** The answer handler of ChargeReportMBSActivity's report request (its createAnswerHandler): opens the list of the charges. */
class ChargeReportResultAction(messageType: Int, messageId: ByteArray, messageHandler: ChannelAnswerHandler.Listener?) : ChannelAnswerHandler(messageType, messageId, messageHandler) {

    override fun process(): String? {
        // This cast holds only because decode always returns a HolderListResponse for this
        // handler.
        MBSChargeReportResultActivity.reportItems = (parsedResult as HolderListResponse).holders
        // The intent is built on the application context, but it is started from the current
        // activity.
        val activity = GeneralActivity.currentActivity!!.applicationContext
        val intent = Intent(activity, MBSChargeReportResultActivity::class.java)
        GeneralActivity.currentActivity!!.startActivity(intent)
        return ""
    }

    override fun fallback(): String? {
        val originalMessage = parsedResult.message
        // A message made only of digits is treated as an error code and turned into text by
        // ErrorCodeMessages. For example, "12" is looked up, while "Timeout" is returned
        // unchanged.
        return if (UiUtils.isNumeric(originalMessage)) ErrorCodeMessages.messageFor(originalMessage) else originalMessage
    }

    override fun getErrorMessage(result: String?): String? {
        return ErrorCodeMessages.messageFor(result)
    }

    override fun decode(jsonData: ByteArray): FieldResponse {
        // The bytes are decoded as UTF-8 (Kotlin's String(ByteArray)).
        return HolderListResponse(String(jsonData))
    }

}
