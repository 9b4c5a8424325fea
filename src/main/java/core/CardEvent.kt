package core

import o.UiEvent
import support.ShaparakCard

/**
 * For its callers (ShaparakCardListActivity, CardTabViewModel): the Shaparak
 * step that the card list asks for once the hub has given the selected card a key id (the deep link
 * back into the app): Link registers a card that the hub doesn't know yet (the add request with the
 * key id), Unlink finishes the reactivation of a card the hub knows (provisioning with the key id).
 */
sealed class CardEvent : UiEvent {
    data class Link(@JvmField val card: ShaparakCard?, @JvmField val keyId: String?) : CardEvent()

    data class Unlink(@JvmField val card: ShaparakCard?, @JvmField val keyId: String?) : CardEvent()
}
