/*
 * Dialog click listener that passes its stored PendingAction to GeneralActivity.performAction
 * whenever any dialog button is clicked, ignoring which one.
 */
package common;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;

public final class GeneralActivityClickListener implements DialogInterface.OnClickListener {
    private PendingAction target;

    public GeneralActivityClickListener(PendingAction action) {
        this.target = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GeneralActivity.performAction(this.target);
    }
}
