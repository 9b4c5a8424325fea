/*
 * Click listener that passes the activity given at construction to the static
 * BaseSayadReportListActivity.handleViewClick. The clicked view is ignored.
 */
package o;

import android.view.View;

import mobile.banking.activity.BaseSayadReportListActivity;

public final class SayadReportClickListener implements View.OnClickListener {
    private BaseSayadReportListActivity activity;

    public SayadReportClickListener(BaseSayadReportListActivity baseSayadReportListActivity) {
        this.activity = baseSayadReportListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseSayadReportListActivity.handleViewClick(this.activity);
    }
}
