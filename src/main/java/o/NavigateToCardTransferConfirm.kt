/*
 * Navigates from the card transfer inquiry to its confirm screen and puts the inquiry's view state
 * in a bundle under transferViewState.
 */
package o

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState

class NavigateToCardTransferConfirm(
    private val controller: NavController
) : (CardTransferViewState) -> Unit {

    override fun invoke(viewState: CardTransferViewState) {
        val bundle = bundleOf("transferViewState" to viewState)
        val confirmRoute = CardTransferScreen.ConfirmScreen.cardTransferRoute
        val request = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse(NavDestination.createRoute(confirmRoute)))
            .build()
        // Matching the confirm route as a deep link finds the destination id, so navigate can
        // carry the bundle. If nothing matches, navigation falls back to the bare route and the
        // view state is not passed on.
        val deepLinkMatch = controller.graph.matchDeepLink(request)
        if (deepLinkMatch != null)
            controller.navigate(deepLinkMatch.destination.id, bundle, null)
        else
            controller.navigate(confirmRoute, null)
    }

}
