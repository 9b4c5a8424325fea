/*
 * Dialog click listener that passes a string captured at construction to the card list activity's
 * handleDialogClick.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ShaparakCardListActivity;

public final class ThemedSpinnerAdapter$Helper implements DialogInterface.OnClickListener {
    private ShaparakCardListActivity activity;
    private String value;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so every button wired to this listener delivers
        // the same stored string.
        this.activity.handleDialogClick(this.value);
    }

    public ThemedSpinnerAdapter$Helper(ShaparakCardListActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }
}
