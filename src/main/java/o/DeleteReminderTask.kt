package o

import mobile.banking.activity.ChequeReminderListMBSActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication

/**
 * Task for deleting a reminder: the answer handler of RemoveChequeReminderRequest (its createAnswerHandler).
 */
class DeleteReminderTask(actionId: Int, bundle: ByteArray, callback: ChannelAnswerHandler.Listener?) :
    ChannelAnswerHandler(actionId, bundle, callback) {

    override fun process(): String {
        // The deletion reaches a screen only when the reminder list is the current activity. The
        // id comes from the request's record (RemoveChequeReminderRequest keeps it there), not from the bundle.
        if (GeneralActivity.currentActivity is ChequeReminderListMBSActivity) {
            val reminderId = dataRecord.requestData.toInt()
            (GeneralActivity.currentActivity as ChequeReminderListMBSActivity).onReminderDeleted(reminderId)
        }
        MobileApplication.read()
        // The same success text is returned every time, whatever the bundle holds.
        return "یادآور چک با موفقیت حذف شد"
    }

    override fun onComplete() {
        // No cleanup needed
    }

    /**
     * Kotlin's String(ByteArray) decodes the bundle as UTF-8.
     */
    override fun decode(bundle: ByteArray): FieldResponse =
        object : FieldResponse(String(bundle)) {}
}
