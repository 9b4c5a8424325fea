/*
 * Delayed follow-up for the activity's thirdChart, posted by DepositInvoiceGraphActivity$10: it
 * calls RatingCompat on that chart, then sets its visible x range minimum to 1 and maximum to
 * 4000.
 */
package mobile.banking.activity;

final class DepositInvoiceGraphActivity$10$3 implements Runnable {
    private DepositInvoiceGraphActivity$10 parent;

    DepositInvoiceGraphActivity$10$3(DepositInvoiceGraphActivity$10 outer) {
        this.parent = outer;
    }

    public final void run() {
        this.parent.this$0.thirdChart.RatingCompat();
        this.parent.this$0.thirdChart.setVisibleXRangeMinimum(1.0F);
        this.parent.this$0.thirdChart.setVisibleXRangeMaximum(4000.0F);
    }
}
