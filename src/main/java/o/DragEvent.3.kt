package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

// Holds the composables that draw the deposit transfer confirmation preview and its label and value rows.
object DragEvent {

    // region DEPOSIT TO DEPOSIT TRANSFER
    @Composable
    fun SatchelDepositToDepositPreview(
        state: DepositTransferViewState?,
    ) {
        // Rows are drawn top to bottom in the order below, so moving a block changes where it
        // appears on screen.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null state still draws the empty column, so the preview area keeps its place with
            // no rows in it.
            state?.let {
                state.deposit?.amount?.let {
                    RowWithImage(
                        stringResource(id = R.string.deposit_Balance),
                        it,
                        CurrencyIcons.iconFor(state.deposit?.currency)
                    )
                }
                DepositOwnerNames.destinationDepositNumber(state)
                    ?.let {
                        SimpleRow(
                            stringResource(id = R.string.transfer_Dest_Deposit),
                            it
                        )
                    }
                // The charity label is used only when isCharity is exactly true; false and null
                // both fall back to the deposit owner label.
                state.inquiryResult?.result?.owner?.let {
                    SimpleRow(
                        if (state.isCharity == true)
                            stringResource(id = R.string.charityOrganization)
                        else
                            stringResource(id = R.string.transfer_Deposit_Owner),

                        it
                    )
                }

                // The amount row appears only when formatting gives a non-null result, and it
                // shares the source deposit's currency icon.
                DateUtils2.formatAmount(state.amountText)?.let {
                    RowWithImage(
                        stringResource(id = R.string.transfer_Amount),
                        it,
                        CurrencyIcons.iconFor(state.deposit?.currency)
                    )
                }
                // Each optional field gets a row only when it is non-null and non-empty.
                state.sourceDescription?.let {
                    SimpleRow(stringResource(id = R.string.transfer_Description_Source), it)
                }
                state.destinationDescription?.let {
                    SimpleRow(stringResource(id = R.string.transfer_Description_Destination), it)
                }
                state.paymentId?.let {
                    SimpleRow(stringResource(id = R.string.transfer_PaymentID), it)
                }
                state.satchelTitle?.let {
                    SimpleRow(stringResource(id = R.string.transfer_Title_Satchel), it)
                }
                state.satchelDescription?.let {
                    SimpleRow(stringResource(id = R.string.transfer_Description_Satchel), it)
                }
                state.expirationDate?.let {
                    SimpleRow(stringResource(id = R.string.transfer_ExpDate), it)
                }

            }
        }
    }
    // endregion

    //region COMMON
    @Composable
    fun RowWithImage(
        label: String,
        value: String,
        icon: Int?
    ) {
        // An empty value draws nothing, so a field that is blank rather than null is hidden here
        // too.
        if (value.isNotEmpty())
            TransferRow(
                modifier =
                Modifier.padding(
                    bottom = Dimens.spacing(),
                    end = Dimens.spacing()
                ),
                title = label,
                mainText = value,
                icon = if (icon != null)
                    painterResource(id = icon)
                else null,
            )
    }

    @Composable
    fun SimpleRow(
        label: String,
        value: String,
    ) {
        // Unlike RowWithImage, this row also pads the start edge, because it has no icon to offset
        // the text.
        if (value.isNotEmpty())
            TransferRow(
                modifier =
                Modifier.padding(
                    start = Dimens.spacing(),
                    bottom = Dimens.spacing(),
                    end = Dimens.spacing()
                ),
                title = label,
                mainText = value,
            )
    }
    // endregion
}
