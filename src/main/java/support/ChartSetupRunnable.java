/*
 * Runnable that calls RatingCompat on the given activity's chart and then sets the limits on how
 * much of the x axis the chart can show at once.
 */
package support;

import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class ChartSetupRunnable implements Runnable {
    private DepositInvoiceGraphGen2Activity activity;

    @Override
    public final void run() {
        DepositInvoiceGraphGen2Activity depositInvoiceGraphGen2Activity = this.activity;

        depositInvoiceGraphGen2Activity.chart.RatingCompat();
        // With a minimum of 1 the chart cannot zoom in past one x unit, and with a maximum of 4000
        // it cannot zoom out past 4000 units.
        depositInvoiceGraphGen2Activity.chart.setVisibleXRangeMinimum(1.0f);
        depositInvoiceGraphGen2Activity.chart.setVisibleXRangeMaximum(4000.0f);
    }

    public ChartSetupRunnable(DepositInvoiceGraphGen2Activity depositInvoiceGraphGen2Activity) {
        this.activity = depositInvoiceGraphGen2Activity;
    }
}
