/*
 * Builds the confirmation step of a card transfer in Compose. Content gets a Hilt view model and
 * hands it to CardTransferConfirmRoute. The route collects the model's flows, turns result states
 * into dialogs, and passes values and setters to the stateless CardTransferConfirmScreen. Input
 * goes up through callbacks into the model's setters, and the updated flows come back down as
 * values. Error, Message and InquiryError results are cleared with setResultState(null) in the
 * route, while a Success result is cleared and turned into a report by Content.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.compose.widgets.RowComponentEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel
import support.DynamicPinTimerState as SecondPinState
import support.ErrorKind
import support.InquiryResult
import support.ResultStatus

/**
 * Binds the view model to the screen. Each flow is read as Compose state. Only inquiry uses
 * collectAsStateWithLifecycle, so only that one stops collecting while the lifecycle is below
 * STARTED.
 */
@Composable
fun CardTransferConfirmRoute(
    model: CardTransferConfirmViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onCorrection: () -> Unit,
    onAccountAction: (String?) -> Unit,
) {
    // Used for the progress dialog and cast to ComposeActivity to finish the hosting screen from
    // dialog buttons.
    val context = LocalContext.current

    // The outer value and its result can both be null. Either case gives a null status below,
    // which falls into the empty null branch.
    val resultState by model.resultManager.store.resultFlow.collectAsState()
    val secondPin by model.pin2.collectAsState()
    val secondPinState by model.dynamicPinTimer.collectAsState()
    val cvv2 by model.cvv2.collectAsState()
    val loading by model.isLoading.collectAsState()
    val expireYear by model.expireYear.collectAsState()
    val expireMonth by model.expireMonth.collectAsState()
    // Read by onSend when Send is pressed, so the send check uses the latest inquiry outcome.
    val inquiry by model.inquiryState.collectAsStateWithLifecycle()

    // The effect is keyed on loading, so it restarts on each change. true shows the progress
    // dialog and false dismisses it, which means the first composition with loading false also
    // calls dismiss once.
    LaunchedEffect(loading) {
        if (loading) {
            common.ProgressDialogHelper.show(context, "\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f")
        } else {
            common.ProgressDialogHelper.dismiss()
        }
    }

    // Picks the dialog from the status. Success is not handled here, because Content's
    // LaunchedEffect acts on it.
    when (resultState?.result?.status) {
        ResultStatus.Error -> {
            // An Error with a null errorKind shows no dialog but is still cleared below.
            val errorKind = resultState?.result?.errorKind
            if (errorKind != null) {
                // A correctable error offers a correction that returns through onCorrection. Its
                // negative button dismisses the dialog and finishes the activity.
                if (errorKind == ErrorKind.Correctable) {
                    ErrorDialog(
                        message = resultState?.result?.message,
                        positiveText = stringResource(R.string.cmd_correction),
                        onPositive = { onCorrection() },
                        onNegative = {
                            it.dismiss()
                            (context as ComposeActivity).finish()
                        },
                    )
                } else {
                    // Every non-correctable kind goes to ErrorKindDialog, along with the message.
                    ErrorKindDialog(errorKind, resultState?.result?.message)
                }
            }
            // The result has been shown, clear it
            model.setResultState(null)
        }
        // A message is shown with an empty title. A null message shows nothing, and the result is
        // still cleared.
        ResultStatus.Message -> {
            val message = resultState?.result?.message
            if (message != null) {
                InfoDialog("", message)
            }
            model.setResultState(null)
        }
        // The progress dialog is driven by isLoading, not by this status, so there is nothing to
        // do here.
        ResultStatus.Loading -> {}
        // Only a correctable inquiry error shows a dialog. Confirming it passes onAccountAction
        // the text field that matches the current inquiry variant, for example errorText for a
        // CardError or reason for a Failure, and null for any other variant.
        ResultStatus.InquiryError -> {
            if (resultState?.result?.errorKind == ErrorKind.Correctable) {
                AccountErrorDialog(
                    message = resultState?.result?.message,
                    onConfirm = {
                        // Pass the message of the current inquiry error on
                        onAccountAction(
                            when (val current = model.inquiryState.value) {
                                is InquiryResult.CardError -> current.cardResponse.errorText
                                is InquiryResult.AccountError -> current.accountResponse.description
                                is InquiryResult.ServiceError -> current.serviceResponse.errorMessage
                                is InquiryResult.ValidationError -> current.validation.text
                                is InquiryResult.Failure -> current.reason
                                else -> null
                            }
                        )
                        it.dismiss()
                    },
                    onCancel = {
                        it.dismiss()
                        (context as ComposeActivity).finish()
                    },
                    onDismiss = {},
                    context = context,
                )
            }
            // Runs whatever the errorKind is, so a non-correctable inquiry error is cleared
            // without any dialog.
            model.setResultState(null)
        }
        // Success is consumed in Content, which turns it into the transfer report.
        ResultStatus.Success -> {}
        null -> {}
        else -> {}
    }

    // Hands flow values and setter references down. The screen holds no state of its own apart
    // from its focus requester and scroll state.
    CardTransferConfirmScreen(
        state = model.viewState,
        secondPinState = secondPinState,
        secondPin = secondPin,
        cvv2 = cvv2,
        showExpireDate = model.showExpireDate,
        expireYear = expireYear,
        expireMonth = expireMonth,
        rows = model.rowItems,
        onExpireYearChange = model::setExpireYear,
        onExpireMonthChange = model::setExpireMonth,
        onSecondPinChange = model::setSecondPin,
        onSecondPinStateChange = model::updatePinTimer,
        onCvv2Change = model::setCVV2,
        onClose = { onClose() },
        onSend = {
            val current = inquiry
            // Confirm only when an inquiry result is present and it is not an error
            if (current != null && !(current is InquiryResult.CardError ||
                        current is InquiryResult.AccountError ||
                        current is InquiryResult.ServiceError ||
                        current is InquiryResult.ValidationError ||
                        current is InquiryResult.Failure)
            ) {
                // Sends only if the transfer view model has a request. For example, a null inquiry
                // or a CardError skips sending, and so does a non-error inquiry whose request is
                // null.
                model.transferViewModel.request?.let { model.sendRequest(it) }
            }
        },
    )
}

/**
 * Stateless form. It shows the source card, summary rows, an optional expiry date, the second PIN
 * with its timer, the masked CVV2 and the Send button. Each edit is reported through its callback
 * and nothing is stored locally.
 */
@Composable
fun CardTransferConfirmScreen(
    state: CardTransferViewState,
    secondPinState: SecondPinState,
    secondPin: TextFieldValue,
    showExpireDate: Boolean,
    expireYear: TextFieldValue,
    expireMonth: TextFieldValue,
    cvv2: TextFieldValue,
    rows: List<RowComponentEntity>,
    onExpireYearChange: (TextFieldValue) -> Unit,
    onExpireMonthChange: (TextFieldValue) -> Unit,
    onSecondPinChange: (TextFieldValue) -> Unit,
    onSecondPinStateChange: (SecondPinState) -> Unit,
    onCvv2Change: (TextFieldValue) -> Unit,
    onClose: () -> Unit,
    onSend: () -> Unit,
) {
    // Remembered so the same requester survives recomposition. It is attached to the CVV2 field.
    val focusRequester = remember { FocusRequester() }

    // Titled scaffold with a close icon in its toolbar slot.
    ScreenScaffold(
        stringResource(R.string.transfer_CardTransfer),
        {
            Image(
                painter = painterResource(id = R.drawable.config_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Dimens.iconStartPadding)
                    .size(IconSizes.toolbarIcon)
                    .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                        // Click with no ripple, because the indication is null.
                        onClose()
                    },
            )
        },
    ) {
        // Padding comes before background, so the white rounded card is inset from the edges.
        // Scrolling is applied inside it, so the content scrolls within the card.
        Column(
            modifier = Modifier
                .padding(Dimens.contentPadding, Dimens.contentPadding)
                .background(color = Color.White, shape = RoundedCornerShape(Corners.cardRadius))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows the source card with both flags false, CardMode.None and a no-op click
            // handler.
            SourceCardItem(state.sourceCard, false, false, CardMode.None, {})

            // An empty list is skipped, so its padding leaves no gap.
            if (rows.isNotEmpty()) {
                RowComponents(
                    Modifier.padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing),
                    rows
                )
            }

            // The expire date is asked for only when the source card has none
            if (state.sourceCard?.expireDate.isNullOrEmpty() && showExpireDate) {
                // Both conditions must hold. For example, expireDate "" with showExpireDate true
                // shows these fields, while a null expireDate with showExpireDate false hides
                // them.
                TitleText(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens.labelBottomPadding),
                    stringResource(R.string.account_ExpDate),
                    fontSize = FontSizes.label
                )
                // Year and month edits go straight to the model setters, which own the values.
                support.JCCardExpireDate(
                    Modifier.padding(horizontal = Dimens.contentPadding),
                    expireYear,
                    expireMonth,
                    { onExpireYearChange(it) },
                    { onExpireMonthChange(it) }
                )
                Spacer(modifier = Modifier.padding(bottom = Dimens.itemSpacing))
            }

            // The timer state is passed in, and state changes go back to the model's
            // updatePinTimer, so the countdown lives in the view model.
            SecondPinInput(
                modifier = Modifier
                    .padding(horizontal = Dimens.contentPadding)
                    .fillMaxWidth(),
                backgroundColor = colorResource(R.color.NormalButtonBackGroundColorPressed),
                value = secondPin,
                state = secondPinState,
                onValueChange = { onSecondPinChange(it) },
                onStateChange = { onSecondPinStateChange(it) },
            )

            // Masked with PasswordVisualTransformation and opened with a numeric keyboard. No
            // length limit is applied here, so any limit rests with setCVV2.
            InputTextField(
                modifier = Modifier
                    .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)
                    .focusRequester(focusRequester),
                label = stringResource(R.string.cvv2_title),
                value = cvv2,
                keyboardType = KeyboardType.Number,
                visualTransformation = PasswordVisualTransformation(),
                onValueChange = { onCvv2Change(it) },
            )

            // Pressing Send runs the route's onSend, which applies the inquiry and request checks
            // before sending.
            OkButtonWithLoading(
                Modifier
                    .padding(
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.contentPadding
                    )
                    .fillMaxWidth(),
                stringResource(R.string.cmd_Send),
                colorResource(R.color.OKButtonBackGroundColorNormal),
                { onSend() },
                false
            )
        }
    }
}

/**
 * The confirmation step of the card transfer graph (o.CardTransferNavGraph): the route, with system back handled by
 * the graph (the cancel warning), its close icon ending the transfer there too, a correction or an inquiry error taking
 * the customer back to the inquiry, and a done transfer handed on to its report.
 */
object CardTransferConfirmScreen {
    /**
     * Entry point from the navigation graph. System back goes to onBackPress through BackHandler.
     */
    @Composable
    fun Content(onBackPress: () -> Unit, onBackIconClick: () -> Unit, onSuccessDone: (String) -> Unit) {
        // The same instance is passed to the route, so the route and the success handling below
        // share one model and one result store.
        val model: CardTransferConfirmViewModel = hiltViewModel()
        val context = LocalContext.current
        // Collected here as well so a Success result can be acted on outside the route.
        val result by model.resultManager.store.resultFlow.collectAsState()
        androidx.activity.compose.BackHandler(onBack = onBackPress)
        // Clearing before saving means a later run of this effect sees null and does not save the
        // report twice. The string returned by save, built from viewState and the result message,
        // goes to onSuccessDone.
        LaunchedEffect(result) {
            val done = result?.result
            if (done?.status == ResultStatus.Success) {
                model.setResultState(null)
                onSuccessDone(mobile.banking.activity.CardTransferReportDBActivity.save(model.viewState, done.message))
            }
        }
        // Close runs onBackPress and then finishes the host if it is an Activity. Correction and
        // the inquiry-error action both go to onBackIconClick, and the account action drops the
        // message it receives.
        CardTransferConfirmRoute(
            model = model,
            onClose = {
                onBackPress()
                (context as? android.app.Activity)?.finish()
            },
            onCorrection = onBackIconClick,
            onAccountAction = { onBackIconClick() },
        )
    }
}
