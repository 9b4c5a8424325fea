package o;

import android.content.DialogInterface;

import java.util.ArrayList;

import mobile.banking.activity.BaseSayadReportListActivity;

public final class SayadReportClickListener implements DialogInterface.OnClickListener {
    private BaseSayadReportListActivity activity;
    private ArrayList items;

    public SayadReportClickListener(BaseSayadReportListActivity baseSayadReportListActivity, ArrayList arrayList) {
        this.activity = baseSayadReportListActivity;
        this.items = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Passes the activity and list captured at construction, whichever button was pressed. The
        // list is held by reference, so later changes to it are seen.
        BaseSayadReportListActivity.onDialogConfirmed(this.activity, this.items);
    }
}
