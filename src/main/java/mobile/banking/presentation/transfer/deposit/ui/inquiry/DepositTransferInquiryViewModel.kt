package mobile.banking.presentation.transfer.deposit.ui.inquiry

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import common.CalendarDate
import common.DatePickerState
import common.DepositTransferDependencies
import support.TransferType as DepositTransferRoute
import common.ShebaTransferType
import androidx.lifecycle.SavedStateHandle as StateHandle
import o.StateViewModel
import o.UiEvent
import common.TransferDestination
import support.DestinationState as TransferType
import common.formatDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import android.content.Context
import support.DepositTransferUseCases
import support.InquiryRequestExecutor
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import mobile.banking.entity.Deposit

class DepositTransferInquiryViewModel @Inject constructor(
    application: Application,
    val savedStateHandle: StateHandle,
    val transferUseCases: DepositTransferUseCases
) : StateViewModel<DepositTransferViewState, UiEvent>(application) {

    val destinationNumberText: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val descriptionField: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val amountText: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val paymentIdText: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val destinationCommentText: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val shebaField: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val mobileNumberField: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val reasonField: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())

    val transferDependencies = DepositTransferDependencies(application)

    /**
     * The picker opens on the dependencies' initial date, and no year before the current calendar
     * year can be chosen.
     */
    val datePickerState = DatePickerState(
        day = transferDependencies.initialDate.day,
        minYear = CalendarDate().year,
        month = transferDependencies.initialDate.month,
        year = transferDependencies.initialDate.year,
        maxYear = 1499
    )

    // The combined values are ignored; the current transfer type is read directly.
    val isShebaTransfer: Flow<Boolean> = combine(transferDependencies.transferType) {
        transferDependencies.transferType.value == TransferType.ToShebaState
    }

    init {
        viewModelScope.launch {
            // collectLatest drops handling of an earlier deposit if a newer one arrives before it
            // finishes.
            transferDependencies.selectedDepositChanges.collectLatest { deposit ->
                val current = viewStateFlow().value ?: createInitialState()
                mutableViewState.value = current.copy(sourceDeposit = deposit, selectedDeposit = deposit)
                // The state is read again after the write so the check uses the deposit that was
                // just stored.
                val updated = viewStateFlow().value ?: createInitialState()
                val selected = updated.selectedDeposit
                // A satchel-active deposit may not support the current transfer type, so the type
                // falls back to ToDepositState whenever it is absent from the available types.
                if (selected != null && selected.isSatchelActive()
                    && !transferDependencies.availableTransferTypes.value.contains(transferDependencies.transferType.value)
                ) {
                    transferDependencies.setTransferType(TransferType.ToDepositState)
                }
            }
        }
    }

    val isLoading: Flow<Boolean> = transferDependencies.isLoading

    val destinationScreen: Flow<DepositTransferRoute> = combine(
        transferDependencies.selectedDeposit,
        transferDependencies.transferType,
        transferDependencies.shebaTransferType,
        transferDependencies.isScheduled
    ) { deposit, transferType, shebaTransferType, isScheduled ->
        when (transferType) {
            TransferType.ToDigitalState -> DepositTransferRoute.DepositToDigital
            TransferType.ToShebaState -> when (shebaTransferType) {
                ShebaTransferType.PayaState -> when {
                    // The satchel check comes before isScheduled, so a satchel-active deposit
                    // never routes to a scheduled screen.
                    deposit != null && deposit.isSatchelActive() -> DepositTransferRoute.SatchelPaya
                    isScheduled -> DepositTransferRoute.PayaSecondary
                    else -> DepositTransferRoute.Paya
                }
                ShebaTransferType.SatnaState ->
                    if (deposit != null && deposit.isSatchelActive()) DepositTransferRoute.SatchelSatna
                    else DepositTransferRoute.Satna
                ShebaTransferType.PolState -> DepositTransferRoute.Pol
            }
            TransferType.ToDepositState -> when {
                // As with Paya, satchel takes precedence over scheduling here.
                deposit != null && deposit.isSatchelActive() -> DepositTransferRoute.SatchelDepositToDeposit
                isScheduled -> DepositTransferRoute.DepositToDepositSecondary
                else -> DepositTransferRoute.DepositToDeposit
            }
        }
    }

    // Clears the destination whenever the transfer type changes.
    private val transferTypeJob: Job = viewModelScope.launch {
        // This runs for the life of viewModelScope. Every emitted transfer type clears the
        // destination and its number, so a destination from one type is not carried to another.
        combine(transferDependencies.transferType) {
            val current = viewStateFlow().value ?: createInitialState()
            mutableViewState.value = current.copy(destinationNumber = null, destination = null)
        }.collect()
    }

    override fun createInitialState(): DepositTransferViewState {
        // The initial transfer date comes from the picker's selected date, so the state matches
        // what the picker shows.
        val transferDate = formatDate(datePickerState.selectedDate.toMillis())
        return DepositTransferViewState(transferDate = transferDate)
    }

    /**
     * Each non-null result is applied in this order, so if several are present the last one
     * decides isEnabled.
     */
    override fun updateState(state: DepositTransferViewState) {
        with(state) {
            // Deposit, satchel deposit and digital results always enable the form, whether or not
            // a name came back.
            depositInquiry?.let {
                setCurrent(it.inquiryResult?.ownerName)
                val current = viewStateFlow().value ?: createInitialState()
                current.depositInquiry = it
                current.isEnabled = true
                mutableViewState.value = current
            }
            satchelDeposit?.let {
                setCurrent(it.inquiryResult?.ownerName)
                val current = viewStateFlow().value ?: createInitialState()
                current.satchelDeposit = it
                current.isEnabled = true
                mutableViewState.value = current
            }
            paya?.let {
                // Only the first destination name is used. A null or empty list leaves the owner
                // name unchanged and disables the form.
                setCurrent(it.destinationNames?.getOrNull(0)?.fullName)
                val name = it.destinationNames?.getOrNull(0)?.fullName
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.paya = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            satchelPaya?.let {
                setCurrent(it.destinationNames?.getOrNull(0)?.fullName)
                val name = it.destinationNames?.getOrNull(0)?.fullName
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.satchelPaya = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            satna?.let {
                setCurrent(it.destinationNames?.getOrNull(0)?.fullName)
                val name = it.destinationNames?.getOrNull(0)?.fullName
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.satna = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            satchelSatna?.let {
                setCurrent(it.destinationNames?.getOrNull(0)?.fullName)
                val name = it.destinationNames?.getOrNull(0)?.fullName
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.satchelSatna = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            pol?.let {
                setCurrent(it.destinationNames?.getOrNull(0)?.fullName)
                val name = it.destinationNames?.getOrNull(0)?.fullName
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.pol = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            digital?.let {
                val current = viewStateFlow().value ?: createInitialState()
                current.digital = it
                current.isEnabled = true
                mutableViewState.value = current
            }
        }
    }

    fun selectDeposit(deposit: Deposit) {
        viewModelScope.launch {
            // The deposit is emitted on selectedDeposit; the deposit collector in init then
            // updates the state.
            transferDependencies.selectedDeposit.emit(deposit)
        }
    }

    fun selectTransferType(ordinal: Int) {
        viewModelScope.launch {
            transferDependencies.setTransferType(TransferType.fromOrdinal(ordinal))
        }
    }

    fun setDestination(destination: TransferDestination?) {
        val current = viewStateFlow().value ?: createInitialState()
        // Any destination change, including null, also clears destinationNumber.
        mutableViewState.value = current.copy(destinationNumber = null, destination = destination)
    }

    // Applies the inquired owner name unless a destination title is already set.
    private fun setCurrent(name: String?) {
        val current = viewStateFlow().value ?: createInitialState()
        // An existing destination title blocks the inquired name. When there is no destination,
        // setDestination(null) still runs and clears destinationNumber.
        if (current.destinationTitle == null && name != null) {
            val destination = current.destination
            destination?.destName = name
            setDestination(destination)
        }
    }

    fun updateDescription(value: TextFieldValue?) {
        // Descriptions are capped at 30 characters. For example, a 35-character input keeps its
        // first 30 characters, and the cursor is placed at 30.
        if (value != null && value.text.length > 30) {
            val text = value.text.substring(0 until 30)
            descriptionField.value = value.copy(
                text = text,
                selection = TextRange(30)
            )
            val current = viewStateFlow().value ?: createInitialState()
            mutableViewState.value = current.copy(description = text)
            return
        }
        // A null value stores a null description.
        descriptionField.value = value
        val current = viewStateFlow().value ?: createInitialState()
        mutableViewState.value = current.copy(description = value?.text)
    }

    // The inquiry form's own members: the text of its fields, its switches and the inquiry request.
    val sourceCommentText: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val receiverFirstNameText: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val receiverLastNameText: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val descriptionText: MutableState<TextFieldValue?> get() = descriptionField
    val uiState: DepositTransferDependencies get() = transferDependencies
    val datePicker: DatePickerState get() = datePickerState
    val appContext: Context get() = getApplication()
    val transferType: Flow<DepositTransferRoute> get() = destinationScreen

    /** Sends the inquiries and keeps their step; an answer is folded into the state by updateState. */
    val requestExecutor = InquiryRequestExecutor(viewModelScope, transferDependencies.isLoading, ::updateState)

    /** Whether a source deposit is picked. */
    val sourceSelected: StateFlow<Boolean> =
        transferDependencies.selectedDeposit.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The source and the Sheba network can be changed while no inquiry is on its way. */
    val sourceEditable: Flow<Boolean> = transferDependencies.isLoading.map { !it }

    /** The inquiry can be sent once a source, a destination and an amount are given. */
    val buttonEnabled: Flow<Boolean> = combine(transferDependencies.selectedDeposit, stateHolder) { deposit, state ->
        deposit != null && !state?.amount.isNullOrEmpty() && support.TransferDestinationResolver.resolve(state) != null
    }

    fun defaultViewState(): DepositTransferViewState = createInitialState()

    fun loadSourceDeposit(deposit: Deposit) = selectDeposit(deposit)

    fun setTransferDestination(destination: TransferDestination?) = setDestination(destination)

    fun selectDestination(index: Int) = selectTransferType(index)

    /** Drops the last inquiry's answer, so that it cannot be confirmed for another form. */
    fun resetInquiry() = requestExecutor.reset()

    /** The inquiry's message has been shown. */
    fun setMessage(message: CharSequence?) = requestExecutor.setMessage(message)
}
