/*
 * Backs the birthdate step of neobank registration. It holds a date picker state and a navigation
 * model restored from saved state. updateState writes picker values into the state and re-emits
 * it. reduce formats the selected date into the navigation model, then forwards the event to
 * mutableUiState.
 */
package mobile.banking.presentation.account.register.ui.birthdate

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.BaseViewModel
import common.BirthdateFormatter
import common.BirthdateUiState
import common.DatePickerState
import common.StateHolder
import common.UiState
import kotlinx.coroutines.launch
import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel
import o.Api26Impl
import o.ConstraintLayoutBaseScopecreateHorizontalChain1
import o.ResponseBodyCompanionasResponseBody1
import o.createDouble
import o.getTokenOrNull

class NeoBankBirthdateViewModel @getTokenOrNull constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val stateHolder: StateHolder
) : BaseViewModel(application) {

    /**
     * Falls back to a default model when saved state has no entry under this key, so
     * navigationModel is never null.
     */
    private val initialModel = savedStateHandle.get<NeobankNavigationModel>("neobankNavigationKey") ?: NeobankNavigationModel()
    var navigationModel: NeobankNavigationModel = initialModel

    // Picker starts at these preset values until the user changes them.
    private val state: Api26Impl<DatePickerState> = ResponseBodyCompanionasResponseBody1.ResultBlockList(DatePickerState(5, 1370, 16))
    val uiState: ConstraintLayoutBaseScopecreateHorizontalChain1<DatePickerState> = createDouble(state, null)

    internal fun updateState(year: Int, month: Int, day: Int) {
        viewModelScope.launch {
            // The current state's year, month and day are set in place, and then that same object
            // is emitted again.
            val currentState = state.RequestMethod()
            currentState.year.setValue(year)
            currentState.month.setValue(month)
            currentState.day.setValue(day)
            state.emit(currentState)
        }
    }

    override fun reduce(event: UiState) {
        val new = event as BirthdateUiState
        // The birthdate is read from uiState, not from the event; the cast above throws if the
        // event is not a BirthdateUiState.
        navigationModel = navigationModel.copy(
            birthdate = BirthdateFormatter.format(
                uiState.RequestMethod()
                    .selectedDate
                    .toEpochMillis()
            )
        )
        (mutableUiState as Api26Impl<UiState>).ComposerImpldoComposelambda38inlinedsortBy1(new)
    }

    override fun createInitialState(): UiState = BirthdateUiState()
}
