package mobile.banking.activity;

import android.widget.RadioGroup;

/**
 * For its caller (SayadConfirmReportListActivity: new
 * FilterCheckedChangeListener(this, 1) on the list's status filter): a change of the filter's
 * choice makes the report list filter its rows again. kind is the list's own action number; 1
 * (the only one used) reloads the rows.
 */
final class FilterCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final BaseSayadReportListActivity<?> activity;
    private final int kind;

    FilterCheckedChangeListener(BaseSayadReportListActivity<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 1:
                activity.refreshList();
                break;
            default:
                throw new IllegalArgumentException("unknown filter action " + kind);
        }
    }
}
