package mobile.banking.activity;

import androidx.lifecycle.Observer;

/**
 * For its caller (DigitalReportListActivity, kind 2: whether the user has digital
 * transfer records): when none is left the list screen closes, as the other report lists do once emptied.
 */
final class ListStateObserver implements Observer<Boolean> {
    private final DigitalReportListActivity activity;
    /** Which state this observer follows (2: whether any digital transfer record is left). */
    private final int kind;

    ListStateObserver(DigitalReportListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean hasReports) {
        if (kind == 2 && Boolean.FALSE.equals(hasReports)) {
            activity.finish();
        }
    }
}
