package support;

import android.content.DialogInterface;
import android.view.View;

/**
 * For its caller (SuperCardDepositShebaSelectActivity's delete action): the
 * positive button of the delete question; it deletes the row whose action icon was clicked.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /** A row action that can delete its row. */
    public abstract static class RowAction implements View.OnClickListener {
        public abstract void deleteItem(View v);
    }

    private final RowAction action;
    private final View view;

    public DeleteConfirmListener(RowAction action, View view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.deleteItem(view);
    }
}
