package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A Compose screen's view model that keeps one state (the card transfer's inquiry and confirmation view models, the
 * new source card's and the source card edit's). The state starts
 * empty; each state that a request's flow gives goes through the subclass's own hook (onStateChanged, setState or
 * setEvent, by the launcher that started it), and isLoading is true while a request's flow runs.
 */
abstract class ScreenStateViewModel<S>(application: Application) : AndroidViewModel(application) {
    val mutableState = MutableStateFlow<S?>(null)
    val currentState: StateFlow<S?> get() = mutableState
    val eventFlow: StateFlow<S?> get() = mutableState
    val isLoading = MutableStateFlow(false)

    open fun initialState(): S? = null
    open val state: S? get() = initialState()
    open val initialEvent: S? get() = state

    open fun onStateChanged(state: S) {
        mutableState.value = state
    }

    open fun setState(state: S) = onStateChanged(state)

    open fun setEvent(event: S) = onStateChanged(event)

    /** Keeps the state as it is, without the subclass's hooks. */
    fun setLeftAction(state: S) {
        mutableState.value = state
    }

    fun handleRequest(request: Any?, flow: Flow<S>) = collect(flow) { onStateChanged(it) }

    fun launchFlow(action: Any?, flow: Flow<S>) = collect(flow) { setState(it) }

    fun launchRequest(target: Any?, callbacks: Flow<S>) = collect(callbacks) { setEvent(it) }

    private fun collect(flow: Flow<S>, hook: (S) -> Unit) = viewModelScope.launch {
        isLoading.value = true
        try {
            flow.collect { hook(it) }
        } finally {
            isLoading.value = false
        }
    }
}
