/*
 * Dialog listener that ignores the dialog and the pressed button and forwards every click to
 * CardListNewActivity.handleDialogClick.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.CardListNewActivity;

public final class CardListClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CardListNewActivity.handleDialogClick();
    }
}
