/*
 * Builds the read-only summary lists shown before a transfer is confirmed, with one composable for
 * each transfer kind: scheduled transfers to a sheba or deposit destination, and satchel transfers
 * to a deposit, Satna or Paya destination. Each preview takes a DepositTransferViewState and lays
 * out a full-width, centered Column. When the state is non-null, it reads the state's fields in a
 * fixed order and emits one labelled row for each field that has a value. Rows go through the
 * shared helpers SimpleRow and RowWithImage, which also drop empty strings, so a field is hidden
 * when it is null and also when it is empty. Owner lists go to
 * DepositTransferConfirmScreen.DestinationOwnersRow, which is called for every non-null state,
 * even when its list is null.
 */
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
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.painterResource

/**
 * Groups the scheduled and satchel-to-deposit previews with the two row helpers that every preview
 * in this file calls, including the top-level functions below.
 */
object DragEvent {

    /**
     * Summary rows of a scheduled transfer to a sheba (Paya) destination.
     */
    @JvmStatic
    @Composable
    fun ScheduledToPayaPreview(state: DepositTransferViewState?) {

        // The Column is emitted even for a null state, so the caller still gets a full-width slot
        // that simply has no rows.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Rows appear top to bottom in the order of the calls below, so reordering these
            // blocks changes the on-screen order.
            if (state != null) {

                // formatSheba may return null, and orEmpty turns that into an empty string, which
                // SimpleRow then skips. The row therefore needs both a number and a successful
                // format.
                state
                    .destinationSheba
                    ?.number
                    ?.let {
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_Sheba),
                            mobile.banking.util.ShebaUtils.formatSheba(it).orEmpty()
                        )
                    }

                // This call is not guarded: it runs for every non-null state and receives null
                // when payaInquiryResponse or its destinationNames list is missing.
                DepositTransferConfirmScreen.DestinationOwnersRow(
                    stringResource(id = R.string.transfer_Deposit_Owner),
                    state
                        .payaInquiryResponse
                        ?.destinationNames
                        ?.map { it.fullName }
                )

                // The account status text comes from the Paya inquiry response and is shown under
                // the same label that the Satna previews use.
                state
                    .payaInquiryResponse
                    ?.accountStatusName
                    ?.let { status ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.satna_list_deposit_status),
                            status
                        )
                    }

                // The amount row depends only on formatAmount returning non-null. The currency
                // icon is taken from sourceDeposit, and a null currency is passed straight to
                // getCurrencyIcon.
                DateUtils2
                    .formatAmount(state.amount)
                    ?.let { amount ->
                        DragEvent.RowWithImage(
                            stringResource(id = R.string.transfer_Amount),
                            amount,
                            support.CurrencyUtils.getCurrencyIcon(state.sourceDeposit?.currency)
                        )
                    }

                // The bank is looked up from the sheba number on every composition. The row needs
                // both a bank entry and a non-null bank name.
                state
                    .destinationSheba
                    ?.let { address ->
                        val bank = BankDepositHelper.getBankInfo(address.number)
                        // Inside this let, bank is smart-cast to non-null, so its logo can be read
                        // directly as the row icon.
                        bank
                            ?.name
                            ?.let { bankName ->
                                DragEvent.RowWithImage(
                                    stringResource(id = R.string.transfer_Bank_Dest),
                                    bankName,
                                    bank.logo
                                )
                            }
                    }

                // The source-side description is shown separately from the destination description
                // in the next block.
                state
                    .sourceDescription
                    ?.let { descriptionSource ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_Description_Source),
                            descriptionSource
                        )
                    }

                // In this preview the destination text comes from state.description and uses the
                // generic transfer description label.
                state
                    .description
                    ?.let { descriptionDestination ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_Description),
                            descriptionDestination
                        )
                    }

                // The reason row shows the title of babat and is hidden when babat or its title is
                // null.
                state
                    .babat
                    ?.title
                    ?.let { reason ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_Reason),
                            reason
                        )
                    }

                // The payment id is shown as given, with no formatting, and is hidden when null or
                // empty.
                state
                    .paymentId
                    ?.let { digitalReceipt ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_PaymentID),
                            digitalReceipt
                        )
                    }

                // Only the commission deposit's number is shown here. Its other fields are not
                // shown.
                state
                    .commissionDeposit
                    ?.let { selectedDeposit ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.commisssion_deposit_title),
                            selectedDeposit.number
                        )
                    }

                // A periodic transfer adds four rows together, and none of them appears without
                // it. The period text is made of two resource strings around the day and its
                // localized type, joined by single spaces. For example, day 5 gives "part1 5
                // dayName part4".
                state
                    .periodicTransfer
                    ?.let { periodicTransferModel ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.periodic_transfer_period),
                            "${stringResource(id = R.string.periodic_type_text_part1)} ${periodicTransferModel.day} ${
                                periodicTransferModel.dayType.getPersianName(LocalContext.current)
                            } ${stringResource(id = R.string.periodic_type_text_part4)}"
                        )

                        // counter, hour and startDate are passed as strings exactly as stored, so
                        // any formatting must already have been applied in the model.
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.periodic_transfer_transferCount),
                            periodicTransferModel.counter
                        )

                        DragEvent.SimpleRow(
                            stringResource(id = R.string.periodic_transfer_transferHour),
                            periodicTransferModel.hour
                        )

                        DragEvent.SimpleRow(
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

        // Same layout as the Paya preview, but with deposit-specific rows: balance, resolved
        // destination and a single owner name.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (state != null) {

                // The balance row is shown only when sourceDeposit has an amount. The icon is read
                // from the same sourceDeposit, so both depend on that one object.
                state
                    .sourceDeposit
                    ?.amount
                    ?.let { balance ->
                        DragEvent.RowWithImage(
                            stringResource(id = R.string.deposit_Balance),
                            balance,
                            support.CurrencyUtils.getCurrencyIcon(state.sourceDeposit?.currency)
                        )
                    }

                // TransferDestinationResolver decides the destination text from the whole state. A
                // null result skips the row, and so does an empty one, through SimpleRow.
                support.TransferDestinationResolver
                    .resolve(state)
                    ?.let { destination ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_Destination),
                            destination
                        )
                    }

                // The owner comes from the deposit inquiry. Unlike the sheba previews, it is a
                // single name and does not go through DestinationOwnersRow.
                state
                    .depositInquiryResponse
                    ?.inquiryResult
                    ?.ownerName
                    ?.let { owner ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_Deposit_Owner),
                            owner
                        )
                    }

                // Uses the numeric state.amount, while the satchel deposit preview formats
                // amountText instead.
                DateUtils2
                    .formatAmount(state.amount)
                    ?.let { amount ->
                        DragEvent.RowWithImage(
                            stringResource(id = R.string.transfer_Amount),
                            amount,
                            support.CurrencyUtils.getCurrencyIcon(state.sourceDeposit?.currency)
                        )
                    }

                state
                    .sourceDescription
                    ?.let { descriptionSource ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_Description_Source),
                            descriptionSource
                        )
                    }

                // This preview reads destinationDescription, not description, and labels it as the
                // destination description.
                state
                    .destinationDescription
                    ?.let { descriptionDestination ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_Description_Destination),
                            descriptionDestination
                        )
                    }

                state
                    .paymentId
                    ?.let { digitalReceipt ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.transfer_PaymentID),
                            digitalReceipt
                        )
                    }

                // The periodic rows here match the Paya preview's period, count, hour and
                // start-date rows, so a change to one likely needs the same change in the other.
                state
                    .periodicTransfer
                    ?.let { periodicTransferModel ->
                        DragEvent.SimpleRow(
                            stringResource(id = R.string.periodic_transfer_period),
                            "${stringResource(id = R.string.periodic_type_text_part1)} ${periodicTransferModel.day} ${
                                periodicTransferModel.dayType.getPersianName(LocalContext.current)
                            } ${stringResource(id = R.string.periodic_type_text_part4)}"
                        )

                        DragEvent.SimpleRow(
                            stringResource(id = R.string.periodic_transfer_transferCount),
                            periodicTransferModel.counter
                        )

                        DragEvent.SimpleRow(
                            stringResource(id = R.string.periodic_transfer_transferHour),
                            periodicTransferModel.hour
                        )

                        DragEvent.SimpleRow(
                            stringResource(id = R.string.periodic_transfer_startDate),
                            periodicTransferModel.startDate
                        )
                    }
            }
        }
    }

    // region DEPOSIT TO DEPOSIT TRANSFER
    @Composable
    fun SatchelDepositToDepositPreview(
        state: DepositTransferViewState?,
    ) {
        // Satchel deposit-to-deposit summary, which reads deposit, amountText and satchel-specific
        // fields rather than sourceDeposit and amount.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Inside this let the lambda's it is not used, and the body reads the smart-cast outer
            // state instead.
            state?.let {
                // Balance and currency icon both come from state.deposit here, not from
                // sourceDeposit.
                state.deposit?.amount?.let {
                    RowWithImage(
                        stringResource(id = R.string.deposit_Balance),
                        it,
                        support.CurrencyUtils.getCurrencyIcon(state.deposit?.currency)
                    )
                }
                // This uses the same resolver as the scheduled deposit preview, but under the
                // destination-deposit label.
                support.TransferDestinationResolver.resolve(state)
                    ?.let {
                        SimpleRow(
                            stringResource(id = R.string.transfer_Dest_Deposit),
                            it
                        )
                    }
                state.satchelDepositInquiry?.inquiryResult?.ownerName?.let {
                    // The label depends on isCharity: only an explicit true selects the charity
                    // label, and both false and null fall back to the owner label.
                    SimpleRow(
                        if (state.isCharity == true)
                            stringResource(id = R.string.charityOrganization)
                        else
                            stringResource(id = R.string.transfer_Deposit_Owner),

                        it
                    )
                }

                // amountText is formatted instead of amount. A null result from formatAmount hides
                // the row.
                DateUtils2.formatAmount(state.amountText)?.let {
                    RowWithImage(
                        stringResource(id = R.string.transfer_Amount),
                        it,
                        support.CurrencyUtils.getCurrencyIcon(state.deposit?.currency)
                    )
                }
                state.sourceDescription?.let {
                    SimpleRow(stringResource(id = R.string.transfer_Description_Source), it)
                }
                state.destinationDescription?.let {
                    SimpleRow(stringResource(id = R.string.transfer_Description_Destination), it)
                }
                state.paymentId?.let {
                    SimpleRow(stringResource(id = R.string.transfer_PaymentID), it)
                }
                // The satchel title, satchel description and expiration date appear last, each
                // only when present and non-empty.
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
        // An empty value hides the whole row, label included. Callers can therefore pass orEmpty
        // results without checking them first.
        if (value.isNotEmpty())
            // Unlike SimpleRow, this padding has no start edge. The icon is loaded only when an id
            // is given, so a null icon produces a row with no image.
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

    /**
     * Text-only row that is padded on the start, bottom and end, and skipped entirely when the
     * value is empty.
     */
    @Composable
    fun SimpleRow(
        label: String,
        value: String,
    ) {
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

/**
 * Satchel transfer to a sheba destination, with the owner list and account status taken from
 * satnaInquiry.
 */
@Composable
fun SatchelDepositToSatnaPreview(viewState: DepositTransferViewState?){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null viewState leaves the Column empty, the same as the guarded previews in DragEvent.
        viewState?.let { state ->
            val shebaNumber = state.destinationSheba?.number
            // The amount is formatted before any rows are emitted, but it is only used by the
            // amount row further down.
            val amount = DateUtils2.formatAmount(state.amount)
            // As in the scheduled Paya preview, a sheba number that fails to format becomes an
            // empty string and the row is skipped.
            shebaNumber?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Sheba),
                    value = mobile.banking.util.ShebaUtils.formatSheba(it).orEmpty()
                )
            }
            // This call always runs for a non-null state and receives null when satnaInquiry or
            // its name list is missing.
            DepositTransferConfirmScreen.DestinationOwnersRow(
                ownersText = stringResource(id = R.string.transfer_Deposit_Owner),
                owners = state.satnaInquiry?.destinationNames?.map { it.fullName }
            )
            state.satnaInquiry?.accountStatusName?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.satna_list_deposit_status),
                    value = it
                )
            }
            // The currency icon comes from state.deposit, matching the satchel deposit preview
            // rather than the scheduled ones.
            amount?.let {
                DragEvent.RowWithImage(
                    label = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    icon = support.CurrencyUtils.getCurrencyIcon(state.deposit?.currency)
                )
            }
            // The destination bank is derived from the sheba number. When getBankInfo has no entry
            // or no name, the bank row is omitted.
            state.destinationSheba?.let { destination ->
                val bank = BankDepositHelper.getBankInfo(destination.number)
                bank?.name?.let {
                    DragEvent.RowWithImage(
                        label = stringResource(id = R.string.transfer_Bank_Dest),
                        value = it,
                        icon = bank?.logo
                    )
                }
            }
            // This preview shows state.description only; unlike the Paya variant below, it has no
            // source description row.
            state.description?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Description),
                    value = it
                )
            }
            // The reason comes from state.reason.value, not from babat as in the scheduled Paya
            // preview.
            state.reason?.value?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Reason),
                    value = it
                )
            }
            state.paymentId?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )
            }
            // The satchel title is read from state.title here, while the satchel deposit preview
            // reads satchelTitle.
            state.title?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Title_Satchel),
                    value = it
                )
            }
            state.satchelDescription?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Description_Satchel),
                    value = it
                )
            }
            // The expiration date is read from expDate here, while the satchel deposit preview
            // reads expirationDate.
            state.expDate?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_ExpDate),
                    value = it
                )
            }
        }
    }

}

/**
 * Satchel transfer to a sheba destination through the Paya inquiry. It matches the Satna preview
 * except that it reads payaInquiry and adds a source description row.
 */
@Composable
fun SatchelDepositToPayaPreview(viewState: DepositTransferViewState?){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Nothing inside the Column is emitted when viewState is null.
        viewState?.let { state ->
            val shebaNumber = state.destinationSheba?.number
            val amount = DateUtils2.formatAmount(state.amount)
            shebaNumber?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Sheba),
                    value = mobile.banking.util.ShebaUtils.formatSheba(it).orEmpty()
                )
            }
            // Owner names are mapped from payaInquiry. A missing inquiry passes null rather than
            // an empty list.
            DepositTransferConfirmScreen.DestinationOwnersRow(
                ownersText = stringResource(id = R.string.transfer_Deposit_Owner),
                owners = state.payaInquiry?.destinationNames?.map { it.fullName }
            )
            // The status row is hidden when the Paya inquiry or its accountStatusName is null.
            state.payaInquiry?.accountStatusName?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.satna_list_deposit_status),
                    value = it
                )
            }
            amount?.let {
                DragEvent.RowWithImage(
                    label = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    icon = support.CurrencyUtils.getCurrencyIcon(state.deposit?.currency)
                )
            }
            // The bank lookup is the same as in the Satna preview. A bank without a name produces
            // no row even when it has a logo.
            state.destinationSheba?.let { destination ->
                val bank = BankDepositHelper.getBankInfo(destination.number)
                bank?.name?.let {
                    DragEvent.RowWithImage(
                        label = stringResource(id = R.string.transfer_Bank_Dest),
                        value = it,
                        icon = bank?.logo
                    )
                }
            }
            // The source description appears before the destination description. This row is the
            // only one not present in the Satna preview.
            state.sourceDescription?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Description_Source),
                    value = it
                )
            }
            state.description?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Description),
                    value = it
                )
            }
            state.reason?.value?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Reason),
                    value = it
                )
            }
            state.paymentId?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )
            }
            state.title?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Title_Satchel),
                    value = it
                )
            }
            state.satchelDescription?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_Description_Satchel),
                    value = it
                )
            }
            // The expiration date is the last row, shown only when expDate is non-null and
            // non-empty.
            state.expDate?.let {
                DragEvent.SimpleRow(
                    label = stringResource(id = R.string.transfer_ExpDate),
                    value = it
                )
            }
        }
    }
}
