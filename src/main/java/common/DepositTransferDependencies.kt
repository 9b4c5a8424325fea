package common

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import entity.Deposit2
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mobile.banking.entity.Deposit
import o.PersianCalendar
import o.PersianDate
import o.PickerColumn
import support.DestinationState
import support.ExpandState
import support.PeriodicCheckState

/** A transfer's destination as the app's notebook and the transfer openers hand it (key_transfer_deposit, key_transfer_sheba). */
typealias TransferDestination = Deposit2

/** The kind of a transfer to a Sheba number. */
enum class ShebaTransferType { PayaState, SatnaState, PolState }

/** A day of the Persian calendar; without arguments, today. */
class CalendarDate(val year: Int, val month: Int, val day: Int) {
    constructor() : this(PersianDate(GregorianCalendar()))
    private constructor(date: PersianDate) : this(date.year, date.month, date.day)

    /** The start of this day, in milliseconds. */
    fun toMillis(): Long = PersianDate(year, month, day).toGregorianCalendar().timeInMillis
}

/** A transfer date as the bank's requests carry it (yyyy/MM/dd of the Gregorian calendar). */
fun formatDate(millis: Long): String = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(millis)

/**
 * The date picked for a scheduled transfer: year, month and day of the Persian calendar, bounded by minYear and
 * maxYear. calendar holds the picked day for the form.
 */
class DatePickerState(day: Int, val minYear: Int, month: Int, year: Int, val maxYear: Int) {
    val year: MutableState<Int> = mutableStateOf(year)
    val month: MutableState<Int> = mutableStateOf(month)
    val day: MutableState<Int> = mutableStateOf(day)
    val calendar = PickedDay(year, month, day)

    val selectedDate: CalendarDate get() = CalendarDate(year.value, month.value, day.value)

    /** The weekday of the picked day. */
    val weekday: Weekday get() = Weekday(PersianDate(year.value, month.value, day.value).toGregorianCalendar().get(GregorianCalendar.DAY_OF_WEEK))

    /** Three wheels (year, month, day); each pick is reported with the whole date. */
    @Composable
    fun Picker(textStyle: TextStyle, textTyle: TextStyle, indicatorColor: Long, onchangeCall: (SelectedDate) -> Unit) {
        val report = {
            day.value = day.value.coerceAtMost(monthLength(year.value, month.value))
            onchangeCall(SelectedDate(year.value, month.value, day.value))
        }
        androidx.compose.foundation.layout.Row {
            Wheel((minYear..maxYear).toList(), year, textStyle, textTyle, report)
            Wheel((1..12).toList(), month, textStyle, textTyle, report)
            Wheel((1..monthLength(year.value, month.value)).toList(), day, textStyle, textTyle, report)
        }
    }

    /** Days in the given month; the last month's length is measured up to the next year's first day. */
    private fun monthLength(year: Int, month: Int): Int = when {
        month <= 6 -> 31
        month <= 11 -> 30
        else -> Math.round((CalendarDate(year + 1, 1, 1).toMillis() - CalendarDate(year, 12, 1).toMillis()) / 86_400_000.0).toInt()
    }

    @Composable
    private fun Wheel(items: List<Int>, value: MutableState<Int>, style: TextStyle, otherStyle: TextStyle, report: () -> Unit) {
        PickerColumn(label = { it }, value = value.value.toString(), onChanged = { value.value = it.toInt(); report() },
            items = items.map { it.toString() }, style = style, otherStyle = otherStyle)
    }

    /** The picked day as the form keeps it. */
    class PickedDay(year: Int, month: Int, day: Int) {
        private val calendar = PersianCalendar(year, month, day)
        fun setDate(year: Int, month: Int, day: Int) = calendar.setDate(year, month, day)
        fun timeInMillis(): Long = PersianCalendar.toCalendar(calendar).timeInMillis
    }
}

/** A date that the picker reports. */
class SelectedDate(private val year: Int, private val month: Int, private val day: Int) {
    fun year() = year
    fun month() = month
    fun day() = day
}

/** A day of the week (java.util.Calendar's numbering), named in Persian. */
class Weekday(private val dayOfWeek: Int) {
    fun label(): String = listOf("یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه")[dayOfWeek - 1]
}

/**
 * What the deposit transfer form holds besides its view state: the source deposit picked, the destination kind
 * (deposit, Sheba, digital) and the Sheba transfer kind, the kinds open to the source, and the form's switches.
 */
class DepositTransferDependencies(application: Application) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val initialDate = CalendarDate()
    val selectedDeposit = MutableStateFlow<Deposit?>(null)
    val selectedDepositChanges: Flow<Deposit> = selectedDeposit.filterNotNull()
    val transferType = MutableStateFlow(DestinationState.ToDepositState)
    val shebaTransferType = MutableStateFlow(ShebaTransferType.PayaState)
    val isLoading = MutableStateFlow(false)

    /** A source with an active satchel sends to deposits and Sheba numbers only. */
    val availableTransferTypes: StateFlow<List<DestinationState>> = selectedDeposit.map { deposit ->
        if (deposit != null && deposit.isSatchelActive) listOf(DestinationState.ToDepositState, DestinationState.ToShebaState)
        else DestinationState.entries
    }.stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, DestinationState.entries)

    val showSourceButton = MutableStateFlow(false)
    var isCharity = false
    val expandState = MutableStateFlow(ExpandState.Collapsed)
    val periodicCheckState = MutableStateFlow(PeriodicCheckState.HideState)

    /** A transfer is scheduled once the form's periodic switch is checked (with its period picked). */
    val isScheduled: StateFlow<Boolean> = periodicCheckState.map { it == PeriodicCheckState.CheckedState }
        .stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, false)
    val optionChecked = MutableStateFlow(false)
    val showDialog = MutableStateFlow(false)

    fun setTransferType(type: DestinationState) {
        transferType.value = type
    }

    // The form reads the destination kind under these names.
    val destinationState: StateFlow<DestinationState> get() = transferType
    val destinations: StateFlow<List<DestinationState>> get() = availableTransferTypes
    val transferOption: MutableStateFlow<ShebaTransferType> get() = shebaTransferType
    fun changeDestinationState(state: DestinationState) = setTransferType(state)
}
