/*
 * Click handler for a dialog button: it reloads the shared bill list from the info provider, then
 * opens the bill payment screen in correction mode with the bill type and a dash-free card number.
 */
package o

import android.content.DialogInterface
import android.content.Intent
import mobile.banking.activity.BillPaymentActivity
import mobile.banking.activity.GeneralActivity

internal class BillPaymentClickListener constructor(
    private val reporter: BillPaymentReporter,
    private val animation: BillPaymentInfoProvider
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent(GeneralActivity.instance, BillPaymentActivity::class.java)
        // The list is cleared first so it holds only this provider's bills, with no entries left
        // from an earlier click.
        BillPaymentState.items.clear()
        val billInfo = animation.reportInfos()
        for (i in 0 until billInfo.size) {
            BillPaymentState.items.add(
                CodedTextPair(
                    billInfo[i].billId,
                    billInfo[i].paymentId,
                    billInfo[i].info,
                    billInfo[i].insuredName
                )
            )
        }
        var cardNumber = ""
        intent.putExtra(BILL_TYPE, BillPaymentState.billType())
        animation.let {
            // The literal text "null" counts as no card, so the extra falls back to the empty
            // string; "1234-5678" becomes "12345678".
            if (it.cardNumber != null && it.cardNumber != "null") {
                cardNumber = it.cardNumber!!.replace("-", "")
            }
        }
        intent.putExtra("correction", true)
        intent.putExtra("cardNumber", cardNumber)
        GeneralActivity.instance!!.startActivity(intent)
    }

    companion object {
        private const val BILL_TYPE = "BILL_TYPE"
    }
}
