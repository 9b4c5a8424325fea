/*
 * Delegates fetching the given source card to the launcher's card repository and returns its
 * result untyped.
 */
package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

internal class FetchSourceCardCoroutine(private val owner: CardFlowLauncher, private val model: SourceCardResponseDomainModel) {
    suspend fun run(): Any? = owner.cardRepository.fetchSourceCard(model)
}
