package support

import o.AppColors
import o.Corners
import o.Dimens

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import mobile.banking.entity.Deposit
import common.DatePickerState as SheetParams
import common.TransferDestination as DepositAction
import common.TransferReason as ReasonItem
import o.OkButton
import o.OkButtonWithLoading
import o.SatchelDateAndDescription
import o.ScreenScaffold
import o.SegmentController
import support.DestinationState as TransferType
import support.ExpandState as ReceiptPaymentReportState
import support.PeriodicCheckState as PeriodicTransferInfo
import support.TransferOption as ShebaInputState
import support.TransferType as FavoriteFormState

/**
 * Draws the deposit transfer form without holding any state of its own: every shown value comes in
 * as a parameter and every user action goes out through a callback. The parent must feed back
 * updated values (for example a new transferType after a segment tap) for the screen to change.
 * The form content sits inside ScreenScaffold, and the date bottom sheet is placed after it,
 * outside the scrolling column.
 */
@Composable
fun DepositTransferInquiryScreen(
    state: DepositTransferViewState?,
    showLoading: Boolean,
    enabledButtonBack: Boolean,
    showOTP: Boolean,
    ibanNo: TextFieldValue?,
    ibanOwnerFullName: TextFieldValue?,
    accountTypeSegment: List<TransferType>,
    transferType: TransferType,
    postfix: TextFieldValue?,
    description: TextFieldValue?,
    aliasORName: TextFieldValue?,
    shomarehSanad: TextFieldValue?,
    transferReasonModel: TextFieldValue?,
    periodTitle: TextFieldValue?,
    receiptPaymentReportState: ReceiptPaymentReportState,
    valueOf: FavoriteFormState,
    openPeriodicTransferBottomSheetDialog: ShebaInputState,
    hasValute: Boolean,
    creditOrEndToEndCardNumber: PeriodicTransferInfo,
    cacheCardNumber: Boolean,
    receiptSheetState: ModalBottomSheetState,
    sheetParams: SheetParams,
    isCreateSheiba: Boolean,
    isPeriodicTransferSelected: Boolean,
    onCardSelected: (Deposit) -> Unit,
    onDepositNumberChanged: (TextFieldValue) -> Unit,
    onOwnerFullNameChanged: (TextFieldValue) -> Unit,
    onDepositDescriptionReset: () -> Unit,
    onShebaIconPressed: () -> Unit,
    onTransferTypeSelected: (DepositAction?) -> Unit,
    transferSourceDepositSelected: (Deposit?) -> Unit,
    onPostFixChangeRequest: (Int) -> Unit,
    onDescriptionChanged: (TextFieldValue) -> Unit,
    onShebaInputChanged: (ShebaInputState) -> Unit,
    onEditPeriodicTransfer: (Boolean, PeriodicTransferModel?) -> Unit,
    onCategoryDestCardReset: (ReasonItem) -> Unit,
    onCategoryDestCardChangeRequest: () -> Unit,
    onChangeFavoriteRequest: (Int, Int, Int) -> Unit,
    onFavoriteAliasNameChanged: (TextFieldValue) -> Unit,
    onFavoriteAliasChanged: (TextFieldValue) -> Unit,
    onFavoriteNameChanged: (TextFieldValue) -> Unit,
    onFavoriteDetailChanged: (TextFieldValue) -> Unit,
    onChangeReasonCancel: () -> Unit,
    onGoToCommission: ((Boolean) -> Unit)?,
    requestFocus: (TextFieldValue) -> Unit,
    showKeypad: (Deposit) -> Unit
) {
    // Captured once here and used by the keyboard actions of both the amount field and the
    // description field, so that pressing the keyboard action closes the keyboard instead of
    // moving to another field.
    val focusManager = LocalFocusManager.current
    // The charity title is used only when buyCharge is true; a false buyCharge or a null state
    // both fall back to the deposit transfer title.
    val title = if (state?.buyCharge == true)
        stringResource(R.string.charityPaymentOnline)
    else stringResource(R.string.deposit_Transfer)

    // The title chosen above is the only value handed to the scaffold; everything else on the
    // screen is built inside its content lambda.
    ScreenScaffold(title) {
        // Modifier order matters here: padding comes before background, so the white rounded card
        // is inset from the screen edges, and verticalScroll comes last, so the content scrolls
        // inside the card rather than the card scrolling as a whole.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding)
                .background(Color.White, shape = RoundedCornerShape(Corners.cardRadius))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Shows the source deposit, which may be null while the state is not yet loaded,
            // together with the loading flag; a tap on the deposit is reported through
            // onCardSelected.
            SourceDepositKeyValue(state?.sourceDeposit, showLoading, onCardSelected)
            // Heading placed between the source deposit and the destination controls, with extra
            // bottom spacing before the segment or input that follows.
            BodyText(
                Modifier.padding(bottom = Dimens.titleSpacing),
                stringResource(R.string.transfer_To),
                AppColors.textPrimary
            )
            // The comparison with false matters: a null state gives null here, which is not equal
            // to false, so the segment is hidden both in charge mode and before any state exists.
            if (state?.buyCharge == false) {
                // The tabs map pairs each text with its position. For three texts a, b, c it
                // becomes 0 to a, 1 to b, 2 to c, so the tab keys line up with the indices that
                // selectedIndex and onSelect use.
                val showSelectedTexts = TransferType.showSelectedTexts(accountTypeSegment)
                // The highlighted tab comes only from transferType. It must equal the position of
                // that type's text in showSelectedTexts, or a different tab is highlighted.
                val selectedIndex = transferType.segmentItemModel.index.toInt()
                val selectedSolidColor = colorResource(R.color.segmentDefaultPressed)
                val defaultSolidColor = colorResource(R.color.segmentDefault)
                // onSelect only forwards the tapped index to onPostFixChangeRequest. The highlight
                // moves only once the parent passes a new transferType, since selectedIndex is
                // computed from it.
                SegmentController(
                    modifier = Modifier.padding(
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.itemSpacing
                    ),
                    tabs = showSelectedTexts.withIndex().associate { it.index to it.value },
                    selectedIndex = selectedIndex,
                    onSelect = { onPostFixChangeRequest(it) },
                    backgroundColor = defaultSolidColor,
                    selectedColor = selectedSolidColor,
                    unselectedTextColor = AppColors.textPrimary,
                )
            }
            // A null ibanOwnerFullName is replaced with an empty TextFieldValue, so the widget
            // always gets a value to edit.
            BriefDepositInputWidget(
                Modifier.padding(
                    start = Dimens.contentPadding,
                    end = Dimens.contentPadding,
                    bottom = Dimens.itemSpacing
                ),
                transferType,
                state,
                ibanOwnerFullName ?: TextFieldValue(),
                onFavoriteDetailChanged,
                onTransferTypeSelected,
                transferSourceDepositSelected
            )
            // the amount shown under the field, 0 when the state has no parsable amount
            val amount = state?.amount?.let { parseAmount(it) }?.toLong() ?: 0L
            // The editable text is ibanNo, and each edit is reported through onDescriptionChanged.
            // The formatted text shown comes separately from the amount computed above, so it
            // follows the state rather than the raw input.
            AmountTextField(
                modifier = Modifier.padding(
                    start = Dimens.contentPadding,
                    end = Dimens.contentPadding,
                    bottom = Dimens.itemSpacing
                ),
                value = ibanNo ?: TextFieldValue(),
                label = stringResource(R.string.transfer_Amount4),
                keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                formatted = true,
                formattedText = formatAmount(amount),
                onValueChange = { onDescriptionChanged(it) },
            )

            // Both conditions must hold. The third argument is true only when the source deposit
            // exists and its isSatchelActive is false; a null state or deposit yields false.
            if (transferType == TransferType.ToShebaState && enabledButtonBack) {
                VelocityCalculator(
                    Modifier
                        .padding(
                            start = Dimens.contentPadding,
                            end = Dimens.contentPadding,
                            bottom = Dimens.contentPadding
                        )
                        .fillMaxWidth(),
                    openPeriodicTransferBottomSheetDialog,
                    state?.sourceDeposit?.isSatchelActive == false,
                    onShebaInputChanged
                )
            }
            // When isPeriodicTransferSelected is set, an underlined, start-aligned text is shown
            // that reacts to taps without a ripple and calls onChangeReasonCancel.
            if (isPeriodicTransferSelected) {
                BodyText(
                    Modifier
                        .align(Alignment.Start)
                        .padding(start = Dimens.contentPadding)
                        .noRippleClickable { onChangeReasonCancel() },
                    stringResource(R.string.cmd_rule),
                    colorResource(id = R.color.link_Color),
                    style = LocalTextStyle.current.copy(textDecoration = TextDecoration.Underline),
                )
            }
            // hasValute alone decides whether the periodic widget appears. The widget is aligned
            // to the end of the column, unlike the fields around it.
            if (hasValute) {
                PeriodicWidget(
                    Modifier
                        .padding(
                            start = Dimens.contentPadding,
                            end = Dimens.contentPadding,
                            bottom = Dimens.itemSpacing
                        )
                        .align(Alignment.End),
                    creditOrEndToEndCardNumber,
                    state?.allowTransferWithShabaNumber,
                    onEditPeriodicTransfer
                )
            }
            if (transferType == TransferType.ToShebaState) {
                // If no transfer reason has been chosen yet, the field shows its own label text as
                // its value, so it is never blank.
                val reasonSheiba =
                    state?.transferReason?.title
                        ?: stringResource(R.string.transfer_Reason)
                val label = stringResource(R.string.transfer_Reason)
                // The clicked item is passed as is to onCategoryDestCardReset; no reason is stored
                // here.
                SelectableField(
                    modifier = Modifier.padding(
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.itemSpacing
                    ),
                    label = label,
                    value = reasonSheiba,
                    onClick = { onCategoryDestCardReset(it) },
                )
            }
            // Shown for every type except ToDepositState. Only ToDigitalState gets the optional
            // hint; the other types pass an empty hint while the field stays marked as required.
            if (transferType != TransferType.ToDepositState) {
                createCFChars(
                    modifier = Modifier.padding(
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.itemSpacing
                    ),
                    label = stringResource(R.string.transfer_Description),
                    value = postfix ?: TextFieldValue(""),
                    required = true,
                    enabled = true,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        }),
                    hint = if (transferType == TransferType.ToDigitalState)
                        stringResource(R.string.hint_optional) else "",
                    onTextChanged = { onFavoriteAliasChanged(it) },
                )
            }
            // The explicit null check lets the compiler treat state as non-null inside the block,
            // which is what allows state.satchel to be read without a safe call.
            if (state != null && state.sourceDeposit?.isSatchelActive == true) {
                SatchelDateAndDescription(
                    periodTitle,
                    Modifier.padding(
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.itemSpacing
                    ),
                    state.satchel,
                    transferReasonModel,
                    requestFocus,
                    onFavoriteAliasNameChanged,
                    onCategoryDestCardChangeRequest
                )
            }
            // The commission deposit field appears only when isCreateSheiba is set. Its value
            // falls back to the commission title when no commission deposit or alias exists.
            if (isCreateSheiba) {
                val label = stringResource(R.string.commission_title)
                val aliasORNumber = state?.commissionDeposit?.aliasORNumber
                // The activity-result lambda does nothing, so only a direct deposit selection has
                // any effect, and it is forwarded to showKeypad.
                DepositSelectField(
                    modifier = Modifier.padding(
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.itemSpacing
                    ),
                    label = label,
                    value = aliasORNumber ?: stringResource(R.string.commission_title),
                    onActivityResult = { _: Intent -> },
                    onDepositSelected = { showKeypad(it) },
                )
            }
            // Everything in this block, the toggle button and the extra inputs, is hidden for
            // ToDigitalState.
            if (transferType != TransferType.ToDigitalState) {
                // The button label comes from receiptPaymentReportState. A tap only calls
                // onShebaIconPressed; the Expanded state that reveals the extra inputs below must
                // be set by the parent.
                OkButton(
                    modifier = Modifier
                        .padding(
                            start = Dimens.contentPadding,
                            end = Dimens.contentPadding,
                            bottom = Dimens.itemSpacing
                        )
                        .fillMaxWidth(),
                    text = receiptPaymentReportState.title,
                    backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                    textColor = Color.White,
                    onClick = { onShebaIconPressed() },
                )
                // The extra inputs are composed only while the state is Expanded, so collapsing
                // the section removes them from the layout instead of just hiding them.
                if (receiptPaymentReportState == ReceiptPaymentReportState.Expanded) {
                    DepositTransferExtraInput(
                        Modifier.padding(
                            start = Dimens.contentPadding,
                            end = Dimens.contentPadding,
                            bottom = Dimens.itemSpacing
                        ),
                        valueOf,
                        description,
                        aliasORName,
                        shomarehSanad,
                        onDepositNumberChanged,
                        onOwnerFullNameChanged,
                        onFavoriteNameChanged
                    )
                }
            }

            // The send button is enabled once the form can be sent (isPeriodicTransferSelected) and
            // not while showOTP is set; it shows the loading of the inquiry (cacheCardNumber).
            OkButtonWithLoading(
                modifier = Modifier
                    .padding(
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.contentPadding
                    )
                    .fillMaxWidth(),
                text = stringResource(R.string.cmd_Send),
                backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                onClick = onDepositDescriptionReset,
                loading = cacheCardNumber,
                enabled = isPeriodicTransferSelected && !showOTP
            )
        }
    }
    // Placed after ScreenScaffold rather than inside the column, so the sheet is not part of the
    // scrolling content. Whether it is visible depends on receiptSheetState, and the three Int
    // values it reports are forwarded unchanged to onChangeFavoriteRequest.
    SelectDateBottomSheetScreen(
        title = stringResource(R.string.transfer_Date),
        saveButtonLabel = stringResource(R.string.cmd_Ok),
        state = receiptSheetState,
        centerState = sheetParams,
        textColor = AppColors.textPrimary,
        indicatorColor = 0xFF1565C0,
        callback = onChangeFavoriteRequest
    )
}
