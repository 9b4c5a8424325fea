/*
 * Shows the form for adding a new bank card and connects it to InsertNewCardFormRouteViewModel.
 * InsertNewCardFormRoute reads the view model's flows as Compose state and reacts to them: it
 * shows or hides the wait dialog, opens URLs, shows error dialogs and toasts, and on success
 * finishes the activity. It then passes values and callbacks to InsertCardFormScreen. That screen
 * keeps no form data of its own. Each edit goes back through the route's lambdas, which write into
 * the view model's mutable values and call validateForm, and isFormValid then drives the save
 * button. Scanned card data reuses the same change callbacks, and events from the host activity's
 * view model are forwarded to onActivityEvent.
 */
package o

import android.app.Activity
import android.content.Intent
import android.util.Patterns
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel
import mobile.banking.viewmodel.ComposeActivityViewModel
import common.BankCardUtil as BankUtil
import common.ProgressDialogHelper as LoadingToast
import o.NoOpLogger as AppLogger
import o.ToastHelper as ToastUtil
import shared.SourceCardCache
import support.ErrorType
import support.InsertCardFormState as InsertCardUiState
import support.ResultStatus

/**
 * Compose Route entry for new-card form.
 */
@Composable
fun InsertNewCardFormRoute(
    activityViewModel: ComposeActivityViewModel?,
    viewModel: InsertNewCardFormRouteViewModel = hiltViewModel()
) {
    // The cast requires the hosting context to be a ComposeActivity; any other context throws
    // ClassCastException at composition.
    val activity = LocalContext.current as ComposeActivity
    val uiState by viewModel.currentState.collectAsState()
    // cardState carries the result of the submit request; the status, errorType and message blocks
    // below branch on it.
    val cardState by viewModel.cardRequest.result.flow.collectAsState()
    val isSaveEnabled by viewModel.isFormValid.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    // The checkbox visibility comes from isNumberValid and its checked state from isExpiryValid;
    // the route sets both when the card number or checkbox changes.
    val isShaparakVisible by viewModel.isNumberValid.collectAsState()
    val isShaparakSelected by viewModel.isExpiryValid.collectAsState()
    val cardNumberParts by viewModel.digitsFlow.collectAsState()
    val uriHandler = LocalUriHandler.current

    // The wait dialog is toggled twice in each composition. Here the check is on the isLoading
    // flow, and below it is on uiState being Loading or Validating, so the second check decides
    // the last call made.
    if (loading) {
        LoadingToast.show(activity, "لطفا منتظر بمانید")
    } else {
        LoadingToast.hide()
    }

    // Forward events published by the hosting activity
    LaunchedEffect(activityViewModel?.stateFlow) {
        // The effect is keyed on the flow instance, so collection restarts only if the activity
        // view model hands out a different flow. A null activityViewModel collects nothing.
        activityViewModel?.stateFlow?.collect { event ->
            viewModel.onActivityEvent(activity, event)
        }
    }

    if (uiState !is InsertCardUiState.Loading && uiState !is InsertCardUiState.Validating) {
        LoadingToast.hide()
    } else {
        LoadingToast.show(activity, "لطفا منتظر بمانید")
    }

    // In the OpenUrl state, a URL that Patterns.WEB_URL fully matches is opened through the
    // platform URI handler. A non-matching URL shows the open-url error toast, and a null URL
    // shows the server-error toast.
    if (uiState is InsertCardUiState.OpenUrl) {
        val webUrl = (uiState as InsertCardUiState.OpenUrl).data.url
        // handled is null only when the URL itself is null, because both inner branches end in
        // Unit.
        val handled = webUrl?.let { url ->
            if (Patterns.WEB_URL.matcher(url).matches()) {
                // Setting Loading before opening the URI moves the state out of OpenUrl, so the
                // next composition does not reopen the link and keeps the wait dialog up.
                viewModel.mutableState.value = InsertCardUiState.Loading
                uriHandler.openUri(url)
            } else {
                // The toast is posted through GeneralActivity.lastActivity's UI thread, and any
                // exception from that call is caught and only triggers AppLogger.log().
                val message = stringResource(R.string.open_url_error_exception)
                try {
                    GeneralActivity.lastActivity.runOnUiThread(ToastRunnable(activity, 0, message))
                } catch (e: Exception) {
                    e.message
                    AppLogger.log()
                }
            }
            Unit
        }
        if (handled == null) {
            val message = stringResource(R.string.server_error)
            try {
                GeneralActivity.lastActivity.runOnUiThread(ToastRunnable(activity, 0, message))
            } catch (e: Exception) {
                e.message
                AppLogger.log()
            }
        }
    }

    // Every branch below ends in resetResult, including the fallback branch taken when cardState
    // or its status is null or is neither Error nor Success.
    val status = cardState?.result?.status
    if (status == ResultStatus.Error) {
        val errorType = cardState?.result?.errorType
        // Dialog-type errors show a two-button dialog with an empty title. Retry calls onSubmit
        // again with the current form, and close only dismisses the dialog.
        if (errorType == ErrorType.Dialog) {
            LoadingToast.hide()
            cardState?.let { event ->
                val retry = stringResource(R.string.retry)
                val close = stringResource(R.string.cmd_close)
                MessageDialog(
                    "",
                    event.result.message,
                    retry,
                    close,
                    onPositiveClick = { viewModel.onSubmit() },
                    onNegativeClick = { dialog -> dialog.dismiss() }
                )
            }
        } else {
            // All other error types show a failure toast. If the message is null, toString()
            // yields the text "null".
            val errMsg = cardState?.result?.message
            LoadingToast.hide()
            ToastUtil.showOnUiThread(activity, 0, errMsg.toString(), ToastUtil.ToastType.Fail)
        }
        viewModel.resetResult()
    } else if (status == ResultStatus.Success) {
        // A success toast and closing the activity happen only when uiState is Saved or
        // Registered. A success status in any other state is reset without showing anything.
        if (uiState is InsertCardUiState.Saved || uiState is InsertCardUiState.Registered) {
            LoadingToast.hide()
            cardState?.result?.message?.let { message ->
                ToastUtil.showOnUiThread(activity, 1, message.toString(), ToastUtil.ToastType.Success)
            }
            // Return the saved card to the caller and close the screen
            LaunchedEffect(Unit) {
                // The card number is returned as the "card" extra only when the activity was
                // started for a result; finish() runs in both cases. LaunchedEffect(Unit) runs
                // this once while the block stays in composition.
                if (activity.callingActivity != null) {
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("card", viewModel.joinedCardNumber()))
                }
                activity.finish()
            }
        }
        viewModel.resetResult()
    } else {
        // The fallback branch shows the message as a success toast whenever one is present.
        cardState?.result?.message?.let { message ->
            ToastUtil.showOnUiThread(activity, 1, message.toString(), ToastUtil.ToastType.Success)
        }
        viewModel.resetResult()
    }

    // Keyed on loading, so this reruns on each loading change and resets the result whenever
    // loading turns false.
    LaunchedEffect(loading) {
        if (!loading) {
            viewModel.resetResult()
        }
    }

    // The view model fields are passed as they are: cardExpiry as bankInfo, cardCvv as the name
    // field, cardName as the month and cardNumber as the year.
    InsertCardFormScreen(
        activity = activity,
        uiState = uiState,
        bankInfo = viewModel.cardExpiry.value,
        cardNumberParts = cardNumberParts,
        onCardNumberChange = { list ->
            if (list.joinToString("") { it.text } != viewModel.joinedCardNumber()) {
                // This is reached only when the joined digits differ from the stored ones. The new
                // list is stored first, so the joinedCardNumber() calls below read the new number.
                viewModel.digitsFlow.value = list
                viewModel.cardNumberTracker.lastCardNumber = viewModel.joinedCardNumber()
                viewModel.isNameValid.value = false
                // The first six digits identify the issuing bank
                if (list[0].text.length == 4 && list[1].text.length >= 2) {
                    // The prefix is all of part one plus all of part two, so "1234" and "56" give
                    // "123456", while "1234" and "5678" give "12345678". The check on list[1]
                    // requires the list to have at least two parts.
                    val prefix = list[0].text + list[1].text
                    var bankName = BankUtil.getBankName(prefix)
                    val bankLogo = BankUtil.getBankLogo(prefix)
                    // bankName is force-unwrapped, so a null from getBankName throws. Any name
                    // other than the fixed literal gets the "بانک " prefix.
                    if (bankName!! != "نامشخص") {
                        bankName = "بانک " + bankName
                    }
                    // A logo id of 0 becomes null, so the header gets no logo.
                    viewModel.cardExpiry.value = BankInfo(bankName, bankLogo.takeIf { it != 0 })
                    // The checkbox is shown only when the prefix check passed and CardTypeUtil
                    // does not report the full number as disabled.
                    viewModel.isNumberValid.value = !CardTypeUtil.isShaparakDisabled(viewModel.joinedCardNumber())
                } else {
                    viewModel.isNumberValid.value = false
                    viewModel.cardExpiry.value = BankInfo()
                }
                // The Complete message is shown only at exactly 16 digits. A duplicate match
                // against the cached card keys is checked after it, so with both, Duplicate is
                // requested last.
                if (list.joinToString("") { it.text }.length == 16) {
                    viewModel.showCardNumberMessage(CardNumberMessage.Complete)
                }
                val savedCards: Map<String, SourceCardResponseDomainModel>? = SourceCardCache.getCards()
                if (savedCards != null && savedCards.containsKey(viewModel.joinedCardNumber())) {
                    viewModel.showCardNumberMessage(CardNumberMessage.Duplicate)
                }
                // validateForm runs before the owner name is cleared for numbers shorter than 16
                // digits, so it checks the name as it stood before the clear.
                viewModel.validateForm()
                if (viewModel.joinedCardNumber().length < 16) {
                    viewModel.updateOwnerName(TextFieldValue())
                }
            } else {
                // Changes that keep the same digits, such as cursor or selection moves, only store
                // the new list and skip validation and lookups.
                viewModel.digitsFlow.value = list
            }
        },
        cardName = viewModel.cardCvv.value,
        expiryMonth = viewModel.cardName.value,
        expiryYear = viewModel.cardNumber.value,
        onExpiryMonthChange = { value ->
            if (value.text.length <= 2) {
                // Input longer than 2 characters is dropped, but updateExpiryDate and validateForm
                // still run on the previous value.
                viewModel.cardName.value = value
            }
            viewModel.updateExpiryDate()
            viewModel.validateForm()
        },
        onExpiryYearChange = { value ->
            if (value.text.length <= 2) {
                viewModel.cardNumber.value = value
            }
            viewModel.updateExpiryDate()
            viewModel.validateForm()
        },
        onCardNameChange = { value -> viewModel.updateOwnerName(value) },
        isShaparakVisible = isShaparakVisible,
        isShaparakSelected = isShaparakSelected,
        onShaparakSelectedChange = { checked -> viewModel.isExpiryValid.value = checked },
        isSaveEnabled = isSaveEnabled,
        onSaveClick = { viewModel.onSubmit() }
    )
}

/**
 * Holds no form data. It draws what it is given and reports each change through the callbacks; the
 * only local state is scrolling, focus and the scan fill lambda.
 */
@Composable
fun InsertCardFormScreen(
    activity: ComponentActivity,
    uiState: InsertCardUiState?,
    bankInfo: BankInfo?,
    cardNumberParts: List<TextFieldValue>,
    onCardNumberChange: (List<TextFieldValue>) -> Unit,
    cardName: TextFieldValue?,
    expiryMonth: TextFieldValue?,
    expiryYear: TextFieldValue?,
    onExpiryMonthChange: (TextFieldValue) -> Unit,
    onExpiryYearChange: (TextFieldValue) -> Unit,
    onCardNameChange: (TextFieldValue) -> Unit,
    isShaparakVisible: Boolean,
    isShaparakSelected: Boolean,
    onShaparakSelectedChange: (Boolean) -> Unit,
    isSaveEnabled: Boolean,
    onSaveClick: () -> Unit
) {
    val focusRequester = FocusRequester()
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Fills the card number and the MM/YY expiry from a scanned card
    val setupManualFill: (String?, String?) -> Unit? = remember(onCardNumberChange, onExpiryMonthChange, onExpiryYearChange) {
        { cardNumber: String?, exp: String? ->
            if (cardNumber != null) {
                // A scanned number fills four parts of up to 4 digits each, with the cursor at the
                // end of each. For example, "1234567890" gives "1234", "5678", "90" and "". Digits
                // past 16 are dropped.
                val results = MutableList(4) { TextFieldValue("") }
                cardNumber.chunked(4).take(4)
                    .forEachIndexed { idx, seg -> results[idx] = TextFieldValue(seg, TextRange(seg.length)) }
                // Going through onCardNumberChange runs the same bank lookup and validation as
                // typing.
                onCardNumberChange(results)
            }
            exp?.let {
                // An expiry like "08/27" gives month "08" and year "27". Text without '/' sets the
                // month and clears the year. The 2-character limit in the callbacks still applies.
                val parts = exp.split('/')
                onExpiryMonthChange(TextFieldValue(parts.getOrNull(0) ?: "", TextRange.Zero))
                onExpiryYearChange(TextFieldValue(parts.getOrNull(1) ?: "", TextRange.Zero))
            }
        }
    }

    // The contract receives the fill lambda; the launcher's own result callback does nothing.
    val scanLauncher = rememberLauncherForActivityResult(ScanCardContract(setupManualFill)) { }

    BaseScreen(
        title = stringResource(R.string.account_New),
        actions = { },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.screenHorizontalPadding, vertical = Dimens.screenVerticalPadding)
                    .background(Color.White, RoundedCornerShape(AppCorners.medium))
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(modifier = Modifier.padding(Dimens.contentPadding)) {
                    BankHeader(bankInfo)
                    Spacer(Modifier.size(0.dp, Dimens.spaceLarge))
                    JCCardNumberLayout(values = cardNumberParts, onValueChange = onCardNumberChange)
                    Spacer(Modifier.size(0.dp, Dimens.spaceMedium))
                    FieldLabel(Modifier.fillMaxWidth(), stringResource(R.string.account_ExpDate), AppColors.labelText)
                    // These wrappers are remembered per callback instance, so they are rebuilt
                    // only when the parent passes a new lambda.
                    val onMonthValueChange = remember(onExpiryMonthChange) {
                        { value: TextFieldValue -> onExpiryMonthChange(value) }
                    }
                    val onYearValueChange = remember(onExpiryYearChange) {
                        { value: TextFieldValue -> onExpiryYearChange(value) }
                    }
                    support.JCCardExpireDate(
                        month = expiryMonth,
                        year = expiryYear,
                        onMonthChange = onMonthValueChange,
                        onYearChange = onYearValueChange
                    )
                    Spacer(Modifier.size(0.dp, Dimens.spaceMedium))
                    FieldLabel(Modifier.fillMaxWidth(), stringResource(R.string.account_Name), AppColors.labelText)
                    // The name field shows an error outline only while uiState is Error, and a
                    // null value is shown as empty.
                    AppTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppSizes.textFieldHeight)
                            .border(AppSizes.borderWidth, AppColors.border, RoundedCornerShape(AppCorners.medium))
                            .focusRequester(focusRequester),
                        textModifier = Modifier.padding(horizontal = 6.dp),
                        value = cardName ?: TextFieldValue(),
                        isError = uiState is InsertCardUiState.Error,
                        placeholder = "",
                        onValueChange = onCardNameChange
                    )
                    Spacer(Modifier.size(0.dp, Dimens.spaceMedium))
                    // The checkbox and its divider appear only when isShaparakVisible is true.
                    if (isShaparakVisible) {
                        Divider(Modifier.fillMaxWidth(), color = AppColors.divider, thickness = 1.dp)
                        Spacer(Modifier.size(0.dp, Dimens.spaceSmall))
                        ShaparakCheckBox(isShaparakSelected, CardRegistrationType.Register, { checked ->
                            onShaparakSelectedChange(checked)
                            // Ticking the box scrolls to the bottom so the save button below stays
                            // in view.
                            coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                        })
                        Spacer(Modifier.size(0.dp, Dimens.spaceMedium))
                    }
                    // The button title depends on whether the checkbox is ticked. It shows its
                    // loading state while uiState is Saving and is enabled by isSaveEnabled.
                    OkButtonWithLoading(
                        Modifier.fillMaxWidth(),
                        stringResource(
                            if (isShaparakSelected) R.string.save_new_card_with_shaparak_action_title
                            else R.string.save_new_card_action_title
                        ),
                        colorResource(R.color.OKButtonBackGroundColorNormal),
                        onSaveClick,
                        uiState is InsertCardUiState.Saving,
                        isSaveEnabled
                    )
                }
            }
        }
    )
}
