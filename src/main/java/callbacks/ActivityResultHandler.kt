package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.fragment.CloseDepositRequestFragment

/**
 * For its caller (a renamer's name: CloseDepositRequestFragment registers ActivityResultHandler(this, 10)
 * and androidx.core.view.inputmethod.a_2(this, 7) for the deposit picker's answers): the deposit picked.
 * 10: the deposit to close: its number goes into the request's srcDeposit, the select card and the details' row; its
 * amount (balance) into the details' source row. 7: the deposit that gets the money: its number goes into the request's
 * tempDeposit, the select card and the details' row. A cancelled pick changes nothing.
 */
class ActivityResultHandler(private val fragment: CloseDepositRequestFragment, private val step: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val deposit = EntitySourceDepositSelectActivity.selectedDeposit ?: return
        val number = deposit.number.toString()
        when (step) {
            10 -> {
                fragment.request.srcDeposit = number
                fragment.textViewDefineDepositNumber.text = number
                fragment.defineDepositText = number
                fragment.sourceDepositText = deposit.amount.toString()
            }
            7 -> {
                fragment.request.tempDeposit = number
                fragment.textViewPaymentDepositNumber.text = number
                fragment.paymentDepositText = number
            }
            else -> throw IllegalArgumentException("no result step $step")
        }
    }
}
