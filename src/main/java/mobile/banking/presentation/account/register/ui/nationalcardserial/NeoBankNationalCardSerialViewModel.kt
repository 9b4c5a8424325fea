/*
 * Keeps the text of a national card serial field and a NeobankNavigationModel restored from saved
 * state. Edits enter through onCardSerialChanged, which drops any text longer than 25 characters.
 * The text then sits in cardSerialState, which is exposed read-only as cardSerialValue. Each
 * updateUiState call copies the current text into navigationModel, so the serial reaches that
 * model only when the UI state is next updated.
 */
package mobile.banking.presentation.account.register.ui.nationalcardserial

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel
import o.BaseViewModel
import o.NationalCardSerialUiState
import o.NeobankRepository

class NeoBankNationalCardSerialViewModel @Inject constructor(application: Application, savedStateHandle: SavedStateHandle, repository: NeobankRepository) : BaseViewModel<NationalCardSerialUiState>(application) {
    private val cardSerialState: MutableStateFlow<TextFieldValue>

    private val initialNavigationModel: NeobankNavigationModel

    val repository: NeobankRepository

    var navigationModel: NeobankNavigationModel

    val cardSerialValue: StateFlow<TextFieldValue>

    override fun updateUiState(state: NationalCardSerialUiState) {
        (this.uiState as MutableStateFlow<NationalCardSerialUiState>).value = state
        // The text is read at the moment of this call, so edits emitted afterwards stay out of
        // navigationModel until the next update.
        this.navigationModel = this.navigationModel.copy(nationalCardSerial = this.cardSerialValue.value.text)
    }

    fun onCardSerialChanged(value: TextFieldValue) {
        viewModelScope.launch {
            // Input longer than 25 characters is ignored
            if (value.text.length <= 25) {
                cardSerialState.emit(value)
            }
        }
    }

    init {
        this.repository = repository
        // A default model is used when nothing is stored under this key. initialNavigationModel
        // keeps that starting value while navigationModel is replaced by copies.
        this.initialNavigationModel = savedStateHandle.get<NeobankNavigationModel>("neobankNavigationKey") ?: NeobankNavigationModel()
        this.navigationModel = this.initialNavigationModel
        this.cardSerialState = MutableStateFlow(TextFieldValue())
        this.cardSerialValue = this.cardSerialState.asStateFlow()
    }

    override fun createInitialState(): NationalCardSerialUiState {
        return NationalCardSerialUiState(0)
    }
}
