package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * Handles a pick in the request-state dialog: puts item i's title on reqStateButton and its value,
 * as a string, in the tag that createRequest parses.
 */
final class SatchelSearchActivity$10 implements DialogInterface.OnClickListener {

    private SatchelSearchActivity activity;

    SatchelSearchActivity$10(SatchelSearchActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.reqStateButton.setText(activity.reqStateItems[i].title);
        activity.reqStateButton.setTag(activity.reqStateItems[i].value.toString());
    }
}
