package app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

// Summary of a transfer from a deposit to a digital account, drawn as rows in a centred column.
@Composable
fun DepositToDigitalPreview(state: DepositTransferViewState?) {

    var currency: String? = null

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null state still draws the empty column, so the screen keeps its layout with no rows.
        state?.let { viewState ->

            viewState.sourceDeposit?.amount?.let { depositBalance ->
                AmountRow(
                    title = stringResource(id = R.string.deposit_Balance),
                    value = depositBalance,
                    currency = CurrencyUtils.getCurrencyCode(viewState.sourceDeposit?.currency)
                )
            }

            val depositResponse = viewState.digitalInquiryResponse
            depositResponse?.accountInfo?.let { accountInfo ->
                val accountHolder = accountInfo.accountNumber
                // Without an account number the destination row is left out, but the owner row can
                // still appear.
                if (accountHolder != null)
                    InfoRow(
                        stringResource(id = R.string.transfer_Destination_Digital),
                        accountHolder
                    )

                var customerName = ""
                val fName: String? = accountInfo.firstName
                val lName: String? = accountInfo.lastName
                // The owner row depends on customerName staying empty whenever getFullName gives
                // an empty result, so a missing first and last name hides the row instead of
                // showing a blank value.
                if (DateUtils2.getFullName(fName, lName).isNotEmpty())
                    customerName = DateUtils2.getFullName(fName, lName)

                if (customerName.isNotEmpty())
                    InfoRow(
                        stringResource(id = R.string.transfer_Deposit_Owner),
                        customerName
                    )

            }

            // The amount row appears only when formatAmount returns non-null. Its currency follows
            // the source deposit, the same as the balance row.
            DateUtils2.formatAmount(viewState.amount)?.let { amount ->
                AmountRow(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = amount,
                    currency = CurrencyUtils.getCurrencyCode(viewState.sourceDeposit?.currency ?: currency)
                )
            }
            viewState.description?.let { description ->
                InfoRow(
                    stringResource(id = R.string.transfer_Description),
                    description
                )
            }
        }
    }
}

// Summary of a transfer from a deposit to another deposit (or a charity), drawn as rows in a centred column.
@Composable
fun DepositToDepositPreview(
    state: DepositTransferViewState?
) {
    var currency: String? = null

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        state?.let { viewState ->

            viewState.sourceDeposit?.amount?.let { depositBalance ->
                AmountRow(
                    title = stringResource(id = R.string.deposit_Balance),
                    value = depositBalance,
                    currency = CurrencyUtils.getCurrencyCode(viewState.sourceDeposit?.currency)
                )
            }

            // The destination row needs a non-null number from getDestinationNumber. A null
            // isCharity counts as not a charity, so it gets the deposit title.
            TransferDestinationUtils.getDestinationNumber(viewState)?.let { depositNumber ->
                val destinationTitle =
                    if (viewState.isCharity == true)
                        stringResource(id = R.string.charityOrganization)
                    else
                        stringResource(id = R.string.transfer_Dest_Deposit)
                InfoRow(title = destinationTitle, value = depositNumber)
            }
            // The owner row appears only when the deposit inquiry returned an owner name.
            viewState.depositInquiryResponse?.inquiryResult?.ownerName?.let { accountHolder ->
                InfoRow(
                    stringResource(id = R.string.transfer_Deposit_Owner),
                    accountHolder
                )
            }

            DateUtils2.formatAmount(viewState.amount)?.let { amount ->
                AmountRow(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = amount,
                    currency = CurrencyUtils.getCurrencyCode(viewState.sourceDeposit?.currency ?: currency)
                )
            }

            // Source and destination descriptions are separate optional rows, drawn in this order
            // after the amount.
            viewState.sourceDescription?.let { sourceDescription ->
                InfoRow(
                    stringResource(id = R.string.transfer_Description_Source),
                    sourceDescription
                )
            }
            viewState.destinationDescription?.let { destinationDescription ->
                InfoRow(
                    stringResource(id = R.string.transfer_Description_Destination),
                    destinationDescription
                )
            }
            // The payment ID is the last row and is shown only when set.
            viewState.paymentId?.let { paymentId ->
                InfoRow(
                    stringResource(id = R.string.transfer_PaymentID),
                    paymentId
                )
            }
        }
    }
}
