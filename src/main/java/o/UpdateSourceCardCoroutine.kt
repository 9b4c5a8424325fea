/*
 * Sets isMarked on the passed model, a change the caller also sees, then returns the result of the
 * launcher repository's update.
 */
package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

internal class UpdateSourceCardCoroutine(private val owner: CardFlowLauncher, private val model: SourceCardResponseDomainModel) {
    suspend fun run(): Any? {
        model.isMarked = true
        return owner.cardRepository.updateSourceCard(model)
    }
}
