package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * Written for the build (P4) from its callers, each with its number of this listener:
 * 2: ReportSayadActivity's digital cheque row of the Sayad report menu opens the report of the digital cheques issued;
 * 11: a step fragment's try-again view (BrokerPermissionsListFragment's state view) asks the step again (onRetryClick).
 */
public final class RetryClickListener implements View.OnClickListener {
    private final Object owner;
    /** The caller's number of this listener. */
    private final int kind;

    public RetryClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 11) {
            ((hb.BaseFragment2<?>) owner).onRetryClick(view);
            return;
        }
        ReportSayadActivity activity = (ReportSayadActivity) owner;
        activity.startActivity(new Intent(activity, DigitalChequeIssueReportListActivity.class));
    }
}
