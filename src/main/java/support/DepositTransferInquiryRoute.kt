/*
 * Drives the deposit transfer inquiry screen. It reads launch arguments from the hosting
 * activity's intent once, collects the view model's flows into Compose state, and hands them, with
 * a set of event lambdas, to DepositTransferInquiryScreen. Most lambdas write a copy of the
 * current view state, or of the model's default when it is null, back into model.mutableViewState.
 * Text fields also keep their TextFieldValue in the model. The inquiry button builds a request
 * entity for the current transfer type and runs it through model.requestExecutor. When that
 * response reaches SUCCESS, the route either confirms at once or first launches the destination
 * names contract, whose callback fills in names and then confirms.
 */
package support

import android.content.Context
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import mobile.banking.activity.ComposeActivity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.Babat
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import mobile.banking.entity.Deposit
import mobile.banking.presentation.transfer.deposit.ui.inquiry.DepositTransferInquiryViewModel
import common.ReasonStore
import common.TransferDestination
import common.TransferReason as BabatItem
import common.formatDate
import o.CorrectionShebaContract as DestinationNamesContract
import o.HandleMessageWithUIComponent
import o.OwnerShebaInformationModel as DestinationNamesResult
import o.ToastHelper
import util.DigitNormalizer

/**
 * Takes the view model from Hilt by default. onConfirm receives the transfer type once an inquiry
 * succeeds and is confirmed, and onBack is wrapped into a stable click handler for the screen.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun DepositTransferInquiryRoute(
    model: DepositTransferInquiryViewModel = hiltViewModel(),
    onConfirm: (TransferType) -> Unit,
    onBack: () -> Unit
) {
    // The cast throws if the host is not a ComposeActivity. The activity supplies the intent
    // extras, is passed to the message handler, and is finished when the name lookup is cancelled.
    val context = LocalContext.current as ComposeActivity
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // Saved across activity recreation, so after a restore the flag is already false and the
    // intent is not read again over values the user has since changed.
    val isFirstComposition = rememberSaveable { mutableStateOf(true) }

    // Reads the screen arguments from the activity intent only once
    LaunchedEffect(isFirstComposition) {
        if (isFirstComposition.value) {
            // Every extra is optional: missing deposits and destinations come back null, and
            // missing flags default to false.
            val getDeposit = context.intent.getSerializableExtra("deposit") as Deposit?
            val showSourceBtn = context.intent.getBooleanExtra("showSourceButton", false)
            val keyCharity = context.intent.getBooleanExtra("keyCharity", false)
            val shebaDestination = context.intent.getSerializableExtra("key_transfer_sheba") as TransferDestination?
            val depositDestination = context.intent.getSerializableExtra("key_transfer_deposit") as TransferDestination?
            if (showSourceBtn) {
                // This only ever sets the flag to true, so a true value already in the model stays
                // when the intent lacks the flag.
                model.uiState.showSourceButton.value = true
            }
            if (getDeposit != null) {
                // The deposit is loaded only when no source button is shown. With showSourceButton
                // true, the passed deposit is ignored and the user picks the source.
                if (!model.uiState.showSourceButton.value) {
                    model.loadSourceDeposit(getDeposit)
                }
            }
            // A null view state is replaced by the model's default before isCharity is copied in,
            // and the same flag is mirrored into uiState.
            val currentState = model.viewStateFlow().value ?: model.defaultViewState()
            model.mutableViewState.value = currentState.copy(isCharity = keyCharity)
            model.uiState.isCharity = keyCharity
            if (depositDestination != null || shebaDestination != null) {
                // When both extras are present, the deposit destination is the one stored, but the
                // sheba extra still switches the destination state to ToShebaState.
                val isSheba = shebaDestination != null
                val uiState = model.uiState
                if (isSheba) {
                    uiState.changeDestinationState(DestinationState.ToShebaState)
                }
                model.setTransferDestination(depositDestination ?: shebaDestination)
            }
        }
        // Cleared outside the if, so the block's body runs on the first launch only.
        isFirstComposition.value = false
    }

    // sourceSelected drives the reset effect below and is also passed to the screen.
    val stateViewState = model.sourceSelected.collectAsState()
    val inquiryState = model.requestExecutor.response.state.collectAsState()
    val inquiryResult = model.uiState.showSourceButton.collectAsState()
    // Starts as null. The screen receives createTransfer.value == true, so null counts as
    // disabled, and isLoading is handled the same way.
    val createTransfer = model.buttonEnabled.collectAsState(initial = null)
    val isLoading = model.uiState.isLoading.collectAsState(initial = null)
    // Starts as true until the flow emits.
    val smsDialogEvent = model.sourceEditable.collectAsState(initial = true)
    // Receives the latest inquiry response on every recomposition, together with the model and the
    // activity.
    HandleMessageWithUIComponent(inquiryState.value, model, context)

    // Keyed on the selection flag. Each time it turns false, and also on first composition if it
    // starts false, the previous inquiry is reset.
    LaunchedEffect(stateViewState.value) {
        if (!stateViewState.value) {
            model.resetInquiry()
        }
    }

    val destinationList = model.uiState.destinations.collectAsState()
    val expandState = model.uiState.expandState.collectAsState()
    val transferOption = model.uiState.transferOption.collectAsState()
    val destinationState = model.uiState.destinationState.collectAsState()
    val periodicCheckState = model.uiState.periodicCheckState.collectAsState()
    val optionChecked = model.uiState.optionChecked.collectAsState()
    val viewState = model.viewStateFlow().collectAsState()
    // Defaults to DepositToDeposit until the flow emits. The names callback, the success effect
    // and the inquiry click all read this value at the time they run.
    val transferType = model.transferType.collectAsState(initial = TransferType.DepositToDeposit)
    val showDialog = model.uiState.showDialog.collectAsState(initial = false)

    // Starts hidden, accepts every state change and allows the half-expanded position. It is
    // opened through onShowBottomSheet and passed to the screen.
    val sheet = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = false
    )
    // Resolved on every composition from the current view state. The token goes into the
    // destination names contract built just below.
    val stateView = model.viewStateFlow().value ?: model.defaultViewState()
    val token = TransferDestinationResolver.resolve(stateView)

    // Called by the contract with the looked-up owner. The first and last name are stored as a
    // one-element list on the inquiry matching the current type. Types with no branch here, and
    // inquiries that are null, are left unchanged, but the state is still written back and
    // onConfirm still runs.
    val onDestinationNamesReceived: (DestinationNamesResult) -> Unit = { result ->
        val type = transferType.value
        val state = model.viewStateFlow().value ?: model.defaultViewState()
        val destinationNames = DestinationNamesDomainEntity(result.fistName, result.lastName)
        if (type == TransferType.Paya) {
            state.payaInquiry?.destinationNames = arrayListOf(destinationNames)
        } else if (type == TransferType.Pol) {
            state.polInquiry?.destinationNames = arrayListOf(destinationNames)
        } else if (type == TransferType.SatchelPaya) {
            state.satchelPayaInquiry?.destinationNames = arrayListOf(destinationNames)
        } else if (type == TransferType.SatchelSatna) {
            state.satchelSatnaInquiry?.destinationNames = arrayListOf(destinationNames)
        } else if (type == TransferType.Satna) {
            state.satnaInquiry?.destinationNames = arrayListOf(destinationNames)
        }
        model.mutableViewState.value = state
        onConfirm(transferType.value)
    }

    // Cancelling the name lookup shows a warning toast and finishes the activity, so the whole
    // transfer flow ends instead of returning to the form.
    val onDestinationNamesCanceled: () -> Unit = {
        ToastHelper.showOnUiThread(
            context,
            0,
            "\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0644\u063a\u0648 \u0634\u062f!",
            ToastHelper.ToastType.Warning
        )
        context.finish()
    }

    // The result lambda is empty because outcomes reach this route through the two callbacks given
    // to the contract.
    val launcher = rememberLauncherForActivityResult(
        DestinationNamesContract(token, onDestinationNamesReceived, onDestinationNamesCanceled)
    ) {}

    // This block runs once each time a new inquiry response arrives with status SUCCESS. A confirmed
    // view state goes straight to onConfirm; otherwise the destination names contract is launched
    // first, and confirmation happens in its callback.
    LaunchedEffect(inquiryState.value) {
        // A null response or status falls to the else branch, and only SUCCESS does anything.
        // Because the effect is keyed on the response, a new response equal to the previous one
        // does not run it again.
        when (inquiryState.value?.result?.status) {
            StateData.LOADING, StateData.ERROR, StateData.IDLE -> {}
            StateData.SUCCESS -> {
                // For example, a SUCCESS with isConfirmed true calls onConfirm at once. With
                // false, or with a null view state, the names contract is launched instead.
                if (viewState.value?.isConfirmed == true) {
                    onConfirm(transferType.value)
                } else {
                    launcher.launch(Unit)
                }
            }
            StateData.DONE -> {}
            else -> {}
        }
    }

    val onSourceDepositSelected: (Deposit) -> Unit = { deposit ->
        model.loadSourceDeposit(deposit)
    }

    // Caps the source comment at 30 characters. A 35-character entry keeps its first 30, and the
    // cursor is put at 30, the end of the kept text. Shorter or null input is stored as given.
    // Both the text field value and sourceComment in the view state get the same text.
    val onSourceCommentChange: (TextFieldValue?) -> Unit = { value ->
        if (value != null && value.text.length > 30) {
            val text = value.text.substring(0 until 30)
            model.sourceCommentText.value = value.copy(text = text, selection = TextRange(30))
            model.mutableViewState.value =
                (model.viewStateFlow().value ?: model.defaultViewState()).copy(sourceComment = text)
        } else {
            model.sourceCommentText.value = value
            model.mutableViewState.value =
                (model.viewStateFlow().value ?: model.defaultViewState()).copy(sourceComment = value?.text)
        }
    }

    // Same 30-character cap as the source comment, applied to the destination comment field and to
    // destinationComment.
    val onDestinationCommentChange: (TextFieldValue?) -> Unit = { value ->
        if (value != null && value.text.length > 30) {
            val text = value.text.substring(0 until 30)
            model.destinationCommentText.value = value.copy(text = text, selection = TextRange(30))
            model.mutableViewState.value =
                (model.viewStateFlow().value ?: model.defaultViewState()).copy(destinationComment = text)
        } else {
            model.destinationCommentText.value = value
            model.mutableViewState.value =
                (model.viewStateFlow().value ?: model.defaultViewState()).copy(destinationComment = value?.text)
        }
    }

    // Builds the request for the current type from a fresh read of the view state. It then hands
    // the request and the collapsed type to requestExecutor, whose response the success effect
    // above watches.
    val onInquiryClick: () -> Unit = {
        var type = transferType.value
        // Secondary types are sent with the request of their primary type
        if (type == TransferType.DepositToDeposit || type == TransferType.DepositToDepositSecondary) {
            type = TransferType.DepositToDeposit
        } else if (type == TransferType.Paya || type == TransferType.PayaSecondary) {
            type = TransferType.Paya
        }
        val request = when (type) {
            // The when is used as a value with no else, so it must cover every TransferType. After
            // the mapping above, type is never a secondary value, so those labels only keep the
            // when complete.
            TransferType.DepositToDeposit, TransferType.DepositToDepositSecondary -> {
                val state = model.viewStateFlow().value ?: model.defaultViewState()
                // The destination comes from TransferDestinationResolver, the same resolver that
                // produced the names token. The amount is the normalized text parsed as a Long, so
                // 1500 becomes 1500 and text that does not parse becomes null. Source and
                // destination notes go in as given.
                val entity = DepositToDepositRequestDomainEntity(
                    null,
                    state.sourceDeposit?.number,
                    TransferDestinationResolver.resolve(state),
                    DigitNormalizer.normalize(state.amount)?.toLongOrNull(),
                    state.sourceDeposit?.currency,
                    state.sourceNote,
                    state.destinationNote,
                    null,
                    state.transferDescription,
                    null,
                    null,
                    null,
                    null
                )
                model.transferUseCases.depositToDeposit(entity, TransferType.DepositToDeposit)
            }
            // Uses digitalDestination in place of a deposit or sheba number, and sends both
            // transferDescription and description.
            TransferType.DepositToDigital -> {
                val state = model.viewStateFlow().value ?: model.defaultViewState()
                val entity = DepositToDigitalRequestDomainEntity(
                    state.sourceDeposit?.number,
                    null,
                    state.digitalDestination,
                    DigitNormalizer.normalize(state.amount)?.toLongOrNull(),
                    null,
                    null,
                    null,
                    null,
                    state.sourceDeposit?.currency,
                    state.transferDescription,
                    null,
                    null,
                    null,
                    state.description,
                    null,
                    null
                )
                model.transferUseCases.depositToDigital(entity, TransferType.DepositToDigital)
            }
            // Sends both the sheba number and the destination deposit number. It also sends the
            // babat code through babat?.value, which stays null when no babat has been picked.
            TransferType.Paya, TransferType.PayaSecondary -> {
                val state = model.viewStateFlow().value ?: model.defaultViewState()
                val entity = PayaRequestDomainEntity(
                    state.description,
                    state.sourceDeposit?.number,
                    state.destinationSheba?.number,
                    DigitNormalizer.normalize(state.amount)?.toLongOrNull(),
                    null,
                    null,
                    state.sourceNote,
                    null,
                    state.sourceDeposit?.currency,
                    state.transferDescription,
                    null,
                    state.babat?.value,
                    state.destinationDeposit?.number,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                model.transferUseCases.paya(entity, TransferType.Paya)
            }
            // Built from the same fields as Paya except the source note, with transferDescription
            // and description at other positions of the constructor.
            TransferType.Satna -> {
                val state = model.viewStateFlow().value ?: model.defaultViewState()
                val entity = SatnaRequestDomainEntity(
                    state.transferDescription,
                    state.sourceDeposit?.number,
                    state.destinationSheba?.number,
                    DigitNormalizer.normalize(state.amount)?.toLongOrNull(),
                    null,
                    null,
                    state.sourceDeposit?.currency,
                    null,
                    state.description,
                    null,
                    null,
                    state.babat?.value,
                    state.destinationDeposit?.number,
                    null,
                    null,
                    null
                )
                model.transferUseCases.satna(entity, TransferType.Satna)
            }
            // Unlike Paya and Satna, no destination deposit number is sent, so the sheba number is
            // the only destination.
            TransferType.Pol -> {
                val state = model.viewStateFlow().value ?: model.defaultViewState()
                val entity = PolRequestDomainEntity(
                    state.sourceDeposit?.number,
                    state.destinationSheba?.number,
                    DigitNormalizer.normalize(state.amount)?.toLongOrNull(),
                    state.description,
                    null,
                    state.babat?.value,
                    null,
                    null,
                    state.transferDescription,
                    null,
                    null,
                    state.sourceDeposit?.currency,
                    null,
                    null
                )
                model.transferUseCases.pol(entity, TransferType.Pol)
            }
            // Adds the payment code and the owner name. listOfNotNull drops a missing part, so
            // first name A and last name B give A B, and only B gives B.
            TransferType.SatchelDepositToDeposit -> {
                val state = model.viewStateFlow().value ?: model.defaultViewState()
                val entity = SatchelDepositToDepositRequestDomainEntity(
                    null,
                    state.sourceDeposit?.number,
                    TransferDestinationResolver.resolve(state),
                    DigitNormalizer.normalize(state.amount)?.toLongOrNull(),
                    state.sourceDeposit?.currency,
                    null,
                    null,
                    state.sourceNote,
                    state.destinationNote,
                    state.paymentCode,
                    null,
                    null,
                    null,
                    null,
                    listOfNotNull(state.ownerFirstName, state.ownerLastName).joinToString(" "),
                    null
                )
                model.transferUseCases.satchelDepositToDeposit(entity, TransferType.SatchelDepositToDeposit)
            }
            // Sends the owner's last and first names as separate arguments, last name first in
            // argument order, along with paymentCode, babat and sourceNote.
            TransferType.SatchelPaya -> {
                val state = model.viewStateFlow().value ?: model.defaultViewState()
                val entity = SatchelPayaRequestDomainEntity(
                    null,
                    state.destinationSheba?.number,
                    DigitNormalizer.normalize(state.amount)?.toLongOrNull(),
                    state.sourceDeposit?.currency,
                    state.paymentCode,
                    null,
                    state.sourceDeposit?.number,
                    null,
                    state.babat?.value,
                    null,
                    null,
                    state.description,
                    null,
                    null,
                    null,
                    state.sourceNote,
                    null,
                    state.ownerLastName,
                    state.ownerFirstName,
                    null,
                    null,
                    null,
                    null
                )
                model.transferUseCases.satchelPaya(entity, TransferType.SatchelPaya)
            }
            // Like SatchelPaya, but the first name comes before the last name and no source note
            // is sent.
            TransferType.SatchelSatna -> {
                val state = model.viewStateFlow().value ?: model.defaultViewState()
                val entity = SatchelSatnaRequestDomainEntity(
                    null,
                    state.destinationSheba?.number,
                    DigitNormalizer.normalize(state.amount)?.toLongOrNull(),
                    state.sourceDeposit?.currency,
                    state.paymentCode,
                    null,
                    state.sourceDeposit?.number,
                    null,
                    state.babat?.value,
                    null,
                    state.description,
                    null,
                    null,
                    null,
                    state.ownerFirstName,
                    state.ownerLastName,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                model.transferUseCases.satchelSatna(entity, TransferType.SatchelSatna)
            }
        }
        model.requestExecutor.execute(type, request)
    }

    // Flips between Expanded and Collapsed; any other value is left as it is.
    val onExpandToggle: () -> Unit = {
        val uiState = model.uiState
        val current = uiState.expandState.value
        if (current == ExpandState.Expanded) {
            uiState.expandState.value = ExpandState.Collapsed
        } else if (current == ExpandState.Collapsed) {
            uiState.expandState.value = ExpandState.Expanded
        }
    }

    val onDestinationSelected: (TransferDestination?) -> Unit = { destination ->
        model.setTransferDestination(destination)
    }

    // Changing the source clears destinationInfo, so destination details held from before are
    // dropped with it.
    val onSourceDepositChange: (Deposit?) -> Unit = { deposit ->
        model.mutableViewState.value = (model.viewStateFlow().value ?: model.defaultViewState())
            .copy(sourceDeposit = deposit, destinationInfo = null)
    }

    val onDestinationIndexSelected: (Int) -> Unit = { index ->
        model.selectDestination(index)
    }

    // Keeps the text field and destinationNumber in step, with no length cap or digit
    // normalization here.
    val onDestinationNumberChange: (TextFieldValue?) -> Unit = { value ->
        model.destinationNumberText.value = value
        model.mutableViewState.value =
            (model.viewStateFlow().value ?: model.defaultViewState()).copy(destinationNumber = value?.text)
    }

    // Only uiState.transferOption changes; the view state is not touched.
    val onTransferOptionChange: (TransferOption) -> Unit = { option ->
        model.uiState.transferOption.value = option
        option.ordinal
    }

    // Maps the three-way flag: true gives CheckedState, false gives VisibleState, and null gives
    // HideState. The flag and the periodic model are then copied into the view state, so passing
    // null also clears isPeriodic.
    val onPeriodicChange: (Boolean?, PeriodicTransferModel?) -> Unit = { checked, periodicTransfer ->
        val uiState = model.uiState
        if (checked == true) {
            uiState.periodicCheckState.value = PeriodicCheckState.CheckedState
        } else if (checked == false) {
            uiState.periodicCheckState.value = PeriodicCheckState.VisibleState
        } else if (checked == null) {
            uiState.periodicCheckState.value = PeriodicCheckState.HideState
        }
        model.mutableViewState.value = (model.viewStateFlow().value ?: model.defaultViewState())
            .copy(isPeriodic = checked, periodicTransfer = periodicTransfer)
    }

    // The babat is stored as its code text and title. The description changes only when it is
    // empty or equals the first 30 characters of some stored reason title. For example, a
    // description left from an earlier babat is replaced by the new title cut to 30 characters,
    // while one the user typed is kept.
    val onBabatSelected: (BabatItem) -> Unit = onBabatSelected@{ babatItem ->
        val state = (model.viewStateFlow().value ?: model.defaultViewState())
            .copy(babat = Babat(babatItem.code.toString(), babatItem.title))
        if (!state.description.isNullOrEmpty()) {
            val appContext: Context = model.appContext
            val babatList = ReasonStore.getReasons()
            // A description typed by the user is kept; one taken from a babat title is replaced
            if (!babatList.any { state.description == it.title.take(30) }) {
                model.mutableViewState.value = state
                return@onBabatSelected
            }
        }
        // A null title leaves the description null and sets an empty text field with the cursor at
        // 0. The text field and the view state are updated together.
        val description = babatItem.title?.take(30)
        state.description = description
        model.updateDescription(TextFieldValue(description ?: "", TextRange(description?.length ?: 0)))
        model.mutableViewState.value = state
    }

    // The keyboard is hidden first so it does not cover the sheet. show suspends while it
    // animates, so it runs in the remembered coroutine scope.
    val onShowBottomSheet: () -> Unit = {
        coroutineScope.launch {
            keyboardController?.hide()
            sheet.show()
        }
    }

    // The calendar is set first because transferDate is formatted from its millisecond time right
    // after.
    val onDateSelected: (Int, Int, Int) -> Unit = { year, month, day ->
        model.datePicker.calendar.setDate(year, month, day)
        model.mutableViewState.value = (model.viewStateFlow().value ?: model.defaultViewState())
            .copy(transferDate = formatDate(model.datePicker.calendar.timeInMillis()))
    }

    // Caps the first name at 30 characters, as the comments are capped. The kept text is stored in
    // both the field and the view state, with the cursor at its end.
    val onReceiverFirstNameChange: (TextFieldValue) -> Unit = { value ->
        if (value != null) {
            if (value.text.length > 30 && value.text.length > 30) {
                val text = value.text.substring(0 until 30)
                model.receiverFirstNameText.value = value.copy(text = text, selection = TextRange(30))
                model.mutableViewState.value =
                    (model.viewStateFlow().value ?: model.defaultViewState()).copy(receiverFirstName = text)
            } else {
                model.receiverFirstNameText.value = value
                model.mutableViewState.value =
                    (model.viewStateFlow().value ?: model.defaultViewState()).copy(receiverFirstName = value.text)
            }
        }
    }

    val onDescriptionChange: (TextFieldValue?) -> Unit = { value ->
        model.updateDescription(value)
    }

    // Digits are normalized before the 30-character cap, so both the stored text field and
    // paymentId hold the normalized form. For example, 35 digits become their first 30, with the
    // cursor at 30.
    val onPaymentIdChange: (TextFieldValue) -> Unit = { value ->
        val normalized = if (value != null) {
            value.copy(text = DigitNormalizer.normalize(value.text))
        } else {
            null
        }
        if (normalized != null && normalized.text.length > 30) {
            val text = normalized.text.substring(0 until 30)
            model.paymentIdText.value = normalized.copy(text = text, selection = TextRange(30))
            model.mutableViewState.value =
                (model.viewStateFlow().value ?: model.defaultViewState()).copy(paymentId = text)
        } else {
            model.paymentIdText.value = normalized
            model.mutableViewState.value =
                (model.viewStateFlow().value ?: model.defaultViewState()).copy(paymentId = normalized?.text)
        }
    }

    // Input whose normalized text is not digits only is dropped, so the field keeps its previous
    // value. Accepted text goes to amountText and amount, which the inquiry later parses as a
    // Long.
    val onAmountChange: (TextFieldValue) -> Unit = { value ->
        val normalized = if (value != null) {
            value.copy(text = AmountNormalizer.normalize(value?.text, true))
        } else {
            null
        }
        if (normalized != null && TextUtils.isDigitsOnly(normalized.text)) {
            model.amountText.value = normalized
            model.mutableViewState.value =
                (model.viewStateFlow().value ?: model.defaultViewState()).copy(amount = normalized.text)
        }
    }

    // remember keyed on onBack keeps one lambda across recompositions until onBack itself changes.
    val onBackClick = remember(onBack) {
        { onBack.invoke() }
    }

    // Arguments are positional, so their order must match the screen's parameters. The three
    // trailing lambdas set the option checkbox, the receiver last name and the destination
    // deposit. Unlike the first name, an over-long last name is rejected rather than cut.
    DepositTransferInquiryScreen(
        viewState.value,
        inquiryResult.value,
        smsDialogEvent.value,
        optionChecked.value,
        model.amountText.value,
        model.destinationNumberText.value,
        destinationList.value,
        destinationState.value,
        model.descriptionText.value,
        model.sourceCommentText.value,
        model.destinationCommentText.value,
        model.paymentIdText.value,
        model.receiverFirstNameText.value,
        model.receiverLastNameText.value,
        expandState.value,
        transferType.value,
        transferOption.value,
        stateViewState.value,
        periodicCheckState.value,
        isLoading.value == true,
        sheet,
        model.datePicker,
        showDialog.value,
        createTransfer.value == true,
        onSourceDepositSelected,
        onSourceCommentChange,
        onDestinationCommentChange,
        onInquiryClick,
        onExpandToggle,
        onDestinationSelected,
        onSourceDepositChange,
        onDestinationIndexSelected,
        onAmountChange,
        onTransferOptionChange,
        onPeriodicChange,
        onBabatSelected,
        onShowBottomSheet,
        onDateSelected,
        onReceiverFirstNameChange,
        onDescriptionChange,
        onPaymentIdChange,
        onDestinationNumberChange,
        onBackClick,
        { checked: Boolean ->
            model.uiState.optionChecked.value = checked
        },
        { value: TextFieldValue ->
            // Longer input is ignored
            if (value == null || value.text.length <= 30) {
                model.receiverLastNameText.value = value
                model.mutableViewState.value =
                    (model.viewStateFlow().value ?: model.defaultViewState()).copy(receiverLastName = value?.text)
            }
        },
        { deposit: Deposit ->
            model.mutableViewState.value =
                (model.viewStateFlow().value ?: model.defaultViewState()).copy(destinationDeposit = deposit)
        }
    )
}
