/*
 * Cancel-button listener for the block confirmation dialog: a click finishes the activity held by
 * the enclosing row-click listener, so the chosen card is dropped.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class CardListForBlockActivity$1$2 implements DialogInterface.OnClickListener {
    private CardListForBlockActivity$1 outer;

    CardListForBlockActivity$1$2(CardListForBlockActivity$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.outer.activity.finish();
    }
}
