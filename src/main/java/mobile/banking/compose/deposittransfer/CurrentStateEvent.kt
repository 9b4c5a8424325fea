package mobile.banking.compose.deposittransfer

import androidx.navigation.NavType

/**
 * For its caller (o.MobileNavigation's "ConfirmScreen/{currentStateEvent}"
 * destination): the inquiry's state handed to the confirmation step as a route argument. COMPOSER is the
 * argument's NavType: the state goes in the route as its text.
 */
object CurrentStateEvent {
    @JvmField
    val COMPOSER: NavType<String?> = NavType.StringType
}
