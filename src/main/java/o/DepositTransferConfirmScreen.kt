/*
 * Builds the content of a deposit transfer confirmation screen and its result dialog. PolPreview
 * reads a DepositTransferViewState and emits one labelled row per field that is present, skipping
 * any that are null. It hands the destination owner names to DestinationOwnersRow, which joins
 * them into a single row. showDialog builds a non-cancelable message box whose dismissal is routed
 * to DismissHandler with the view model, and picks its buttons by whether a tracking id is given.
 */
package o

import android.content.DialogInterface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import mobile.banking.presentation.transfer.deposit.ui.confirm.DepositTransferConfirmViewModel
import mobile.banking.util.ShebaUtils
import support.CurrencyUtils

// Composables of the deposit transfer confirmation screen.
object DepositTransferConfirmScreen {

    /**
     * Deposit information (Sheba, owners, amount etc...).
     */
    @Composable
    fun PolPreview(polInquiryResponse: DepositTransferViewState?) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null state leaves the column empty, so nothing is drawn.
            polInquiryResponse?.let {
                // The Sheba row appears only when a number exists; if ShebaUtils.formatSheba
                // returns null, the row still shows with empty text.
                it.shebaInfo?.number?.let {
                    DragEvent.SimpleRow(
                        stringResource(R.string.transfer_Sheba),
                        ShebaUtils.formatSheba(it).orEmpty()
                    )
                }

                val ownersText = stringResource(R.string.transfer_Deposit_Owner)
                // This is null when there is no inquiry response or no destination names, and
                // DestinationOwnersRow then draws nothing.
                val owners = polInquiryResponse.polInquiryResponse?.destinationNames?.map {
                    it.fullName
                }
                DestinationOwnersRow(
                    ownersText,
                    owners
                )
                polInquiryResponse.polInquiryResponse?.accountStatusName?.let {
                    DragEvent.SimpleRow(
                        stringResource(R.string.satna_list_deposit_status),
                        it

                    )
                }

                // The amount row depends on DateUtils2.formatAmount returning a value; the
                // currency icon is looked up even when the deposit or its currency is null.
                DateUtils2.formatAmount(polInquiryResponse.amount)?.let {
                    DragEvent.RowWithImage(
                        stringResource(R.string.transfer_Amount),
                        it,
                        CurrencyUtils.getCurrencyIcon(polInquiryResponse.deposit?.currency)
                    )
                }

                // The destination bank row needs Sheba info, a bank found for that number, and a
                // bank name; the bank's logo is passed as the row image.
                polInquiryResponse.shebaInfo?.let { shebaInfo ->
                    BankDepositHelper.getBankInfo(shebaInfo.number)?.let {

                        it.name?.let { name ->
                            DragEvent.RowWithImage(
                                stringResource(R.string.transfer_Bank_Dest),
                                name,
                                it.logo
                            )
                        }
                    }
                }

                polInquiryResponse.sourceDescription?.let {
                    DragEvent.SimpleRow(
                        stringResource(R.string.transfer_Description_Source),
                        it
                    )
                }

                polInquiryResponse.description?.let {
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Description), it)
                }

                polInquiryResponse.babat?.title?.let {
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Reason), it)
                }
                polInquiryResponse.paymentId?.let {
                    DragEvent.SimpleRow(
                        stringResource(R.string.transfer_PaymentID),
                        it
                    )
                }
            }

        }
    }

    /**
     * Joins the owner names with ", " into one row; a null or empty list draws no row.
     */
    @Composable
    fun DestinationOwnersRow(
        ownersText: String,
        owners: List<String>?
    ) {
        owners?.let {
            // The first name is taken as is, and only later entries are checked for emptiness.
            var owners1 = it.getOrNull(0)
            if (it.size > 1) {
                for (i in 1 until it.size) {
                    val x = it[i]
                    // Empty later entries are skipped, so ["A", "", "B"] becomes "A, B".
                    if (!x.isNullOrEmpty())
                        owners1 = "$owners1, $x"
                }
            }
            owners1?.let { it1 ->
                DragEvent.SimpleRow(ownersText, it1)
            }
        }

    }

    /**
     * Show [MessageDialog.DialogBuilder].
     *
     * @param message dialog message
     * @param viewModel viewModel passed to the dismiss handler
     * @param depositTransferConfirmVMTrackingId if the properties of the transfer operation form
     * need to be reported then this field should not be null
     * @param onReport called when the detail button is clicked
     * @param activity to show dialog
     * */
    @Composable
    fun showDialog(
        message: CharSequence?,
        viewModel: DepositTransferConfirmViewModel,
        depositTransferConfirmVMTrackingId: Int?,
        onReport: () -> Unit,
        activity: ComposeActivity
    ) {
        // Because cancelable is false, the dialog stays open until one of its buttons dismisses
        // it.
        val dialogBuilderInstance = MessageBox.Builder(activity).apply {
            params.message = message
            params.cancelable = false
            params.dismissListener = DismissHandler(viewModel)
        }

        // If the transfer operation might be reported
        depositTransferConfirmVMTrackingId?.let {
            // When a tracking id is supplied, the dialog gets two buttons: detail, which reports,
            // and close.
            dialogBuilderInstance.apply {
                params.positiveText = stringResource(id = R.string.cmd_detail)
                // remember(onReport) keeps the same listener lambda across recompositions as long
                // as onReport is unchanged.
                params.positiveListener = DialogInterface.OnClickListener(
                    remember(onReport) {
                        { dialogInterface: DialogInterface, _: Int ->
                            dialogInterface.dismiss()
                            // The dialog is dismissed before onReport runs, so the report action
                            // starts with the dialog already gone.
                            onReport()
                        }
                    }
                )

                params.negativeText = "${stringResource(R.string.cmd_close)}"
                params.negativeListener =
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        // Closing also calls onBackPressed, which leaves the confirmation screen
                        // rather than returning to it.
                        activity.onBackPressed()
                    }
            }.show()
        } ?: dialogBuilderInstance.apply {
            // Without a tracking id, a single neutral close button is shown, and it behaves the
            // same as the close button above.
            params.neutralText = stringResource(id = R.string.cmd_close)
            params.neutralListener =
                DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                    activity.onBackPressed()
                }
        }.show()

    }


}
