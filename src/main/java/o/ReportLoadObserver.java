package o;

import androidx.lifecycle.Observer;

import mobile.banking.activity.ReportMainActivity;

/**
 * LiveData observer that reacts to a true signal by posting ReportMainActivityRunnable to the
 * report activity's UI thread.
 */
public final class ReportLoadObserver implements Observer {
    private ReportMainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ReportMainActivity reportMainActivity = this.activity;
        // The value must be a non-null Boolean; false does nothing.
        if ((Boolean) obj) {
            reportMainActivity.runOnUiThread(new ReportMainActivityRunnable(reportMainActivity));
        }
    }

    public ReportLoadObserver(ReportMainActivity reportMainActivity) {
        this.activity = reportMainActivity;
    }
}
