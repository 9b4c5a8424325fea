/*
 * Styles the deposit invoice graph activity's line chart and its data set, then schedules a
 * follow-up refresh. It holds the activity and data set given at construction and changes both
 * when run.
 */
package o;

import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class ChartSetupRunnable implements Runnable {
    private DepositInvoiceGraphGen2Activity activity;
    private GraphDataSet dataSet;

    public ChartSetupRunnable(DepositInvoiceGraphGen2Activity activity, GraphDataSet dataSet) {
        this.activity = activity;
        this.dataSet = dataSet;
    }

    @Override
    public final void run() {
        DepositInvoiceGraphGen2Activity depositInvoiceGraphGen2Activity = this.activity;
        GraphDataSet graphDataSet = this.dataSet;
        // Caps how much of the X axis is visible at once to a span of 4000 chart units.
        depositInvoiceGraphGen2Activity.lineChart.setVisibleXRangeMaximum(4000.0f);
        int color = ContextCompat.getColor(depositInvoiceGraphGen2Activity, R.color.graph_line);
        // New single-entry lists replace any earlier line and circle colors, so the whole series
        // is drawn in the one graph_line color.
        graphDataSet.colors = new ArrayList();
        graphDataSet.colors.add(Integer.valueOf(color));
        int color2 = ContextCompat.getColor(depositInvoiceGraphGen2Activity, R.color.graph_line);
        graphDataSet.circleColors = new ArrayList();
        graphDataSet.circleColors.add(Integer.valueOf(color2));
        depositInvoiceGraphGen2Activity.lineChart.ParcelableVolumeInfo();
        depositInvoiceGraphGen2Activity.lineChart.read(0.0f);
        depositInvoiceGraphGen2Activity.lineChart.read(depositInvoiceGraphGen2Activity.lineChart.viewModels$default());
        depositInvoiceGraphGen2Activity.lineChart.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        // The refresh runs about 100 ms later on the Looper of the thread calling run, which must
        // have one because new Handler() binds to it.
        new Handler().postDelayed(new ChartRefreshRunnable(depositInvoiceGraphGen2Activity), 100);
    }
}
