/*
 * Works as both a view click listener and a dialog click listener. Each click is forwarded to a
 * static method of BaseSayadReportListActivity with the activity given at construction.
 */
package o;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

import mobile.banking.activity.BaseSayadReportListActivity;

public final class SayadReportClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    private BaseSayadReportListActivity activity;
    /**
     * Null when built with the one-argument constructor, so a dialog click then passes null to
     * onDialogConfirmed.
     */
    private ArrayList items;

    public SayadReportClickListener(BaseSayadReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view click ignores the list and passes only the activity.
        BaseSayadReportListActivity.handleClick(activity);
    }

    public SayadReportClickListener(BaseSayadReportListActivity baseSayadReportListActivity, ArrayList arrayList) {
        this.activity = baseSayadReportListActivity;
        this.items = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseSayadReportListActivity.onDialogConfirmed(this.activity, this.items);
    }
}
