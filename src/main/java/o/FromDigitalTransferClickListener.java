/*
 * Forwards every view click to FromDigitalTransferActivity.onViewClicked with the activity given
 * at construction, ignoring the clicked view.
 */
package o;

import android.view.View;

import mobile.banking.activity.FromDigitalTransferActivity;

public final class FromDigitalTransferClickListener implements View.OnClickListener {
    private FromDigitalTransferActivity activity;

    public FromDigitalTransferClickListener(FromDigitalTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FromDigitalTransferActivity.onViewClicked(this.activity);
    }
}
