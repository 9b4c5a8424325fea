/*
 * Runnable that reads the row numbers shown in the selected row and in the drag target of a
 * RowDragHelper. It stores target minus selected as rowOffset, then posts applyRowOffset to run
 * later on the container's message queue.
 */
package core;

import android.widget.TextView;

import mob.banking.android.R;

public final class RowNumberUpdater implements Runnable {
    private RowDragHelper dragHelper;

    public RowNumberUpdater(RowDragHelper rowDragHelper) {
        this.dragHelper = rowDragHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RowDragHelper rowDragHelper = this.dragHelper;
        try {
            // The selected row is found by selectedIndex among the container's children. Its
            // row_number TextView must hold a plain integer.
            int selectedRowNumber = Integer.parseInt(((TextView) rowDragHelper.container.getChildAt(rowDragHelper.selectedIndex).findViewById(R.id.row_number)).getText().toString());
            int targetRowNumber = Integer.parseInt(((TextView) rowDragHelper.targetView.findViewById(R.id.row_number)).getText().toString());
            // Both branches give target minus selected. For example, selected 5 and target 2 give
            // -3, and selected 2 and target 5 give 3.
            if (targetRowNumber > selectedRowNumber) {
                rowDragHelper.rowOffset = targetRowNumber - selectedRowNumber;
            } else {
                rowDragHelper.rowOffset = -(selectedRowNumber - targetRowNumber);
            }
            rowDragHelper.container.post(() -> rowDragHelper.applyRowOffset());
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
