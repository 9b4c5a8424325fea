/*
 * Builds the Compose navigation host out of nested graphs, each reached by its route string and
 * opened at its own start destination. The graphs cover the after-login update flow, deposit
 * invoice input, the deposit transfer inquiry and confirm screens, Diba, card insert and edit, and
 * card transfer. The card transfer graph takes its source card and transfer key from the hosting
 * activity's intent, so this composable expects a ComposeActivity as its host.
 */
package o

import androidx.compose.runtime.Composable
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation as composeNavigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navigation
import entity.CardEntity
import entity.Deposit2
import mobile.banking.activity.ChangeLogActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.diba.model.DibaResponseDomainEntity
import mobile.banking.viewmodel.ComposeActivityViewModel

@Composable
fun MobileNavigation(
    startDestination: String,
    loginInfoRoute: String? = null,
    model: ComposeActivityViewModel?,
    onCardTransferCancelled: () -> Unit = {},
) {
    // The controller is remembered across recompositions and shared with the destinations below.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        // When loginInfoRoute is null, the after-login flow opens at UpdateAfterLoginInformation;
        // otherwise the caller chooses which screen opens first.
        navigation(
            startDestination = loginInfoRoute ?: "UpdateAfterLoginInformation",
            route = "UpdateAfterLogin"
        ) {
            composable("UpdateAfterLoginInformation") {
                // Finishing the update information screen moves on to the new features screen,
                // whose own callback pops back.
                support.UpdateAppAfterLoginInformationRoute { navController.navigate("NewFeaturesScreen") }
            }
            composable("NewFeaturesScreen") {
                NewFeaturesRoute { navController.popBackStack() }
            }
            composable("CurrentFeaturesScreen") {
                CurrentFeaturesScreen(navController)
            }
            // Navigating to this route starts ChangeLogActivity instead of composing a screen.
            activity("ChangeLogActivity") {
                this.activityClass = ChangeLogActivity::class
            }
        }
        navigation(
            startDestination = "InputScreen",
            route = "DepositInvoice"
        ) {
            composable("InputScreen") {
                InputScreen()
            }
        }
        var shebaTransfer: Deposit2? = null
        val context = navController.context
        navigation(
            startDestination = "InquiryScreen",
            route = "DepositTransfer"
        ) {
            composable("InquiryScreen") {
                mobile.banking.compose.deposittransfer.InquiryScreen(
                    shebaTransfer,
                    navController,
                    context
                )
            }
            // The confirm route carries a currentStateEvent argument whose NavType comes from
            // CurrentStateEvent.COMPOSER.
            composable(
                "ConfirmScreen/{currentStateEvent}",
                listOf(
                    navArgument(
                        "currentStateEvent"
                    ) {
                        type = mobile.banking.compose.deposittransfer.CurrentStateEvent.COMPOSER
                    }
                )) {
                mobile.banking.compose.deposittransfer.ConfirmScreen(
                    shebaTransfer, navController
                )
            }
        }

        var dibaTransfer: DibaResponseDomainEntity? = null
        // The Diba graph's destinations come from the builder that dibaNavigation returns,
        // starting at the cheque inquiry screen.
        composeNavigation(
            startDestination = "ChequeInquiryByCreditInformationScreen",
            route = "Diba",
            builder = dibaNavigation(navController)
        )
        navigation(
            startDestination = "InsertCard",
            route = "CardOption"
        ) {
            composable("InsertCard") {
                InsertNewCardFormRoute(model)
            }
        }
        navigation(
            startDestination = "EditCard",
            route = "EditSourceCard"
        ) {
            composable("EditCard") {
                EditCardScreen(model)
            }
        }

        val startRoute = CardTransferScreen.InquiryScreen.cardTransferRoute

        // The cast throws ClassCastException if the controller's context is not a ComposeActivity.
        val currentActivity = navController.context as ComposeActivity

        val currentActivityIntent = currentActivity.intent

        // A missing extra yields null, and CardTransferGraph receives that null unchanged.
        val sourceCard: SourceCardResponseDomainModel? =
            currentActivityIntent?.getParcelableExtra("sourceCard")
        val transferKey: CardEntity? =
            currentActivityIntent?.getSerializableExtra("key_transfer_card") as CardEntity?

        composeNavigation(startDestination = startRoute, route = "CardTransfer") {
                CardTransferGraph(
                    sourceCard = sourceCard,
                    transferKey = transferKey,
                    navController = navController,
                    onCardTransferCancelled = onCardTransferCancelled
                )
        }
    }
}
