package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.transfer.deposit.ui.inquiry.DepositTransferInquiryViewModel
import o.ToastHelper.ToastType

// Deposit transfer inquiry message handling: picks the feedback to show for the inquiry
// state and displays it as a message, toast or correction dialog.
// Members used here that are declared elsewhere:
//   StateViewModel.setMessage(null)
//   ToastHelper.show(activity, 0, text, type)
//   ErrorMessage(text)
//   CorrectionDialog(title, message, positiveButtonText, negativeButtonText, cancelable, icon, onDismiss, onPositiveButtonActionClick)
//   DialogDismisser
@Composable
fun HandleMessageWithUIComponent(
    state: DepositInquiryState?,
    viewModel: DepositTransferInquiryViewModel,
    activity: ComposeActivity
) {
    val feedback = state?.feedback
    val errorDetail = feedback?.error
    // With no feedback or no message, toString() on null yields the text "null", so every branch
    // below gets a non-null string.
    val message = feedback?.message.toString()

    // A null state or feedback matches no branch and shows nothing.
    when {
        feedback?.severity == Severity.ERROR -> {
            // Other error details show nothing here, yet the message is still cleared below.
            if (errorDetail == ErrorDetail.CORRECTION) {
                ShowErrorWithCorrection(message, activity)
            }
        }

        feedback?.severity == Severity.WARNING -> {
            if (errorDetail == ErrorDetail.CORRECTION || errorDetail == ErrorDetail.WARNING) {
                ErrorMessage(message)
            }
        }

        feedback?.severity == Severity.INFO -> {
            // The error detail, not the severity, picks the toast type.
            ToastHelper.showOnUiThread(
                activity,
                0,
                message,
                when (errorDetail) {
                    ErrorDetail.CORRECTION -> ToastType.Fail
                    ErrorDetail.WARNING -> ToastType.Warning
                    else -> ToastType.Info
                }
            )
        }
    }
    // The message has been handled; clear it on the view model.
    viewModel.setMessage(null)
}

@Composable
private fun ShowErrorWithCorrection(message: CharSequence, activity: ComposeActivity) {
    // Confirming the correction finishes the whole activity.
    CorrectionDialog(
        title = "",
        message = message,
        positiveButtonText = stringResource(R.string.cmd_correction),
        onDismiss = DialogDismisser,
        onPositiveButtonActionClick = { activity.finish() }
    )
}
