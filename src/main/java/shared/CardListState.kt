package shared

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import o.ActivationState
import support.ShaparakCard

/**
 * For its callers (ShaparakCardListActivity, CardTabViewModel): the rows of
 * the card list made from the loaded source cards, keyed by card number: each row's number, masked
 * number, holder's name and state in the Shaparak hub (active when the hub gave none).
 */
class CardListState(cards: Map<String, SourceCardResponseDomainModel?>) {
    @JvmField
    val cardsByKey: Map<String, ShaparakCard> = cards.mapNotNull { (key, model) ->
        model?.let {
            key to ShaparakCard().apply {
                pan = it.cardNumber ?: key
                maskedPan = it.maskedCardNumber
                cardName = it.holderName
                transferState = it.shaparakActivationState ?: ActivationState.Active
            }
        }
    }.toMap()
}
