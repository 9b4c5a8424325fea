package o;

import android.content.DialogInterface;

/**
 * Negative button of the delete dialog. Only closes the dialog and leaves the list unchanged.
 */
final class DismissListener implements DialogInterface.OnClickListener {
    private SuggestionAdapter adapter;

    DismissListener(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
