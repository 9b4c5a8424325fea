/*
 * Dialog click listener that calls the card list activity's static onDialogClick, regardless of
 * dialog or button.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ShaparakCardListActivity;

public final class TintInfo implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShaparakCardListActivity.onDialogClick();
    }
}
