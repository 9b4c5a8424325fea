/*
 * Holds a view model's UI state in one nullable state flow. Subclasses supply the initial state
 * and decide how new states are applied. Events and their use-case result flows go to a
 * SizeTransitionSpec, which calls back into updateState. The state getter creates the initial
 * state lazily on first read, and several accessors expose the same stateHolder.
 */
package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class StateViewModel<ViewState : UiState, Event : UiEvent>(
    application: Application,
) : AndroidViewModel(application) {

    val stateHolder = MutableStateFlow<ViewState?>(null)
    /**
     * Each state the spec produces goes to updateState, so the subclass decides how and whether it
     * reaches stateHolder.
     */
    val transitionSpec = object : SizeTransitionSpec<ViewState>() {
        override fun onNewState(state: ViewState) {
            this@StateViewModel.updateState(state)
        }
    }

    val hourlyChartData: StateFlow<Boolean> = transitionSpec.busy

    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ViewState>
        get() {
            // The first read installs createInitialState(), so the unchecked cast below sees a
            // non-null value at that moment.
            if (stateHolder.value == null) {
                stateHolder.value = createInitialState()
            }

            return stateHolder as StateFlow<ViewState>
        }

    fun dispatch(
        event: Event,
        params: Flow<out UseCaseResult<out ViewState>?>,
    ) {
        transitionSpec.process(event, params)
    }

    /** The state as the view models read and write it: null until one is set. */
    val mutableViewState: MutableStateFlow<ViewState?> get() = stateHolder
    val stateStore: MutableStateFlow<ViewState?> get() = stateHolder
    fun viewStateFlow(): StateFlow<ViewState?> = stateHolder
    fun currentState(): StateFlow<ViewState?> = stateHolder

    abstract fun createInitialState(): ViewState

    abstract fun updateState(state: ViewState)

    companion object {

        // Default-argument entry point of clearStateMessage; drops the oldest pending message.
        @JvmStatic
        fun clearStateMessage(viewModel: StateViewModel<*, *>, marker: Any?) {
            // Any non-null marker is rejected; only the null default-argument path runs.
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearStateMessage")
            }

            val spec = viewModel.transitionSpec
            NoOpLogger.log()
            spec.messages.removeAt(0)
        }
    }
}
