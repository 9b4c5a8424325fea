/*
 * OK-button listener for the block confirmation: it sends a block request for the card number it
 * was given, then finishes the activity.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.view.View;

import mobile.banking.request.CardBlockRequest;

final class CardListForBlockActivity$1$5 implements DialogInterface.OnClickListener {
    private String cardNumber;
    private CardListForBlockActivity$1 outer;

    CardListForBlockActivity$1$5(CardListForBlockActivity$1 outer, String str) {
        this.outer = outer;
        this.cardNumber = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The request is started through its click handler, so a fresh view tagged with the ok
        // marker serves as the clicked button.
        View trackerButton = new View(GeneralActivity.currentActivity);
        trackerButton.setTag("ok");
        new CardBlockRequest(this.cardNumber).onClick(trackerButton);
        this.outer.activity.finish();
    }
}
