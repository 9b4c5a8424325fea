package mobile.banking.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import mobile.banking.activity.EntitySourceDepositSelectActivity

/**
 * For its caller (a renamer's name: AddDigitalCertificateFragment registers
 * androidx.core.view.inputmethod.a_2(this, 6) for the deposit picker's answer): the deposit that pays the certificate's
 * price. With OK it is kept by the fragment and its alias or number shown in the deposit field; a cancelled pick changes
 * nothing.
 */
class CertificateDepositCallback(private val fragment: AddDigitalCertificateFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val deposit = EntitySourceDepositSelectActivity.selectedDeposit ?: return
        fragment.deposit = deposit
        fragment.binding.infoButton.text = deposit.aliasORNumber.toString()
    }
}
