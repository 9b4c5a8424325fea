/*
 * Toggles the single selected row of the deposit invoice graph list, keeping the activity's
 * highlight and its list adapter's selected index in step.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class GraphItemClickListener implements AdapterView.OnItemClickListener {
    private DepositInvoiceGraphGen2Activity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clicking the already selected item clears the selection
        if (this.activity.selection.selectedIndex != position) {
            // A different row was clicked, so it is highlighted and marked selected; below, -1
            // stands for no selection.
            this.activity.highlightItem(false, position);
            this.activity.listAdapter.setSelectedIndex(position);
            return;
        }
        this.activity.highlightItem(false, -1);
        this.activity.listAdapter.setSelectedIndex(-1);
    }

    public GraphItemClickListener(DepositInvoiceGraphGen2Activity depositInvoiceGraphGen2Activity) {
        this.activity = depositInvoiceGraphGen2Activity;
    }
}
