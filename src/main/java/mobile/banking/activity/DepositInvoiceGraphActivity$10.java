/*
 * Runs a fixed sequence of calls on the activity's thirdChart, then posts
 * DepositInvoiceGraphActivity$10$3 to run 100 ms later. The Handler is bound to the calling
 * thread's Looper, so run must be called on a thread that has one.
 */
package mobile.banking.activity;

import android.os.Handler;

final class DepositInvoiceGraphActivity$10 implements Runnable {
    final DepositInvoiceGraphActivity this$0;

    DepositInvoiceGraphActivity$10(DepositInvoiceGraphActivity activity) {
        this.this$0 = activity;
    }

    public final void run() {
        this.this$0.thirdChart.ParcelableVolumeInfo();
        this.this$0.thirdChart.read(0.0F);
        // The value from viewModels$default() is shifted left by one, which doubles it: a result
        // of 5 passes 10 to read.
        this.this$0.thirdChart.read(this.this$0.thirdChart.viewModels$default() << 1);
        this.this$0.thirdChart.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        // Re-applies the visible x range after a short delay
        (new Handler()).postDelayed(new DepositInvoiceGraphActivity$10$3(this), 100L);
    }
}
