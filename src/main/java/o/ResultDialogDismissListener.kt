package o

import android.content.DialogInterface

/**
 * For its caller (InquirySayadIDAndSeriesSerialChequeFragment.showResultDialog): when the
 * inquiry's result dialog is closed, the view model's finishEvent is set, which the fragment
 * observes to finish its activity.
 */
class ResultDialogDismissListener(
    private val fragment: InquirySayadIDAndSeriesSerialChequeFragment
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.viewModel.finishEvent.value = true
    }
}
