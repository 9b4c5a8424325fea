/*
 * Reacts to each new ErrorOutPut value by having the inbox activity handle a pod error on its UI
 * thread. The value itself is never read.
 */
package o;

import androidx.lifecycle.Observer;

import com.fennolin.podchat.model.ErrorOutPut;

import mobile.banking.activity.PodInboxListActivity;

public final class PodInboxObserver implements Observer<ErrorOutPut> {
    private PodInboxListActivity activity;

    @Override
    public final void onChanged(ErrorOutPut errorOutPut) {
        final PodInboxListActivity podInboxListActivity = this.activity;
        // Posting through runOnUiThread keeps handlePodError on the activity's UI thread.
        podInboxListActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                podInboxListActivity.handlePodError();
            }
        });
    }

    public PodInboxObserver(PodInboxListActivity activity) {
        this.activity = activity;
    }
}
