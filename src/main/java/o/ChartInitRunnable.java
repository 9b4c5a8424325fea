/*
 * Runnable that configures the owning activity's chart when run, so the setup can be posted to run
 * later.
 */
package o;

import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class ChartInitRunnable implements Runnable {
    private DepositInvoiceGraphGen2Activity activity;

    @Override
    public final void run() {
        this.activity.chart.RatingCompat();
        // The visible x window is allowed to range from 1 to 4000 units.
        this.activity.chart.setVisibleXRangeMinimum(1.0f);
        this.activity.chart.setVisibleXRangeMaximum(4000.0f);
    }

    public ChartInitRunnable(DepositInvoiceGraphGen2Activity mChartActivity) {
        this.activity = mChartActivity;
    }
}
