/*
 * Runnable that refreshes an invoice graph activity and then ends the loading state of the list on
 * the selected tab.
 */
package o;

import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class DepositInvoiceRefreshTask implements Runnable {
    private DepositInvoiceGraphGen2Activity activity;

    public DepositInvoiceRefreshTask(DepositInvoiceGraphGen2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshViews();
        // Only tabs 3 and 4 have a loading adapter cleared here; any other tab value just gets the
        // refresh. notifyDataSetChanged makes the list redraw once loading is false.
        if (this.activity.selectedTab == 3) {
            this.activity.thirdTabAdapter.loading = false;
            this.activity.thirdTabAdapter.notifyDataSetChanged();
        }
        if (this.activity.selectedTab == 4) {
            this.activity.fourthTabAdapter.loading = false;
            this.activity.fourthTabAdapter.notifyDataSetChanged();
        }
    }
}
