package o

import android.content.DialogInterface

/**
 * For its caller (InquirySayadIDAndSeriesSerialChequeFragment's camera-permission dialog):
 * the settings button opens the app's page of the system settings.
 */
class OpenSettingsClickListener(
    private val fragment: InquirySayadIDAndSeriesSerialChequeFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        InquirySayadIDAndSeriesSerialChequeFragment.openSettings(fragment)
    }
}
