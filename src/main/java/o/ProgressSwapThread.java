/*
 * Swaps a row's refresh icon for its progress spinner when a balance update begins. The update
 * click passes it to runOnUiThread, so run executes on the UI thread instead of starting a new
 * thread.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class ProgressSwapThread extends Thread {
    private DepositListAdapter presenter;
    private ProgressBar progressBar;
    private ImageView imageView;

    ProgressSwapThread(DepositListAdapter presenter, ProgressBar progressBar, ImageView imageView) {
        this.presenter = presenter;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    public final void run() {
        try {
            this.progressBar.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }
}
