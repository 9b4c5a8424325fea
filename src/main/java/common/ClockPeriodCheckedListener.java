/*
 * Relays toggle-group check changes to a ClockPeriodHost as a period index: the host's
 * periodListener receives 1 for the PM button and 0 for any other button.
 */
package common;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ClockPeriodCheckedListener implements MaterialButtonToggleGroup.asBinder {
    private ClockPeriodHost delegate;

    public ClockPeriodCheckedListener(ClockPeriodHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void asInterface(int buttonId, boolean checked) {
        ClockPeriodHost delegate = this.delegate;
        // Uncheck events are ignored, so only a button becoming checked is reported.
        if (checked) {
            // 1 when the PM button was checked, 0 otherwise
            delegate.periodListener.onPeriodChanged(buttonId == com.google.android.material.R.id.material_clock_period_pm_button ? 1 : 0);
        }
    }
}
