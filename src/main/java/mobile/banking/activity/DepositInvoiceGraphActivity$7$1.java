/*
 * Delayed step posted by DepositInvoiceGraphActivity$7 that calls RatingCompat on the activity's
 * touchX chart.
 */
package mobile.banking.activity;

final class DepositInvoiceGraphActivity$7$1 implements Runnable {
    private DepositInvoiceGraphActivity$7 parent;

    DepositInvoiceGraphActivity$7$1(DepositInvoiceGraphActivity$7 outer) {
        this.parent = outer;
    }

    public final void run() {
        this.parent.this$0.touchX.RatingCompat();
    }
}
