package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * Handles a pick in the status dialog: it shows the chosen item's title on the activity's status
 * button and stores that item's tag, as text, as the button's tag, which onConfirm later sends.
 */
final class SubmittedChequeActivity$1 implements DialogInterface.OnClickListener {
    private SubmittedChequeActivity activity;

    SubmittedChequeActivity$1(SubmittedChequeActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.statusButton.setText(this.activity.statusItems[which].title);
        this.activity.statusButton.setTag(this.activity.statusItems[which].tag.toString());
    }
}
