/*
 * Dialog click listener that calls the Shahkar activation activity's static reserved method,
 * whichever dialog or button fired.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ShahkarActivateWithPhoneNumberActivity;

public final class ThemedSpinnerAdapter implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShahkarActivateWithPhoneNumberActivity.reserved();
    }
}
