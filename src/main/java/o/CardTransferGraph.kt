package o

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import entity.CardEntity
import mobile.banking.activity.CardTransferActivity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

/**
 * For its caller (o.MobileNavigation's CardTransfer graph): the card transfer's
 * graph. Its inquiry step opens the app's card transfer screen (CardTransferActivity) with the
 * destination card that the host was started with (key_transfer_card); the transfer goes on there.
 * Without a destination card there is nothing to transfer to: the transfer counts as cancelled.
 */
fun NavGraphBuilder.CardTransferGraph(
    sourceCard: SourceCardResponseDomainModel?,
    transferKey: CardEntity?,
    navController: NavHostController,
    onCardTransferCancelled: () -> Unit,
) {
    composable(CardTransferScreen.InquiryScreen.cardTransferRoute) {
        if (transferKey == null) {
            LaunchedEffect(navController) {
                onCardTransferCancelled()
                navController.context.findActivity()?.finish()
            }
        } else {
            HandOffTo(CardTransferActivity::class.java) { intent ->
                intent.putExtra("key_transfer_card", transferKey)
            }
        }
    }
}
