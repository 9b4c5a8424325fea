/*
 * Passes the id of the newly checked radio button to the charge-card report list screen's option
 * handler. The group itself is not forwarded.
 */
package o;

import android.widget.RadioGroup;

import mobile.banking.activity.ChargeCardReportListActivity;

public final class ChargeCardReportCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private ChargeCardReportListActivity activity;

    public ChargeCardReportCheckedListener(ChargeCardReportListActivity chargeCardReportListActivity) {
        this.activity = chargeCardReportListActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.activity.onOptionChecked(i);
    }
}
