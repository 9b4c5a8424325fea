/*
 * Delayed follow-up for the activity's secondChart, posted by DepositInvoiceGraphActivity$9: it
 * calls RatingCompat on that chart, then sets its visible x range minimum to 1 and maximum to
 * 4000.
 */
package mobile.banking.activity;

final class DepositInvoiceGraphActivity$9$4 implements Runnable {
    private DepositInvoiceGraphActivity$9 parent;

    DepositInvoiceGraphActivity$9$4(DepositInvoiceGraphActivity$9 outer) {
        this.parent = outer;
    }

    public final void run() {
        this.parent.this$0.secondChart.RatingCompat();
        this.parent.this$0.secondChart.setVisibleXRangeMinimum(1.0F);
        this.parent.this$0.secondChart.setVisibleXRangeMaximum(4000.0F);
    }
}
