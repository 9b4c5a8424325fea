/*
 * Cancel handler for the confirmation dialog built by CardListMultiPurposeActivity$5. Pressing it
 * finishes the card-list activity held by that listener, so no request for the chosen card is
 * sent.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class CardListMultiPurposeActivity$5$2 implements DialogInterface.OnClickListener {
    private CardListMultiPurposeActivity$5 outer;

    CardListMultiPurposeActivity$5$2(CardListMultiPurposeActivity$5 cardListMultiPurposeActivity$5) {
        this.outer =
                cardListMultiPurposeActivity$5;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        outer.activity.finish();
    }
}
