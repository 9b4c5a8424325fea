/*
 * Delayed follow-up for the activity's firstChart, posted by DepositInvoiceGraphActivity$2: it
 * calls RatingCompat on that chart, then sets its visible x range minimum to 1 and maximum to
 * 4000.
 */
package mobile.banking.activity;

final class DepositInvoiceGraphActivity$2$2 implements Runnable {
    private DepositInvoiceGraphActivity$2 parent;

    DepositInvoiceGraphActivity$2$2(DepositInvoiceGraphActivity$2 outer) {
        this.parent = outer;
    }

    public final void run() {
        this.parent.this$0.firstChart.RatingCompat();
        this.parent.this$0.firstChart.setVisibleXRangeMinimum(1.0F);
        this.parent.this$0.firstChart.setVisibleXRangeMaximum(4000.0F);
    }
}
