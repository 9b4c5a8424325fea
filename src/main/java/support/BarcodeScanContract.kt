package support

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mobile.banking.activity.ScanSayadChequeQRActivity

/**
 * For its caller (support.InquiryChequeByCreditInformationScreen's scan icon): opens the
 * app's Sayad cheque QR scanner (ScanSayadChequeQRActivity) and hands the id that it read ("SCAN_RESULT") to
 * onText; a cancelled scan hands on null.
 */
class BarcodeScanContract(private val onText: (String?) -> Unit) : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent = Intent(context, ScanSayadChequeQRActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?) {
        onText(if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("SCAN_RESULT") else null)
    }
}
