/*
 * Handles a tap on a card in the picker list: it takes the card number from the tapped row and
 * asks, in a dialog that cannot be cancelled, whether to block that card. OK goes to the block
 * listener and Cancel finishes the activity.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import mob.banking.android.R;

import o.CardNumberFormatter;
import support.ListItem;
import o.MessageBox;
import o.MessageBoxRunnable;

final class CardListForBlockActivity$1 implements DialogInterface.OnClickListener {
    final CardListForBlockActivity activity;
    private ListItem[] items;

    CardListForBlockActivity$1(CardListForBlockActivity activity, ListItem[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped row index into items, and the row's tag holds the raw card string
        // set in onResume.
        String card = (String) this.items[which].tag;
        MessageBox.Builder builder = new MessageBox.Builder(this.activity);
        // The message shows the card in the formatter's display form, while the raw string goes to
        // the block request.
        builder.params.message = String.format("\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0627\u0631\u062a %s \u0631\u0627 \u0645\u0633\u062f\u0648\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f",
                CardNumberFormatter.format(card));
        builder.params.cancelable = false;
        CardListForBlockActivity$1$5 okListener = new CardListForBlockActivity$1$5(this, card);
        builder.params.positiveText = builder.params.context.getText(R.string.cmd_Ok);
        builder.params.positiveListener = okListener;
        CardListForBlockActivity$1$2 cancelListener = new CardListForBlockActivity$1$2(this);
        builder.params.negativeText = builder.params.context.getText(R.string.cmd_Cancel);
        builder.params.negativeListener = cancelListener;
        // The dialog is posted to the UI thread of whatever activity
        // GeneralActivity.currentActivity points to at that moment.
        GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(builder));
    }
}
