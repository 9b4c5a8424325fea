/*
 * Routes a radio-group selection change to the digital transfer screen's static transfer-type
 * handler. It passes the screen given at construction and the checked button id.
 */
package o;

import android.widget.RadioGroup;

import mobile.banking.activity.FromDigitalTransferActivity;

public final class DigitalTransferCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private FromDigitalTransferActivity activity;

    public DigitalTransferCheckedListener(FromDigitalTransferActivity fromDigitalTransferActivity) {
        this.activity = fromDigitalTransferActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FromDigitalTransferActivity.onTransferTypeChecked(this.activity, i);
    }
}
