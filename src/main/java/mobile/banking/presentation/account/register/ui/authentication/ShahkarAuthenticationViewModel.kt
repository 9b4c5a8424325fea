/*
 * Holds two code fields for a registration step as state flows, cuts each edit to its length
 * limit, and sends both texts to the repository when asked. The normalize methods write the flows
 * from coroutines on viewModelScope, and onCodesChanged reads whatever values they hold at call
 * time. After a state restore, a navigation model is emitted with the restored timestamp and the
 * current codes.
 */
package mobile.banking.presentation.account.register.ui.authentication

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel

class ShahkarAuthenticationViewModel @Inject constructor(
    val application: Application,
    private val repository: ShahkarAuthenticationRepository,
) : ForeLifecycleViewModel(application) {

    val isActive: Boolean = true
    private val _navigation = MutableStateFlow(NeobankNavigationModel())
    val navigation: StateFlow<NeobankNavigationModel> = _navigation.asStateFlow()
    private val _firstCode = MutableStateFlow(TextFieldValue())
    val firstCode: StateFlow<TextFieldValue> = _firstCode.asStateFlow()
    private val _secondCode = MutableStateFlow(TextFieldValue())
    val secondCode: StateFlow<TextFieldValue> = _secondCode.asStateFlow()

    fun onCodesChanged() {
        // Both texts are read straight from the flows, so the submitted pair is whatever was last
        // emitted.
        submit(ShahkarAuthenticationInput.Submit(code1 = firstCode.value.text, code2 = secondCode.value.text))
    }

    private fun submit(input: ShahkarAuthenticationInput) {
        // Only the Submit variant reaches the repository; any other input gives null, so
        // observeResult is skipped.
        val result = if (input is ShahkarAuthenticationInput.Submit) {
            repository.submit(input)
        } else {
            null
        }
        if (result != null) {
            observeResult(input, result)
        }
    }

    // Keeps only the normalized code, cut to its allowed length.
    fun normalizeFirstCode(value: TextFieldValue) {
        viewModelScope.launch {
            // A null from normalize becomes an empty string, which clears the field; a
            // 14-character normalized text keeps its first 11 characters.
            val normalized = value.text.normalize()?.take(11).orEmpty()
            _firstCode.emit(
                value.copy(
                    text = normalized,
                ),
            )
        }
    }

    // Keeps only the normalized code, cut to its allowed length.
    fun normalizeSecondCode(value: TextFieldValue) {
        viewModelScope.launch {
            // The limit comes from IdentityType.Real.codeLength rather than the fixed 11 used for
            // the first code.
            val normalized = value.text.normalize()?.take(IdentityType.Real.codeLength).orEmpty()
            _secondCode.emit(
                value.copy(
                    text = normalized,
                ),
            )
        }
    }

    fun clearCodes() {
        viewModelScope.launch {
            // Both fields are reset in one coroutine, the second code before the first.
            _secondCode.emit(TextFieldValue())
            _firstCode.emit(TextFieldValue())
        }
    }

    override fun onStateRestored(state: ViewStateHolder) {
        // The cast throws if the holder is of another type; createStateHolder supplies this type.
        state as ShahkarAuthenticationViewStateHolder
        viewState.value = state
        val timestamp = state.timestamp
        viewModelScope.launch {
            _navigation.emit(
                NeobankNavigationModel(
                    navigationTimeMillis = timestamp,
                    firstCode = firstCode.value.text,
                    secondCode = secondCode.value.text,
                ),
            )
        }
    }

    override fun createStateHolder(): ViewStateHolder = ShahkarAuthenticationViewStateHolder()
}
