/*
 * Feeds the selectableCard flag from the current entry's saved state into a Compose state, with
 * false as the default.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class SelectableCardEffect(
    private val controller: NavController,
    private val state: MutableState<Boolean>
) {

    suspend fun collectSelection() {
        // With no current entry it returns without collecting; otherwise collect suspends until
        // its coroutine is cancelled.
        val flow = controller.currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow("selectableCard", false) ?: return
        flow.collect(SelectableCardCollector(state))
    }

}
