/*
 * Renders the card transfer inquiry screen for one back stack entry. It passes the source card
 * model, the transfer key and a saved selectable-card flag to CardTransferInquiryUi.Content, and
 * routes confirmation through NavigateToCardTransferConfirm.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

class CardTransferContent(
    private val model: SourceCardResponseDomainModel?,
    private val transferKey: entity.CardEntity?,
    private val controller: NavController
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // rememberSaveable keeps this flag across configuration changes; it stays false until the
        // effect below emits a value.
        val isSelectableCardState = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(key1 = Unit) {
            SelectableCardEffect(
                controller = controller,
                state = isSelectableCardState
            ).collectSelection()
        }
        CardTransferInquiryUi.Content(model,
            transferKey,
            isSelectableCardState.value,
            onConfirm = NavigateToCardTransferConfirm(controller))
    }

}
