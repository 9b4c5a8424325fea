/*
 * Runnable that redraws every deposit row. It is passed to runOnUiThread, so run executes on the
 * UI thread and no separate thread starts.
 */
package o;

final class NotifyDataThread extends Thread {
    private DepositListAdapter presenter;

    NotifyDataThread(DepositListAdapter presenter) {
        this.presenter = presenter;
    }

    public final void run() {
        try {
            this.presenter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }
}
