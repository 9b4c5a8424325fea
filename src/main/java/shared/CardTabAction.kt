package shared

import o.UiEvent
import support.ShaparakCard

/**
 * For its callers (ShaparakCardListActivity, CardTabViewModel): what a row of
 * the card list asks: Select starts the Shaparak step of the tapped card (registration or
 * reactivation, by its state in the hub).
 */
sealed class CardTabAction : UiEvent {
    data class Select(@JvmField val card: ShaparakCard) : CardTabAction()
}
