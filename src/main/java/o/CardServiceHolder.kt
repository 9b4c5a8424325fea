/*
 * Exposes the injected card service through a read-only property.
 */
package o

class CardServiceHolder @onTouchEvent constructor(
    private val cardService: CardService
) {

    val service: CardService
        get() = cardService
}
