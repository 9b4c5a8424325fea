/*
 * Click listener that forwards every click to the destination-selection activity's select handler,
 * whatever view fired it.
 */
package o;

import android.view.View;

import mobile.banking.activity.EntityDestinationDepositSelectActivity;

public final class DestinationSelectClickListener implements View.OnClickListener {
    private EntityDestinationDepositSelectActivity activity;

    public DestinationSelectClickListener(EntityDestinationDepositSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onSelectButtonClick();
    }
}
