/*
 * Opens card selection for the wrapped CardSourceComponent whenever the listened view is clicked.
 */
package app

import android.view.View
import mobile.banking.view.CardSourceComponent

class DeltaClickListener(private val card: CardSourceComponent) : View.OnClickListener {
    override fun onClick(input: View?) {
        CardSourceComponent.openCardSelect(card)
    }
}
