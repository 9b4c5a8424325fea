package o;

import android.view.View;

import mobile.banking.activity.BaseSayadReportListActivity;

/**
 * Every click is forwarded to the activity's static handler with the held activity. The clicked
 * view is ignored.
 */
public final class SayadReportClickListener implements View.OnClickListener {

    private BaseSayadReportListActivity activity;

    public SayadReportClickListener(BaseSayadReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseSayadReportListActivity.handleClick(activity);
    }
}
