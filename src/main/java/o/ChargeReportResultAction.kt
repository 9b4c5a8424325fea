package o

import android.content.Intent
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.MBSChargeReportResultActivity

class ChargeReportResultAction(messageType: Int, messageId: ByteArray, messageHandler: MessageChannel.Handler) : MessageTransaction(messageType, messageId, messageHandler) {

    override fun execute(): String? {
        // The report reaches the activity through a static field, not the intent, so it must be
        // set before startActivity.
        MBSChargeReportResultActivity.reportData = (connected as TextResult).reportData
        // Both uses require a current activity. A null one throws.
        val activity = GeneralActivity.currentActivity!!.applicationContext
        val intent = Intent(activity, MBSChargeReportResultActivity::class.java)
        GeneralActivity.currentActivity!!.startActivity(intent)
        return ""
    }

    override fun getMessage(): String? {
        val originalMessage = connected.text
        return if (UiUtils.shouldNormalize(originalMessage)) ErrorCodeMessages.normalize(originalMessage) else originalMessage
    }

    override fun convert(result: String?): String? {
        return ErrorCodeMessages.normalize(result)
    }

    override fun createResult(jsonData: ByteArray?): TaskResult? {
        // A null payload throws. The bytes are decoded with the platform default charset.
        return TextResult(String(jsonData!!))
    }

}
