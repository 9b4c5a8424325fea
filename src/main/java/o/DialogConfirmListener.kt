/*
 * Handles a dialog click, whatever the button, by passing its fragment to
 * VerifyNewMobileNumberFragment.restartApp.
 */
package o

import android.content.DialogInterface

class DialogConfirmListener(private var fragment: VerifyNewMobileNumberFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        VerifyNewMobileNumberFragment.restartApp(fragment)
    }
}
