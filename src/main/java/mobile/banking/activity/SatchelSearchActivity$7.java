package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * Handles a pick in the request-type dialog: shows item i's title on reqTypeButton and stores its
 * value's string as the tag createRequest parses.
 */
final class SatchelSearchActivity$7 implements DialogInterface.OnClickListener {

    private SatchelSearchActivity activity;

    SatchelSearchActivity$7(SatchelSearchActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.reqTypeButton.setText(activity.reqTypeItems[i].title);
        activity.reqTypeButton.setTag(activity.reqTypeItems[i].value.toString());
    }
}
