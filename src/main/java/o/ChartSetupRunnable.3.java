/*
 * Runs a fixed sequence of calls on the activity's bar chart, then schedules a DelayedChartUpdate
 * for the same activity 100 ms later.
 */
package o;

import android.os.Handler;

import com.github.mikephil.charting.charts.BarChart;

import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class ChartSetupRunnable implements Runnable {
    private DepositInvoiceGraphGen2Activity activity;

    public ChartSetupRunnable(DepositInvoiceGraphGen2Activity depositInvoiceGraphGen2Activity) {
        this.activity = depositInvoiceGraphGen2Activity;
    }

    @Override
    public final void run() {
        this.activity.barChart.ParcelableVolumeInfo();
        this.activity.barChart.read(0.0f);
        BarChart chart = this.activity.barChart;
        // Passes the viewModels$default() result shifted left by one, i.e. doubled (3 becomes 6).
        chart.read(chart.viewModels$default() << 1);
        this.activity.barChart.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        // new Handler() binds to the calling thread's Looper, so run must execute on a thread that
        // has one.
        new Handler().postDelayed(new DelayedChartUpdate(this.activity), 100L);
    }
}
