/*
 * Positive-button handler of the suggestion delete dialog. It removes the item at the stored
 * position through the adapter and logs any exception instead of letting it escape the dialog
 * callback.
 */
package o;

import common.ErrorLogger;

import android.content.DialogInterface;
import android.view.View;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private View itemView;
    private int position;
    private SuggestionAdapter adapter;

    DeleteConfirmListener(SuggestionAdapter adapter, View itemView, int position) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        try {
            adapter.removeItem(position);
        } catch (Exception e) {
            ErrorLogger.logException();
        }
    }
}
