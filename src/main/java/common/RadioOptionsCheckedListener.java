/*
 * Forwards a RadioGroup's checked-change event to the static RadioOptionsHost.onRadioGroupChecked,
 * passing the held host and the group but not the checked id.
 */
package common;

import android.widget.RadioGroup;

public final class RadioOptionsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private RadioOptionsHost transitionState;

    public RadioOptionsCheckedListener(RadioOptionsHost radioOptionsHost) {
        this.transitionState = radioOptionsHost;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioOptionsHost.onRadioGroupChecked(this.transitionState, radioGroup);
    }
}
