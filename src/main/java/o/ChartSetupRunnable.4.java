/*
 * Runnable that calls RatingCompat on the given activity's chart and then sets the chart's visible
 * X range bounds to 1 and 4000.
 */
package o;

import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class ChartSetupRunnable implements Runnable {
    private DepositInvoiceGraphGen2Activity activity;

    @Override
    public final void run() {
        this.activity.chart.RatingCompat();
        this.activity.chart.setVisibleXRangeMinimum(1.0f);
        this.activity.chart.setVisibleXRangeMaximum(4000.0f);
    }

    public ChartSetupRunnable(DepositInvoiceGraphGen2Activity activity2) {
        this.activity = activity2;
    }
}
