/*
 * Forwards each checked change of the radio group it is attached to into onRadioChecked on the
 * held DepositInvoiceGraphGen2Activity. Only the new checked id is passed; the group argument is
 * dropped.
 */
package o;

import android.widget.RadioGroup;

import mobile.banking.activity.DepositInvoiceGraphGen2Activity;

public final class DepositCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private DepositInvoiceGraphGen2Activity activity;

    public DepositCheckedListener(DepositInvoiceGraphGen2Activity depositInvoiceGraphGen2Activity) {
        this.activity = depositInvoiceGraphGen2Activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.activity.onRadioChecked(checkedId);
    }
}
