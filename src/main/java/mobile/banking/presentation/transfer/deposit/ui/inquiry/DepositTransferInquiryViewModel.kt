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
import common.DepositTransferRoute
import common.ShebaTransferType
import common.StateHandle
import o.StateViewModel
import common.TransferDestination
import common.TransferType
import common.formatDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import mobile.banking.entity.Deposit

class DepositTransferInquiryViewModel @Inject constructor(
    val application: Application,
    val savedStateHandle: StateHandle
) : StateViewModel<DepositTransferViewState>(application) {

    val destinationField: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val descriptionField: MutableState<TextFieldValue?> = mutableStateOf(TextFieldValue())
    val amountField: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val paymentIdField: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val destinationDescriptionField: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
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
            TransferType.ToDigitalState -> DepositTransferRoute.Digital
            TransferType.ToShebaState -> when (shebaTransferType) {
                ShebaTransferType.PayaState -> when {
                    // The satchel check comes before isScheduled, so a satchel-active deposit
                    // never routes to a scheduled screen.
                    deposit != null && deposit.isSatchelActive() -> DepositTransferRoute.SatchelPaya
                    isScheduled -> DepositTransferRoute.ScheduledPaya
                    else -> DepositTransferRoute.Paya
                }
                ShebaTransferType.SatnaState ->
                    if (deposit != null && deposit.isSatchelActive()) DepositTransferRoute.SatchelSatna
                    else DepositTransferRoute.Satna
                ShebaTransferType.PolState -> DepositTransferRoute.Pol
            }
            TransferType.ToDepositState -> when {
                // As with Paya, satchel takes precedence over scheduling here.
                deposit != null && deposit.isSatchelActive() -> DepositTransferRoute.SatchelDeposit
                isScheduled -> DepositTransferRoute.ScheduledDeposit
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
    override fun onStateReceived(state: DepositTransferViewState) {
        with(state) {
            // Deposit, satchel deposit and digital results always enable the form, whether or not
            // a name came back.
            depositInquiry?.let {
                setCurrent(it.inquiryResult?.destinationName)
                val current = viewStateFlow().value ?: createInitialState()
                current.depositInquiry = it
                current.isEnabled = true
                mutableViewState.value = current
            }
            satchelDeposit?.let {
                setCurrent(it.inquiryResult?.destinationName)
                val current = viewStateFlow().value ?: createInitialState()
                current.satchelDeposit = it
                current.isEnabled = true
                mutableViewState.value = current
            }
            paya?.let {
                // Only the first destination name is used. A null or empty list leaves the owner
                // name unchanged and disables the form.
                setCurrent(it.destinationNames?.getOrNull(0)?.name)
                val name = it.destinationNames?.getOrNull(0)?.name
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.paya = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            satchelPaya?.let {
                setCurrent(it.destinationNames?.getOrNull(0)?.name)
                val name = it.destinationNames?.getOrNull(0)?.name
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.satchelPaya = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            satna?.let {
                setCurrent(it.destinationNames?.getOrNull(0)?.name)
                val name = it.destinationNames?.getOrNull(0)?.name
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.satna = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            satchelSatna?.let {
                setCurrent(it.destinationNames?.getOrNull(0)?.name)
                val name = it.destinationNames?.getOrNull(0)?.name
                val enabled = name != null && name.isNotEmpty()
                val current = viewStateFlow().value ?: createInitialState()
                current.satchelSatna = it
                current.isEnabled = enabled
                mutableViewState.value = current
            }
            pol?.let {
                setCurrent(it.destinationNames?.getOrNull(0)?.name)
                val name = it.destinationNames?.getOrNull(0)?.name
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
            destination?.ownerName = name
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
}
