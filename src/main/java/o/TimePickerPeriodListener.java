/*
 * Listens for AM/PM button check changes and forwards the chosen period to the time picker's
 * onConnected listener.
 */
package o;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

public final class TimePickerPeriodListener implements MaterialButtonToggleGroup.asBinder {

    private TimePickerView timePickerView;

    @Override
    public final void asInterface(int checkedId, boolean isChecked) {
        TimePickerView timePicker = timePickerView;
        // An uncheck event is ignored, and so is any event when no listener is attached.
        if (isChecked && timePicker.onConnected != null) {
            // The PM button gives period 1; any other checked id, including AM, gives 0.
            int newPeriod = checkedId == com.google.android.material.R.id.material_clock_period_pm_button
                    ? 1 : 0;
            timePicker.onConnected.asInterface(newPeriod);
        }
    }

    public TimePickerPeriodListener(TimePickerView periodToggle) {
        timePickerView = periodToggle;
    }
}
