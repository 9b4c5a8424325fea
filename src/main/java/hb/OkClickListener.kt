package hb

import android.content.DialogInterface
import mobile.banking.util.PrefUtil

/**
 * For its caller (MyDigitalCertificateFragment's first-time notice, as the dialog's cancel
 * listener): a notice closed with the back key counts as read, so it is not shown again on the next visit.
 */
class OkClickListener private constructor() : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        PrefUtil.putBoolean("showDigitalCertificateForFirstTime", true)
    }

    companion object {
        @JvmField
        val INSTANCE = OkClickListener()
    }
}
