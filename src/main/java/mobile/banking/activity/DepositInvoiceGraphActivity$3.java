/*
 * Refreshes the activity's graph first. Then, for graph types 3 and 4 only, it clears the loading
 * flag on the matching list adapter and tells that adapter to redraw.
 */
package mobile.banking.activity;

final class DepositInvoiceGraphActivity$3 implements Runnable {
    private DepositInvoiceGraphActivity activity;

    DepositInvoiceGraphActivity$3(DepositInvoiceGraphActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.refreshGraph();
        // graphType 3 maps to the first adapter and 4 to the second, and any other value only
        // refreshes the graph. loading is cleared before notifyDataSetChanged so the rebind sees
        // it as false.
        if(this.activity.graphType == 3) {
            DepositInvoiceGraphActivity.getFirstAdapter(this.activity).loading = false;
            DepositInvoiceGraphActivity.getFirstAdapter(this.activity).notifyDataSetChanged();
        }

        if(this.activity.graphType == 4) {
            DepositInvoiceGraphActivity.getSecondAdapter(this.activity).loading = false;
            DepositInvoiceGraphActivity.getSecondAdapter(this.activity).notifyDataSetChanged();
        }

    }
}
