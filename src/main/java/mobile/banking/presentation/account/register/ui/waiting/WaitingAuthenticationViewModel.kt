/*
 * Runs the screen that waits for authentication during account registration. onAction maps each
 * action to a use case and hands the resulting flow to the base class's execute, and results come
 * back through onEvent. onEvent stores the latest result, copies status, title and message into
 * the state holder's navigation model, and persists the model with saveState. Every flow the
 * screen reads comes straight from the state holder, which is built on the SavedStateHandle.
 */
package mobile.banking.presentation.account.register.ui.waiting

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.AuthenticationUseCase
import common.BaseViewModel
import common.CompareVideoUseCase
import common.InquiryUseCase
import common.MessageDuration
import common.MessageEvent
import common.MessageType
import common.RegisterStatus
import common.SnackbarMessage
import common.WaitingAuthenticationAction
import common.WaitingAuthenticationResult
import common.WaitingAuthenticationStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mob.banking.android.R

class WaitingAuthenticationViewModel @Inject constructor(
    private val app: Application,
    savedStateHandle: SavedStateHandle,
    private val compareVideoUseCase: CompareVideoUseCase,
    private val authenticationError: AuthenticationUseCase,
    private val inquiryUseCase: InquiryUseCase
) : BaseViewModel<WaitingAuthenticationResult, WaitingAuthenticationAction>(app) {

    /**
     * Owns all screen state and its persistence; each change to the navigation model below is
     * followed by saveState so the saved copy stays in step.
     */
    private val stateHolder = WaitingAuthenticationStateHolder(savedStateHandle)

    val navigationState = stateHolder.navigationModel.asStateFlow()
    val pages = stateHolder.pages

    val currentPage = stateHolder.currentPage
    val pageCount = stateHolder.pageCount

    val description = stateHolder.description
    val progress = stateHolder.progress
    val isLoading = stateHolder.isLoading
    val remainingTime = stateHolder.remainingTime
    val isRetryEnabled = stateHolder.isRetryEnabled

    init {
        // Starts the video comparison when the saved state asks for it, then clears the flag
        viewModelScope.launch {
            stateHolder.compareVideoImmediately.collectLatest {
                if (it) {
                    onAction(WaitingAuthenticationAction.CompareVideo)
                    savedStateHandle["neobankCompareVideoImmediately"] = false
                }
            }
        }
    }

    fun onAction(action: WaitingAuthenticationAction) {
        // The when is used as an expression with no else branch, so it must cover every action
        // type; a new action will not compile until it gets a use case here.
        val resultFlow = when (action) {
            is WaitingAuthenticationAction.CompareVideo -> compareVideoUseCase(action)

            is WaitingAuthenticationAction.Inquire -> inquiryUseCase(action)

            is WaitingAuthenticationAction.Authenticate -> authenticationError(action)
        }
        execute(action, resultFlow)
    }

    override fun onEvent(event: WaitingAuthenticationResult) {
        // Every result is stored first, including Idle and any type that falls through to the else
        // branch.
        resultState.value = event
        when (event) {
            is WaitingAuthenticationResult.StatusLoaded -> {
                event.info?.let { info ->
                    val navigationModel = stateHolder.navigationModel
                    // A null status in the loaded info falls back to the status the screen was
                    // opened with, while title and message are replaced even when null.
                    navigationModel.value = navigationModel.value.copy(
                        status = info.status ?: stateHolder.navigationArgs.status,
                        title = info.title,
                        message = info.message
                    )
                    stateHolder.saveState()
                }
                // A null info skips both the model update and this check; when the status is still
                // WAITING_FOR_VIDEO_CONFIRMATION, the server message is shown as a long error
                // snackbar, or the default string if the message is null.
                if (event.info?.status == RegisterStatus.WAITING_FOR_VIDEO_CONFIRMATION) {
                    val message = event.info.message
                        ?: app.getString(R.string.register_customer_waiting_waiting_for_video_default_error)
                    messages.show(
                        MessageEvent(SnackbarMessage(message, MessageType.Error, MessageDuration.Long))
                    )
                }
            }

            is WaitingAuthenticationResult.StatusChanged -> {
                event.info?.let { info ->
                    val navigationModel = stateHolder.navigationModel
                    // Only the status is replaced here; title and message keep their earlier
                    // values.
                    navigationModel.value = navigationModel.value.copy(
                        status = info.status ?: stateHolder.navigationArgs.status
                    )
                    stateHolder.saveState()
                }
            }

            is WaitingAuthenticationResult.Failed -> event.error?.let { error ->
                val navigationModel = stateHolder.navigationModel
                // A failure keeps status and title and overwrites only the message; a null error
                // leaves the model and saved state untouched.
                navigationModel.value = navigationModel.value.copy(message = error.message)
                stateHolder.saveState()
            }

            else -> Unit
        }
    }

    override fun initialResult(): WaitingAuthenticationResult = WaitingAuthenticationResult.Idle
}
