/*
 * A click listener that only calls CardTransferReportAdapter.noOp; it backs the popup menu's
 * delete entry.
 */
package o;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        CardTransferReportAdapter.noOp();
    }
}
