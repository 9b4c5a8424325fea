package o

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import mob.banking.android.R
import support.StateData
import support.TransferType

/** The step of the deposit transfer inquiry (result) and the message to show about it (feedback). */
data class DepositInquiryState(val result: Result?, val feedback: Feedback? = null) {
    data class Result(val status: StateData, val type: TransferType?)

    data class Feedback(val message: CharSequence?, val severity: Severity, val error: ErrorDetail?)
}

/** How serious a message is. */
enum class Severity { ERROR, WARNING, INFO }

/** What a message asks of the user: to correct the form, or to take note. */
enum class ErrorDetail { CORRECTION, WARNING }

/** A message in a box with an OK button. */
@Composable
fun ErrorMessage(message: CharSequence?) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        MessageBox.Builder(context).apply {
            params.message = message
            params.positiveText = context.getString(R.string.cmd_Ok)
            params.positiveListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        }.show()
        onDispose { }
    }
}

/**
 * A message that asks to correct what was sent: its button (positiveButtonText) runs onPositiveButtonActionClick,
 * the other closes the box through onDismiss.
 */
@Composable
fun CorrectionDialog(
    title: String,
    message: CharSequence,
    positiveButtonText: String,
    onDismiss: (DialogInterface) -> Unit,
    onPositiveButtonActionClick: () -> Unit,
) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        MessageBox.Builder(context).apply {
            params.title = title
            params.message = message
            params.cancelable = false
            params.positiveText = positiveButtonText
            params.positiveListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                onPositiveButtonActionClick()
            }
            params.neutralText = context.getString(R.string.cmd_close)
            params.neutralListener = DialogInterface.OnClickListener { dialog, _ -> onDismiss(dialog) }
        }.show()
        onDispose { }
    }
}
