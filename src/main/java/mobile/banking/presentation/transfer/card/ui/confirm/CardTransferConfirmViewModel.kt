/*
 * Drives the card-transfer confirmation screen. It wraps a CardTransferViewModel for the pending
 * request and its view state, takes PIN2, CVV2 and expiry input through state flows, and writes
 * that input into the request's mutable entity whenever it changes. sendRequest picks the use case
 * for each request type and passes its flow to handleRequest. Incoming TransferUiState values
 * reach onStateChanged, which either hands them to the base class or drives the dynamic PIN timer.
 * A separate collector turns failure, message, dialog and success states into a ResultEvent in
 * resultManager, and the small emitter classes do the suspend emits from coroutines launched in
 * viewModelScope.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mobile.banking.compose.widgets.RowComponentEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import support.CardNumberUtil
import core.CardDestinationState
import support.CardTransferUseCases
import o.CardTransferViewModel
import o.DateUtils2
import support.DynamicPinTimerState
import common.CardOtpTimer
import support.ExpireDateFormatter
import o.NoOpLogger
import support.PinFormatter
import o.ScreenStateViewModel
import support.TransferRequest
import support.TransferUiState
import support.ErrorKind
import support.InquiryResult
import support.OperationResult
import support.ResultEvent
import support.ResultManager
import support.ResultStatus
import support.destinationBank
import support.destinationNumber

/**
 * Screen state is TransferUiState. accountCommissionDataStore is the bundle of transfer use cases
 * that sendRequest dispatches into.
 */
class CardTransferConfirmViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val accountCommissionDataStore: CardTransferUseCases
) : ScreenStateViewModel<TransferUiState>(application) {
    /**
     * Created here from the same application and SavedStateHandle. The request, viewState,
     * dynamicPinRequest and application are all read through it.
     */
    val transferViewModel: CardTransferViewModel =
        CardTransferViewModel(application, savedStateHandle)

    val viewState: CardTransferViewState = transferViewModel.viewState

    /**
     * Resumes the source card's stored OTP timer. Zero remaining milliseconds gives Idle, and any
     * other value resumes as Running with that remainder, so 45000 ms left gives Running(45000).
     * The card number passed in is null when there is no source card.
     */
    val dynamicPinTimer: MutableStateFlow<DynamicPinTimerState> =
        MutableStateFlow(
            CardOtpTimer.remainingMillis(viewState.sourceCard?.cardNumber).let {
                if (it == 0L) {
                    DynamicPinTimerState.Idle
                } else {
                    DynamicPinTimerState.Running(it)
                }
            }
        )

    /**
     * Every input flow starts with empty text. The setters below replace values through emitter
     * coroutines, and the combine collectors copy them into the request.
     */
    val pin2: MutableStateFlow<TextFieldValue> =
        MutableStateFlow(value = TextFieldValue(""))

    val cvv2: MutableStateFlow<TextFieldValue> =
        MutableStateFlow(value = TextFieldValue(""))

    val expireYear: MutableStateFlow<TextFieldValue> =
        MutableStateFlow(value = TextFieldValue(""))

    val expireMonth: MutableStateFlow<TextFieldValue> =
        MutableStateFlow(value = TextFieldValue(""))

    /**
     * True for every request except the hub card-to-card one, including a null request, since null
     * is not an instance of any type.
     */
    val isNotShaparakHubTransfer: Boolean =
        transferViewModel.request !is TransferRequest.ToCardShaparakHub

    // Copies the entered CVV2 and PIN2 into the pending transfer request.
    private val cardSecretsJob: Job = combine(cvv2, pin2) { cvv2Value, pin2Value ->
        when (val request = transferViewModel.request) {
            is TransferRequest.ToDeposit -> {
                // combine reruns this on each emission of either flow, so the entity always holds
                // the latest CVV2 and PIN2 pair. A null sourceCard makes the safe calls skip both
                // writes, and launchIn discards the returned value, so only the writes matter.
                val sourceCard = request.entity.sourceCard
                sourceCard?.cvv2 = cvv2Value.text
                sourceCard?.secondPin = pin2Value.text
                sourceCard
            }
            is TransferRequest.ToIban -> {
                val sourceCard = request.entity.sourceCard
                sourceCard?.cvv2 = cvv2Value.text
                sourceCard?.secondPin = pin2Value.text
                sourceCard
            }
            is TransferRequest.ToCardShaparakHub -> {
                // The hub request keeps the secrets on its entity rather than on a source card,
                // and its PIN2 passes through PinFormatter while the other branches store the raw
                // text.
                val entity = request.entity
                entity.cvv2 = cvv2Value.text
                entity.pin2 = PinFormatter.format(pin2Value.text)
                entity
            }
            is TransferRequest.ToCard -> {
                val sourceCard = request.entity.sourceCard
                sourceCard?.cvv2 = cvv2Value.text
                sourceCard?.secondPin = pin2Value.text
                sourceCard
            }
            else -> Unit
        }
    }.launchIn(viewModelScope)

    // Builds the expire date from the entered year and month when the source card has none.
    private val expireDateJob: Job = combine(expireYear, expireMonth) { yearValue, monthValue ->
        if (viewState.sourceCard?.expireDate.isNullOrEmpty()) {
            // The typed date is written only when viewState's source card has no expire date. It
            // is formed as year text, a slash, then the month passed through
            // ExpireDateFormatter.formatMonth, so a year of 05 gives "05/" followed by that
            // formatted month.
            when (val request = transferViewModel.request) {
                is TransferRequest.ToDeposit ->
                    request.entity.sourceCard?.expireDate =
                        "${yearValue.text}/${ExpireDateFormatter.formatMonth(monthValue.text)}"
                is TransferRequest.ToIban ->
                    request.entity.sourceCard?.expireDate =
                        "${yearValue.text}/${ExpireDateFormatter.formatMonth(monthValue.text)}"
                is TransferRequest.ToCardShaparakHub ->
                    request.entity.expireDate =
                        "${yearValue.text}/${ExpireDateFormatter.formatMonth(monthValue.text)}"
                is TransferRequest.ToCard ->
                    request.entity.sourceCard?.expireDate =
                        "${yearValue.text}/${ExpireDateFormatter.formatMonth(monthValue.text)}"
                else -> Unit
            }
        }
        // The collector's value is never used, only the assignments above, so the transform ends
        // with an explicit Unit.
        Unit
    }.launchIn(viewModelScope)

    /**
     * Built once, from the view state as it is at construction; later state changes do not rebuild
     * the list. Rows follow a fixed order: recipient, destination bank, destination number, the
     * two descriptions, then amount. Each row is skipped when its value is absent, except the
     * recipient row, which is added even with a null name.
     */
    val rowItems: List<RowComponentEntity> = run {
        val componentEntities: MutableList<RowComponentEntity> = ArrayList()
        val state = transferViewModel.viewState

        // Takes the holder name from the inquiry that matches the transfer type. A null type or a
        // missing inquiry leaves it null.
        val recipientName = when (state.transferType) {
            null -> null
            CardDestinationState.ToShebaState -> state.cardToIbanInquiry?.receiverName
            CardDestinationState.ToDepositState -> state.cardToDepositInquiry?.depositOwnerName
            CardDestinationState.ToCardState -> state.cardToCardInquiry?.cardHolderName
        }
        componentEntities.add(
            RowComponentEntity(
                "\u0646\u0627\u0645 \u06af\u06cc\u0631\u0646\u062f\u0647",
                recipientName
            )
        )

        // Adds the bank row only when destinationBank() returns a value. An empty name is replaced
        // by a fixed fallback label, and an icon resource of 0 falls back to the unknown-card
        // drawable.
        state.destinationBank()?.run {
            componentEntities.add(
                RowComponentEntity(
                    "\u0628\u0627\u0646\u06a9 \u0645\u0642\u0635\u062f",
                    if (name.isNullOrEmpty()) "\u0646\u0627\u0645\u0634\u062e\u0635" else name,
                    if (iconRes != 0) iconRes else mob.banking.android.R.drawable.card_unknown_wo_padding
                )
            )
        }

        // The destination label follows the transfer type. With a null type no destination-number
        // row is added.
        val destinationTitleRes = when (state.transferType) {
            null -> null
            CardDestinationState.ToShebaState -> mob.banking.android.R.string.transfer_Dest_sheba
            CardDestinationState.ToDepositState -> mob.banking.android.R.string.transfer_Dest_Deposit
            CardDestinationState.ToCardState -> mob.banking.android.R.string.transfer_Dest
        }
        destinationTitleRes?.run {
            // The label string is resolved through the wrapped view model's application.
            val title = transferViewModel.application.getString(this)
            componentEntities.add(
                RowComponentEntity(
                    title,
                    state.destinationNumber()
                )
            )
        }

        // Both description rows are shown only when CardNumberUtil.isBankCard accepts the source
        // card number. Otherwise both are left out.
        val sourceDescription =
            if (CardNumberUtil.isBankCard(state.sourceCard?.cardNumber)) state.sourceDescription else null
        sourceDescription?.run {
            componentEntities.add(
                RowComponentEntity(
                    "\u0634\u0631\u062d \u0645\u0628\u062f\u0627",
                    this
                )
            )
        }

        val destinationDescription =
            if (CardNumberUtil.isBankCard(state.sourceCard?.cardNumber)) state.destinationDescription else null
        destinationDescription?.run {
            componentEntities.add(
                RowComponentEntity(
                    "\u0634\u0631\u062d \u0645\u0642\u0635\u062f",
                    this
                )
            )
        }

        // The amount row needs a non-null amount. It is formatted by DateUtils2.formatAmount and
        // carries the rial drawable plus the extra true argument.
        state.amount?.run {
            componentEntities.add(
                RowComponentEntity(
                    "\u0645\u0628\u0644\u063a \u0627\u0646\u062a\u0642\u0627\u0644",
                    DateUtils2.formatAmount(this),
                    mob.banking.android.R.drawable.rial,
                    true
                )
            )
        }

        return@run componentEntities
    }

    /**
     * The screen starts in Idle before any request is sent.
     */
    override fun initialState(): TransferUiState = TransferUiState.Idle

    /**
     * Ordinary states go to the base class. The three PIN states never reach it and instead drive
     * dynamicPinTimer, and any other state is ignored.
     */
    override fun onStateChanged(state: TransferUiState) {
        when (state) {
            is TransferUiState.Loading,
            is TransferUiState.Failure,
            is TransferUiState.Message,
            TransferUiState.Idle,
            is TransferUiState.Success,
            is TransferUiState.Dialog,
            TransferUiState.Finished -> super.onStateChanged(state)
            TransferUiState.PinTimerReset -> updatePinTimer(DynamicPinTimerState.Idle)
            // Requested makes AnnotationsEmitter send the dynamic PIN request before the timer
            // flow takes the value.
            TransferUiState.PinRequestNeeded -> updatePinTimer(DynamicPinTimerState.Requested)
            is TransferUiState.PinSent -> {
                val cardNumber = viewState.sourceCard?.cardNumber
                // Saves the window from now to now plus the timeout, so a 120000 ms timeout at
                // time T saves T and T+120000. A failing save is caught, so the timer still starts
                // as Running with the full duration.
                val duration = CardOtpTimer.otpTimeoutMillis()
                try {
                    val currentTimeMillis = System.currentTimeMillis()
                    CardOtpTimer.saveTimerBounds(cardNumber, currentTimeMillis, duration + currentTimeMillis)
                } catch (e: Exception) {
                    e.message
                    NoOpLogger.log()
                }
                updatePinTimer(DynamicPinTimerState.Running(duration))
                // Auto-fill copies the received PIN into pin2 only when it is non-null and at most
                // 12 characters; a longer or null PIN is dropped without notice. Going through
                // pin2 means cardSecretsJob also writes the PIN into the request.
                if (state.autoFill) {
                    val pin = state.pin
                    if (pin != null && pin.length <= 12) {
                        viewModelScope.launch {
                            MessageEmitter(this@CardTransferConfirmViewModel, pin).invoke()
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    fun sendRequest(request: TransferRequest) {
        // Each request subtype maps to one use case, and the types that carry an entity pass both
        // the request and that entity. With no else branch, the when must cover every subtype.
        val resultFlow = when (request) {
            is TransferRequest.ToDeposit ->
                accountCommissionDataStore.cardToDepositUseCase(request, request.entity)
            is TransferRequest.ToIban ->
                accountCommissionDataStore.cardToIbanUseCase(request, request.entity)
            is TransferRequest.ToCardShaparakHub ->
                accountCommissionDataStore.cardToCardShaparakHubUseCase(request, request.entity)
            is TransferRequest.ToCard ->
                accountCommissionDataStore.cardToCardUseCase(request, request.entity)
            is TransferRequest.Inquiry ->
                accountCommissionDataStore.inquiryUseCase(request)
            is TransferRequest.Verification ->
                accountCommissionDataStore.verificationUseCase(request)
            is TransferRequest.DynamicPin ->
                accountCommissionDataStore.dynamicPinUseCase(request)
        }
        // handleRequest is inherited and receives both the request and its result flow.
        handleRequest(request, resultFlow)
    }

    fun updatePinTimer(model: DynamicPinTimerState) {
        // Each update launches its own coroutine, so this returns before the emit happens. A
        // Requested update also fires the dynamic PIN request first.
        viewModelScope.launch {
            AnnotationsEmitter(model, this@CardTransferConfirmViewModel).invoke()
        }
    }

    internal fun requestDynamicPin() {
        // Called from AnnotationsEmitter. It sends the wrapped view model's prepared
        // dynamicPinRequest through the same dispatch as any other request.
        sendRequest(transferViewModel.dynamicPinRequest)
    }


    // The confirmation screen's inputs and results (CardTransferConfirmRoute reads them).

    val resultManager = ResultManager()

    /** The inquiry that the confirmation stands on: its request, or the lack of one. */
    val inquiryState = MutableStateFlow<InquiryResult?>(
        if (transferViewModel.request != null) InquiryResult.Success else InquiryResult.Failure("No inquiry of the destination")
    )

    /**
     * Always true, whether or not the source card already has an expire date.
     */
    val showExpireDate: Boolean = true

    /**
     * Replaces the stored result event, and passing null stores null. The resultJob collector
     * below calls this for each reporting state.
     */
    fun setResultState(event: ResultEvent?) {
        resultManager.store.resultFlow.value = event
    }

    fun setExpireYear(value: TextFieldValue) {
        // Each setter launches a coroutine that emits through its emitter class. The combine
        // collectors react once the new value lands.
        viewModelScope.launch { ValueEmitter(this@CardTransferConfirmViewModel, value).invoke() }
    }

    fun setExpireMonth(value: TextFieldValue) {
        viewModelScope.launch { FieldEmitter(this@CardTransferConfirmViewModel, value).invoke() }
    }

    fun setSecondPin(value: TextFieldValue) {
        // Typed PIN2 is passed on with no length check, unlike the auto-filled PIN in
        // onStateChanged.
        viewModelScope.launch { TextFieldEmitter(this@CardTransferConfirmViewModel, value).invoke() }
    }

    fun setCVV2(value: TextFieldValue) {
        // ShortInputEmitter drops CVV2 input longer than four characters, so the flow keeps its
        // previous value.
        viewModelScope.launch { ShortInputEmitter(value, this@CardTransferConfirmViewModel)() }
    }

    // A request's refusal, message and end become the screen's result.
    private val resultJob: Job = currentState.onEach {
        // currentState is the base class's state flow. A Failure is reported as a general error,
        // Message and Dialog both become plain messages, and Success passes its referenceNumber
        // where the others pass their message.
        when (it) {
            is TransferUiState.Failure -> setResultState(ResultEvent(OperationResult(ResultStatus.Error, it.message, ErrorKind.General)))
            is TransferUiState.Message -> setResultState(ResultEvent(OperationResult(ResultStatus.Message, it.message)))
            is TransferUiState.Dialog -> setResultState(ResultEvent(OperationResult(ResultStatus.Message, it.message)))
            is TransferUiState.Success -> setResultState(ResultEvent(OperationResult(ResultStatus.Success, it.referenceNumber)))
            else -> Unit
        }
    }.launchIn(viewModelScope)
}
