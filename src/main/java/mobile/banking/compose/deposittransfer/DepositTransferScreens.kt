package mobile.banking.compose.deposittransfer

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import entity.Deposit2
import mobile.banking.activity.DepositTransferActivity
import o.HandOffTo

/**
 * For their caller (o.MobileNavigation's DepositTransfer graph): the inquiry and
 * confirmation steps of a deposit transfer. The app's deposit transfer screen (DepositTransferActivity)
 * does both steps; it opens with the extras the compose host was given (key_transfer_sheba,
 * showSourceButton) and, when the graph holds one, the Sheba destination (key_transfer_sheba).
 */
@Composable
fun InquiryScreen(shebaTransfer: Deposit2?, navController: NavHostController, context: Context) {
    OpenDepositTransfer(shebaTransfer)
}

@Composable
fun ConfirmScreen(shebaTransfer: Deposit2?, navController: NavHostController) {
    OpenDepositTransfer(shebaTransfer)
}

@Composable
private fun OpenDepositTransfer(shebaTransfer: Deposit2?) {
    HandOffTo(DepositTransferActivity::class.java) { intent ->
        if (shebaTransfer != null) {
            intent.putExtra("key_transfer_sheba", shebaTransfer)
        }
    }
}
