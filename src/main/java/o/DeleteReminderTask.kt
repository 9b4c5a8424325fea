package o

import mobile.banking.activity.ChequeReminderListMBSActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication

/**
 * Task for deleting a reminder.
 */
class DeleteReminderTask(actionId: Int, bundle: ByteArray, callback: TaskCallbacks.TaskCallback) : 
    BaseTask(actionId, bundle, callback) {

    override fun execute(): String? {
        // The deletion reaches a screen only when the reminder list is the current activity. The
        // id comes from ReminderIdHolder, not from the bundle.
        if (GeneralActivity.currentActivity is ChequeReminderListMBSActivity) {
            val reminderId = ReminderIdHolder.reminderId().toInt()
            (GeneralActivity.currentActivity as ChequeReminderListMBSActivity).onReminderDeleted(reminderId)
        }
        MobileApplication.read()
        // The same success text is returned every time, whatever the bundle holds.
        return "یادآور چک با موفقیت حذف شد"
    }

    override fun cleanUp() {
        // No cleanup needed
    }

    /**
     * Kotlin's String(ByteArray) decodes the bundle as UTF-8.
     */
    override fun parse(bundle: ByteArray): TaskResult? =
        TextTaskResult(String(bundle))
}
