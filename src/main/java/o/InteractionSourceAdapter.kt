/*
 * A MutableInteractionSource that records nothing: its flow is always empty, emit does nothing,
 * and tryEmit reports success, so observers see no interactions.
 */
package o

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

public class InteractionSourceAdapter : MutableInteractionSource {
    public override val interactions: Flow<Interaction> = emptyFlow()

    public override suspend fun emit(interaction: Interaction) = Unit
    public override fun tryEmit(interaction: Interaction): Boolean = true
}
