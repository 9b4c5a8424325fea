/*
 * Dialog row listener that passes the tapped row index and the activity held by its owning $3
 * listener to CardLimitationAddActivity.selectOperationType.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class CardLimitationAddActivity$3$4 implements DialogInterface.OnClickListener {
    private CardLimitationAddActivity$3 owner;

    CardLimitationAddActivity$3$4(CardLimitationAddActivity$3 owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        CardLimitationAddActivity.selectOperationType(owner.activity, which);
    }
}
