/*
 * Handles a click on a row picker made of three columns: it reads the selected entry of each
 * column and reports their row numbers.
 */
package o;

import common.ErrorLogger;

import android.view.View;
import android.widget.TextView;

public final class RowClickListener implements View.OnClickListener {
    private RowSwapState state;

    public RowClickListener(RowSwapState rowSwapState) {
        this.state = rowSwapState;
    }

    @Override
    public final void onClick(View view) {
        RowSwapState rowSwapState = this.state;
        try {
            View firstChild = rowSwapState.firstColumn.getChildAt(rowSwapState.selectedIndex);
            View secondChild = rowSwapState.secondColumn.getChildAt(rowSwapState.selectedIndex);
            View thirdChild = rowSwapState.thirdColumn.getChildAt(rowSwapState.selectedIndex);
            // Each row_number text must parse as an int; the callback receives the numbers in the
            // order third, first, second column.
            rowSwapState.callback.onRowsSelected(Integer.parseInt(((TextView) thirdChild.findViewById(mob.banking.android.R.id.row_number)).getText().toString()), Integer.parseInt(((TextView) firstChild.findViewById(mob.banking.android.R.id.row_number)).getText().toString()), Integer.parseInt(((TextView) secondChild.findViewById(mob.banking.android.R.id.row_number)).getText().toString()));
        } catch (Exception e) {
            // A missing child or non-numeric text lands here: the error is logged and no callback
            // is made.
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
