package mobile.banking.activity;

/**
 * For its caller (SendReceiptBySMSUtil, once the bank took the receipt SMS request):
 * refreshes the report screen that asked for it, on the UI thread: its report panel is emptied and filled
 * again, as the screen does when it resumes.
 */
public final class ReportRefreshTask implements Runnable {
    private final ReceiptSmsCallback callback;

    public ReportRefreshTask(ReceiptSmsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AbstractReportActivity activity = callback.activity;
        if (activity.contentPanel != null) {
            activity.contentPanel.removeAllViewsInLayout();
            activity.fillReportPanel(activity.contentPanel);
        }
    }
}
