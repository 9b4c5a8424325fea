package core

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import o.UiEvent

/**
 * For its callers (ShaparakCardListActivity, CardTabViewModel): what the card
 * list asks of its view model: drop the cached cards and load them again, or save the cards in the
 * list's order.
 */
sealed class CardTabEvent : UiEvent {
    data object ClearCards : CardTabEvent()

    data class SaveCards(@JvmField val cards: List<SourceCardResponseDomainModel>) : CardTabEvent()
}
