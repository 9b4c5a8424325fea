package o

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

/**
 * Serves as a NavGraphBuilder lambda. Invoking it registers the inquiry and confirm destinations.
 */
class CardTransferNavGraph(
    private val model: SourceCardResponseDomainModel,
    private val state: CardTransferState,
    private val controller: NavController,
    private val states: () -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable(CardTransferScreen.InquiryScreen.cardTransferRoute) {
                CardTransferContent(model, state, controller)
            }

            composable(CardTransferScreen.ConfirmScreen.cardTransferRoute) {
                // The back icon sets "selectableCard" on the previous entry before popping, since
                // popBackStack would change which entry is previous. System back shows the cancel
                // warning instead.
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
