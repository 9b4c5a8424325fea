package o

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * For its callers (the card view models, whose screens show it through
 * CardResultObserver): the last message of a card step that the card screens show, shared by the
 * card view models (each step result that carries a message posts it); post replaces it.
 */
object CardUiStateBus {
    @JvmField
    val uiState = MutableStateFlow<MessageEvent?>(null)

    @JvmStatic
    fun post(message: MessageEvent?) {
        uiState.value = message
    }
}
