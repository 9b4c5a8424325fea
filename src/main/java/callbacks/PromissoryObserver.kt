package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import mob.banking.android.R
import mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment
import mobile.banking.view.InputRowComponent

/**
 * For its caller (InquirySayadIDAndSeriesSerialFragment's scanner launcher, step 12): the
 * scanned Sayad ID goes into the Sayad ID field (emptied first); a failed scan empties it and says the code is not valid.
 * An answer without data changes nothing.
 */
class PromissoryObserver(private val fragment: InquirySayadIDAndSeriesSerialFragment, private val step: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode == Activity.RESULT_OK) {
            InputRowComponent.setTextValue(fragment.binding.sayad, "")
            InputRowComponent.setTextValue(fragment.binding.sayad, data.getStringExtra("SCAN_RESULT").toString())
        } else if (data.getStringExtra("SCAN_RESULT") == "FAILED") {
            fragment.binding.sayad.binding.inputEditText.setText("")
            fragment.showError(fragment.getString(R.string.qr_code_is_invalid))
        }
    }
}
