/*
 * Runs a fixed sequence of calls on the activity's firstChart, then posts
 * DepositInvoiceGraphActivity$2$2 to run 100 ms later. The Handler is bound to the calling
 * thread's Looper, so run must be called on a thread that has one.
 */
package mobile.banking.activity;

import android.os.Handler;

final class DepositInvoiceGraphActivity$2 implements Runnable {
    final DepositInvoiceGraphActivity this$0;

    DepositInvoiceGraphActivity$2(DepositInvoiceGraphActivity activity) {
        this.this$0 = activity;
    }

    public final void run() {
        this.this$0.firstChart.ParcelableVolumeInfo();
        this.this$0.firstChart.read(0.0F);
        // Shifting left by one doubles the value: if viewModels$default() returns 5, read receives
        // 10.
        this.this$0.firstChart.read(this.this$0.firstChart.viewModels$default() << 1);
        this.this$0.firstChart.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        // Re-applies the visible x range after a short delay
        (new Handler()).postDelayed(new DepositInvoiceGraphActivity$2$2(this), 100L);
    }
}
