/*
 * Recolors a line data set and runs a sequence of calls on the touchX chart, then posts
 * DepositInvoiceGraphActivity$7$1 to run 100 ms later on the calling thread's Looper. The data set
 * given to the constructor is kept in colorHolder and changed in place. Afterwards both its colors
 * and its secondaryColors hold exactly one entry, the graph_line color.
 */
package mobile.banking.activity;

import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;

import support.GraphDataSet;
import support.GraphLineDataSet;

final class DepositInvoiceGraphActivity$7 implements Runnable {
    final DepositInvoiceGraphActivity this$0;
    private GraphLineDataSet colorHolder;

    DepositInvoiceGraphActivity$7(DepositInvoiceGraphActivity activity, GraphLineDataSet dataSet) {
        this.this$0 = activity;
        this.colorHolder = dataSet;
    }

    public final void run() {
        this.this$0.touchX.setVisibleXRangeMaximum(4000.0F);
        // The same colorHolder object is read here through its GraphDataSet type to reach colors.
        GraphDataSet dataSet = this.colorHolder;
        int color = ContextCompat.getColor(this.this$0, R.color.graph_line);
        // A new list replaces any existing one, so earlier colors are dropped instead of kept
        // alongside the new one.
        dataSet.colors = new ArrayList();
        dataSet.colors.add(Integer.valueOf(color));
        GraphLineDataSet lineDataSet = this.colorHolder;
        int lineColor = ContextCompat.getColor(this.this$0, R.color.graph_line);
        lineDataSet.secondaryColors = new ArrayList();
        lineDataSet.secondaryColors.add(Integer.valueOf(lineColor));
        this.this$0.touchX.ParcelableVolumeInfo();
        this.this$0.touchX.read(0.0F);
        // Unlike the firstChart, secondChart and thirdChart runnables, this passes the value to
        // read without doubling it.
        this.this$0.touchX.read(this.this$0.touchX.viewModels$default());
        this.this$0.touchX.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        (new Handler()).postDelayed(new DepositInvoiceGraphActivity$7$1(this), 100L);
    }
}
