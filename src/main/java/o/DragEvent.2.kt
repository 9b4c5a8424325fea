package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

/**
 * Read-only summary of a SATNA transfer. Rows are laid out top to bottom in the order they are
 * called here. Any row whose value is null is left out, so the row set changes with the state.
 */
@Composable
fun SatchelDepositToSatnaPreview(viewState: DepositTransferViewState?){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null viewState leaves the Column empty. It does not show placeholder rows.
        viewState?.let { state ->
            val shebaNumber = state.destination?.sheba
            // The amount is formatted before any row is emitted. The amount row appears only when
            // this result is non-null.
            val amount = DateUtils2.formatAmount(state.amount)
            // The IBAN row reads destination.sheba, so it is skipped when there is no destination
            // or its sheba is null.
            shebaNumber?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Sheba),
                    value = formatSheba(it)
                )
            }
            // This is the only row that is not null-guarded. DestinationList is always called, and
            // names is null whenever satnaInquiry or its destinations are missing.
            DestinationList(
                title = stringResource(id = R.string.transfer_Deposit_Owner),
                names = state.satnaInquiry?.destinations?.map { it.name() }
            )
            state.satnaInquiry?.status?.let {
                DetailRow(
                    label = stringResource(id = R.string.satna_list_deposit_status),
                    value = it
                )
            }
            amount?.let {
                AmountRow(
                    label = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    currency = CurrencyUtils.getCurrencyId(state.deposit?.currency)
                )
            }
            // The bank row needs a destination, a non-null parseBank result and a non-null bank
            // name. The bank code is passed in AmountRow's currency slot.
            state.destination?.let { destination ->
                val bank = parseBank(destination.sheba)
                bank?.name?.let {
                    AmountRow(
                        label = stringResource(id = R.string.transfer_Bank_Dest),
                        value = it,
                        currency = bank?.code
                    )
                }
            }
            // The guards only test for null, so an empty string still produces a row with a blank
            // value.
            state.description?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Description),
                    value = it
                )
            }
            state.reason?.value?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Reason),
                    value = it
                )
            }
            state.paymentId?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )
            }
            state.title?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Title_Satchel),
                    value = it
                )
            }
            state.satchelDescription?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Description_Satchel),
                    value = it
                )
            }
            state.expDate?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_ExpDate),
                    value = it
                )
            }
        }
    }

}

/**
 * Same layout as the SATNA preview, but names and status come from payaInquiry. It also adds a
 * source-description row between the bank row and the description row.
 */
@Composable
fun SatchelDepositToPayaPreview(viewState: DepositTransferViewState?){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        viewState?.let { state ->
            val shebaNumber = state.destination?.sheba
            val amount = DateUtils2.formatAmount(state.amount)
            shebaNumber?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Sheba),
                    value = formatSheba(it)
                )
            }
            // Called even when payaInquiry is null, in which case names is passed as null.
            DestinationList(
                title = stringResource(id = R.string.transfer_Deposit_Owner),
                names = state.payaInquiry?.destinations?.map { it.name() }
            )
            state.payaInquiry?.status?.let {
                DetailRow(
                    label = stringResource(id = R.string.satna_list_deposit_status),
                    value = it
                )
            }
            amount?.let {
                AmountRow(
                    label = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    currency = CurrencyUtils.getCurrencyId(state.deposit?.currency)
                )
            }
            state.destination?.let { destination ->
                val bank = parseBank(destination.sheba)
                bank?.name?.let {
                    AmountRow(
                        label = stringResource(id = R.string.transfer_Bank_Dest),
                        value = it,
                        currency = bank?.code
                    )
                }
            }
            state.sourceDescription?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Description_Source),
                    value = it
                )
            }
            state.description?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Description),
                    value = it
                )
            }
            state.reason?.value?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Reason),
                    value = it
                )
            }
            state.paymentId?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )
            }
            state.title?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Title_Satchel),
                    value = it
                )
            }
            state.satchelDescription?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_Description_Satchel),
                    value = it
                )
            }
            state.expDate?.let {
                DetailRow(
                    label = stringResource(id = R.string.transfer_ExpDate),
                    value = it
                )
            }
        }
    }
}
