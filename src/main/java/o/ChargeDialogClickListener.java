/*
 * Forwards a dialog click to the held ChargeActivity, passing only the clicked item index.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ChargeActivity;

public final class ChargeDialogClickListener implements DialogInterface.OnClickListener {
    private ChargeActivity activity;

    public ChargeDialogClickListener(ChargeActivity chargeActivity) {
        this.activity = chargeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog argument is ignored, and activity is dereferenced without a null check, so it
        // must be set.
        this.activity.onDialogItemClicked(i);
    }
}
