/*
 * Forwards each checked change of a RadioGroup to ChargeActivity.onChargeOptionChanged, ignoring
 * which group fired and which button id was checked.
 */
package o;

import android.widget.RadioGroup;

import mobile.banking.activity.ChargeActivity;

public final class RtlSpacingHelper implements RadioGroup.OnCheckedChangeListener {
    private ChargeActivity activity;

    public RtlSpacingHelper(ChargeActivity chargeActivity) {
        this.activity = chargeActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.activity.onChargeOptionChanged();
    }
}
