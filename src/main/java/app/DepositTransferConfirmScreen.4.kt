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

// This file shows part of DepositTransferConfirmScreen: the deposit-transfer confirmation previews
// for Paya and Satna. It uses these members, declared in other parts of the screen:
//   @Composable fun DetailRow(title: String, value: String)
//   @Composable fun AmountRow(title: String, value: String, currency: Int?)
//   @Composable fun OwnersRow(title: String, owners: List<String>?)
object DepositTransferConfirmScreen {

    // ── Deposit Transfer to Paya Preview ─────────────────────────────────────

    @Composable
    fun DepositToPayaPreview(state: DepositTransferViewState?) {
        // Paya reads payaInquiry, Satna reads satnaInquiry; the rows below otherwise match, except
        // Paya also shows the source description.
        val inquiry = state?.payaInquiry

        // Rows appear in this order, and each one is skipped when its value is null.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement   = Arrangement.Center,
            horizontalAlignment   = Alignment.CenterHorizontally
        ) {
            // Without a state no row is shown
            if (state != null) {
                state.destination?.sheba?.let { sheba ->
                    DetailRow(stringResource(R.string.transfer_Sheba), sheba.formatSheba())
                }

                // This is a plain let, not ?.let, so OwnersRow is always shown. It receives null
                // when there is no inquiry or no destination names.
                inquiry?.destinationNames?.map { it.fullName() }.let {
                    OwnersRow(stringResource(R.string.transfer_Deposit_Owner), it)
                }

                inquiry?.depositStatus?.let { status ->
                    DetailRow(stringResource(R.string.satna_list_deposit_status), status)
                }

                // The amount row appears only when formatAmount returns a non-null string. The
                // currency comes from the source deposit and may be null.
                state.run { DateConverter.formatAmount(amount) }?.let { amount ->
                    AmountRow(
                        title    = stringResource(R.string.transfer_Amount),
                        value    = amount,
                        currency = currencyOf(state.sourceDeposit?.currency)
                    )
                }

                // Both the bank lookup from the destination Sheba and the bank's name must be
                // non-null before this row appears.
                state.destination?.let { it.sheba.bankOf() }?.let { bank ->
                    bank.name?.let { bankName ->
                        AmountRow(stringResource(R.string.transfer_Bank_Dest), bankName, bank.icon)
                    }
                }

                // Only the Paya preview shows the source description.
                state.sourceDescription?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Description_Source), description)
                }

                state.description?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Description), description)
                }

                state.babat?.title?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Reason), description)
                }

                state.paymentId?.let { description ->
                    DetailRow(stringResource(R.string.transfer_PaymentID), description)
                }

                state.commissionDeposit?.let { deposit ->
                    DetailRow(stringResource(R.string.commisssion_deposit_title), deposit.number)
                }
            }
        }
    }

    // ── Deposit Transfer to Satna Preview ────────────────────────────────────

    @Composable
    fun DepositToSatnaPreview(state: DepositTransferViewState?) {
        // Same row order as the Paya preview, but with satnaInquiry and without the source
        // description row.
        val inquiry = state?.satnaInquiry

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement   = Arrangement.Center,
            horizontalAlignment   = Alignment.CenterHorizontally
        ) {
            // Without a state no row is shown
            if (state != null) {
                state.destination?.sheba?.let { sheba ->
                    DetailRow(stringResource(R.string.transfer_Sheba), sheba.formatSheba())
                }

                // This is a plain let, so OwnersRow is always shown. It receives null when there
                // is no inquiry or no destination names.
                inquiry?.destinationNames?.map { it.fullName() }.let {
                    OwnersRow(stringResource(R.string.transfer_Deposit_Owner), it)
                }

                inquiry?.depositStatus?.let { status ->
                    DetailRow(stringResource(R.string.satna_list_deposit_status), status)
                }

                // The amount row appears only when formatAmount returns a non-null string.
                state.run { DateConverter.formatAmount(amount) }?.let { amount ->
                    AmountRow(
                        title    = stringResource(R.string.transfer_Amount),
                        value    = amount,
                        currency = currencyOf(state.sourceDeposit?.currency)
                    )
                }

                state.destination?.let { it.sheba.bankOf() }?.let { bank ->
                    bank.name?.let { bankName ->
                        AmountRow(stringResource(R.string.transfer_Bank_Dest), bankName, bank.icon)
                    }
                }

                state.description?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Description), description)
                }

                state.babat?.title?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Reason), description)
                }

                state.paymentId?.let { description ->
                    DetailRow(stringResource(R.string.transfer_PaymentID), description)
                }

                state.commissionDeposit?.let { deposit ->
                    DetailRow(stringResource(R.string.commisssion_deposit_title), deposit.number)
                }
            }
        }
    }

}
