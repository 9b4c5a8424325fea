/*
 * Reconfigures the chart of a DepositInvoiceGraphGen2Activity through a fixed sequence of calls,
 * then schedules a DelayedChartTask for the same activity 100 ms later.
 */
package o;

import android.os.Handler;

import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class ChartSetupRunnable implements Runnable {

    private DepositInvoiceGraphGen2Activity activity;
    public ChartSetupRunnable(DepositInvoiceGraphGen2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.chart.ParcelableVolumeInfo();
        activity.chart.read(0.0f);
        activity.chart.read(activity.chart.viewModels$default() << 1);
        activity.chart.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        // new Handler() binds to the looper of the thread running run, so the delayed task runs on
        // that same thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new DelayedChartTask(activity), 100L);
    }
}
