/*
 * Refreshes the activity's list whenever the checked radio button changes. Neither the group nor
 * the new checked id is passed on.
 */
package common;

import android.widget.RadioGroup;

import mobile.banking.activity.SayadConfirmReportListActivity;

public final class SayadConfirmRadioListener implements RadioGroup.OnCheckedChangeListener {
    private SayadConfirmReportListActivity activity;

    public SayadConfirmRadioListener(SayadConfirmReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.activity.refreshList();
    }
}
