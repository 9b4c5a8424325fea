package o

import androidx.compose.runtime.Composable
import entity.Deposit2
import mobile.banking.activity.DepositInvoiceActivity

/**
 * For its caller (o.MobileNavigation's DepositInvoice graph, its InputScreen):
 * the invoice (statement) of a deposit. The deposit that the list passed (extra "deposit", entity.Deposit2)
 * goes to the app's deposit invoice screen as its number (DepositInvoiceActivity's "depositNumber").
 */
@Composable
fun InputScreen() {
    HandOffTo(DepositInvoiceActivity::class.java) { intent ->
        val deposit = intent.extras?.get("deposit") as? Deposit2
        if (deposit != null) {
            intent.putExtra("depositNumber", deposit.number)
        }
    }
}
