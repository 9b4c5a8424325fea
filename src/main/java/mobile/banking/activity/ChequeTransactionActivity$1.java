/*
 * Applies a pick from the block-reason list: the chosen item's title becomes the reason button's
 * text, and its tag, as a string, becomes the button tag that validation and the block request
 * read.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class ChequeTransactionActivity$1 implements DialogInterface.OnClickListener {
    private ChequeTransactionActivity activity;

    ChequeTransactionActivity$1(ChequeTransactionActivity activity) {
        this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
        this.activity.blockReasonButton.setText(this.activity.blockReasons[which].title);
        this.activity.blockReasonButton.setTag(this.activity.blockReasons[which].tag.toString());
	}
}
