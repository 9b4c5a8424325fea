/*
 * Forwards every selection change in a RadioGroup to ChargeCardActivity2.onRadioSelectionChanged,
 * ignoring which group and button id changed. The activity is fixed at construction.
 */
package o;

import android.widget.RadioGroup;

import mobile.banking.activity.ChargeCardActivity2;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener
{
    private ChargeCardActivity2 activity;
    
    public RadioCheckListener(final ChargeCardActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        this.activity.onRadioSelectionChanged();
    }
}
