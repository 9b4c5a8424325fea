package mobile.banking.activity;

import android.content.Intent;

import listener.SheetCallback;
import types.SheetSelection;
import types.SourceType;

/**
 * For its caller (ReportMainActivity's charge/internet sheet): the first row
 * opens the charge-card report list, any other the internet package report list.
 */
final class SheetClickListener implements SheetCallback {
    private final ReportMainActivity activity;

    SheetClickListener(ReportMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSheetItemSelected(Object data, SourceType source, SheetSelection selection) {
        if (source == SourceType.Source1) {
            activity.startActivity(new Intent(activity, ChargeCardReportListActivity.class));
        } else {
            activity.startActivity(new Intent(activity, InternetChargeReportListActivity.class));
        }
    }
}
