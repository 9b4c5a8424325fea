/*
 * Calls the launcher's converter with its request headers and the card's sourceId; CardFlowRead
 * runs this through DispatcherCall.execute.
 */
package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

internal class CardUpdateContinuation(
    private val launcher: CardFlowLauncher,
    private val card: SourceCardResponseDomainModel
) {
    suspend operator fun invoke() =
        launcher.converter(launcher.requestHeaders(), card.sourceId)
}
