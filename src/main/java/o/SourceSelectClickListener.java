/*
 * Click listener that passes every click to the source-selection activity's select handler,
 * whatever view fired it.
 */
package o;

import android.view.View;

import mobile.banking.activity.EntitySourceDepositSelectActivity;

public final class SourceSelectClickListener implements View.OnClickListener {
    private EntitySourceDepositSelectActivity activity;

    public SourceSelectClickListener(EntitySourceDepositSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onSelectButtonClick();
    }
}
