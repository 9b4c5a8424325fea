/*
 * Adds the card transfer destinations to a navigation graph by applying a function object to the
 * NavGraphBuilder. The object is built from the source card, the destination card entity, the
 * NavController and a cancel callback. The inquiry route renders CardTransferContent, and the
 * confirm route routes its back, back icon and success actions through the same controller.
 */
package o

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import entity.CardEntity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

class CardTransferNavGraph(
    private val model: SourceCardResponseDomainModel?,
    private val state: CardEntity?,
    private val controller: NavController,
    private val states: () -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable(CardTransferScreen.InquiryScreen.cardTransferRoute) {
                // Builds CardTransferContent from the constructor values, then invokes it with
                // this destination's back stack entry.
                CardTransferContent(model, state, controller)(it)
            }

            composable(CardTransferScreen.ConfirmScreen.cardTransferRoute) {
                // The back icon sets selectableCard to true in the previous entry's saved state
                // and then pops, so the screen below can read the flag. If there is no previous
                // entry, only the pop happens. The system back press goes through
                // ShowTransferCancelledWarning with the cancel callback instead.
                CardTransferConfirmScreen.Content(
                    onBackPress = ShowTransferCancelledWarning(controller, states),
                    onBackIconClick = {
                        controller.previousBackStackEntry?.savedStateHandle?.set(
                            "selectableCard", true
                        )
                        controller.popBackStack()
                    },
                    onSuccessDone = OpenCardTransferReport(controller)
                )
            }
        }

    }
}

/**
 * The card transfer graph of o.MobileNavigation: its inquiry and confirmation destinations, for the source card and
 * the destination card (key_transfer_card) that the host was started with.
 */
fun NavGraphBuilder.CardTransferGraph(
    sourceCard: SourceCardResponseDomainModel?,
    transferKey: CardEntity?,
    navController: NavController,
    onCardTransferCancelled: () -> Unit,
) = CardTransferNavGraph(sourceCard, transferKey, navController, onCardTransferCancelled)(this)
