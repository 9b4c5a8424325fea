package common;

import android.widget.RadioGroup;

/**
 * For its callers (RadioOptionsCheckedListener): the screen whose radio group of options reports the checked one.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface RadioOptionsHost {
    void onRadioGroupChecked(RadioGroup group);

    static void onRadioGroupChecked(RadioOptionsHost owner, RadioGroup group) {
        owner.onRadioGroupChecked(group);
    }
}
