/*
 * Shows a fixed warning toast through the controller's context, then runs the onCancel callback
 * supplied by the caller.
 */
package o

import androidx.navigation.NavController

class ShowTransferCancelledWarning(
    private val controller: NavController,
    private val onCancel: () -> Unit
) : () -> Unit {

    override fun invoke() {
        controller.context.showToast(
            0,
            message = "عملیات انتقال وجه لغو شد!",
            messageType = MessageType.Warning
        )
        onCancel()
    }

}
