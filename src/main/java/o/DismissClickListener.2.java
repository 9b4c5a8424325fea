/*
 * Dialog button listener that sends ResultFragment to the issue-details screen through
 * openDetails; the success dialog uses it as its positive button.
 */
package o;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    private ResultFragment fragment;

    public DismissClickListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ResultFragment.openDetails(this.fragment);
    }
}
