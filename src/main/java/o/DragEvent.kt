package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

/**
 * Both composables render one row per available value, in call order, so reordering the calls
 * reorders the summary on screen. A row whose value is null is omitted rather than shown blank.
 */
object DragEvent {

    /**
     * Summary rows of a scheduled transfer to a sheba (Paya) destination.
     */
    @JvmStatic
    @Composable
    fun ScheduledToPayaPreview(state: DepositTransferViewState?) {

        // The column is emitted even for a null state, so the caller still gets an empty
        // full-width container.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (state != null) {

                // The sheba row shows ShebaUtil's formatted text. The bank lookup further down
                // uses the unformatted number.
                state
                    .destinationSheba
                    ?.number
                    ?.let {
                        LabelValueRow(
                            stringResource(id = R.string.transfer_Sheba),
                            ShebaUtil.format(it)
                        )
                    }

                // Unlike the other rows, the owner row is always emitted. It receives null when
                // there is no Paya inquiry response or no name list, so LabelValuesRow has to
                // accept a null list.
                LabelValuesRow(
                    stringResource(id = R.string.transfer_Deposit_Owner),
                    state
                        .payaInquiryResponse
                        ?.destinationNames
                        ?.map { it.displayName() }
                )

                // The status row appears only when the Paya inquiry returned a deposit status.
                state
                    .payaInquiryResponse
                    ?.depositStatus
                    ?.let { status ->
                        LabelValueRow(
                            stringResource(id = R.string.satna_list_deposit_status),
                            status
                        )
                    }

                // The amount row appears only when formatAmount yields a value. The currency icon
                // is taken from the source deposit's currency, which is null when there is no
                // source deposit.
                DateUtils2
                    .formatAmount(state.amount)
                    ?.let { amount ->
                        LabelValueIconRow(
                            stringResource(id = R.string.transfer_Amount),
                            amount,
                            CurrencyUtil.getIcon(state.sourceDeposit?.currency)
                        )
                    }

                // The bank is derived from the raw sheba number, not the formatted text shown
                // above. The row is skipped when no bank is found or the bank has no name, and the
                // icon comes from that same bank.
                state
                    .destinationSheba
                    ?.let { address ->
                        val bank = ShebaUtil.getBank(address.number)
                        bank
                            ?.name
                            ?.let { bankName ->
                                LabelValueIconRow(
                                    stringResource(id = R.string.transfer_Bank_Dest),
                                    bankName,
                                    bank.icon
                                )
                            }
                    }

                state
                    .sourceDescription
                    ?.let { descriptionSource ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_Description_Source),
                            descriptionSource
                        )
                    }

                state
                    .description
                    ?.let { descriptionDestination ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_Description),
                            descriptionDestination
                        )
                    }

                state
                    .babat
                    ?.title
                    ?.let { reason ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_Reason),
                            reason
                        )
                    }

                state
                    .paymentId
                    ?.let { digitalReceipt ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_PaymentID),
                            digitalReceipt
                        )
                    }

                // This row shows only the commission deposit's number.
                state
                    .commissionDeposit
                    ?.let { selectedDeposit ->
                        LabelValueRow(
                            stringResource(id = R.string.commisssion_deposit_title),
                            selectedDeposit.number
                        )
                    }

                // The period text joins four parts with single spaces: part1, the interval, the
                // localized period-type name and part4. For an interval of 3 it reads "<part1> 3
                // <type name> <part4>". All four periodic rows appear together or not at all.
                state
                    .periodicTransfer
                    ?.let { periodicTransferModel ->
                        LabelValueRow(
                            stringResource(id = R.string.periodic_transfer_period),
                            "${stringResource(id = R.string.periodic_type_text_part1)} ${periodicTransferModel.interval} ${
                                periodicTransferModel.periodType.getPersianName(LocalContext.current)
                            } ${stringResource(id = R.string.periodic_type_text_part4)}"
                        )

                        LabelValueRow(
                            stringResource(id = R.string.periodic_transfer_transferCount),
                            periodicTransferModel.transferCount
                        )

                        LabelValueRow(
                            stringResource(id = R.string.periodic_transfer_transferHour),
                            periodicTransferModel.transferHour
                        )

                        LabelValueRow(
                            stringResource(id = R.string.periodic_transfer_startDate),
                            periodicTransferModel.startDate
                        )
                    }
            }
        }
    }

    /**
     * Summary rows of a scheduled transfer to a deposit destination.
     */
    @JvmStatic
    @Composable
    fun ScheduledToDepositPreview(state: DepositTransferViewState?) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (state != null) {

                // The balance is shown as stored on the source deposit and is not passed through
                // formatAmount, unlike the transfer amount below.
                state
                    .sourceDeposit
                    ?.amount
                    ?.let { balance ->
                        LabelValueIconRow(
                            stringResource(id = R.string.deposit_Balance),
                            balance,
                            CurrencyUtil.getIcon(state.sourceDeposit?.currency)
                        )
                    }

                // DestinationFormatter decides the destination text from the whole state. The row
                // is omitted when it returns null.
                DestinationFormatter
                    .format(state)
                    ?.let { destination ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_Destination),
                            destination
                        )
                    }

                state
                    .depositInquiryResponse
                    ?.inquiryResult
                    ?.ownerName
                    ?.let { owner ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_Deposit_Owner),
                            owner
                        )
                    }

                DateUtils2
                    .formatAmount(state.amount)
                    ?.let { amount ->
                        LabelValueIconRow(
                            stringResource(id = R.string.transfer_Amount),
                            amount,
                            CurrencyUtil.getIcon(state.sourceDeposit?.currency)
                        )
                    }

                state
                    .sourceDescription
                    ?.let { descriptionSource ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_Description_Source),
                            descriptionSource
                        )
                    }

                // The deposit variant shows destinationDescription under the
                // destination-description label. The Paya variant shows description under the
                // general description label instead.
                state
                    .destinationDescription
                    ?.let { descriptionDestination ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_Description_Destination),
                            descriptionDestination
                        )
                    }

                state
                    .paymentId
                    ?.let { digitalReceipt ->
                        LabelValueRow(
                            stringResource(id = R.string.transfer_PaymentID),
                            digitalReceipt
                        )
                    }

                state
                    .periodicTransfer
                    ?.let { periodicTransferModel ->
                        LabelValueRow(
                            stringResource(id = R.string.periodic_transfer_period),
                            "${stringResource(id = R.string.periodic_type_text_part1)} ${periodicTransferModel.interval} ${
                                periodicTransferModel.periodType.getPersianName(LocalContext.current)
                            } ${stringResource(id = R.string.periodic_type_text_part4)}"
                        )

                        LabelValueRow(
                            stringResource(id = R.string.periodic_transfer_transferCount),
                            periodicTransferModel.transferCount
                        )

                        LabelValueRow(
                            stringResource(id = R.string.periodic_transfer_transferHour),
                            periodicTransferModel.transferHour
                        )

                        LabelValueRow(
                            stringResource(id = R.string.periodic_transfer_startDate),
                            periodicTransferModel.startDate
                        )
                    }
            }
        }
    }
}
