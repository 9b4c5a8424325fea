package support;

/**
 * For its callers (support.TimePickerFragment's select button, TimePickerActivity):
 * told the hour, minute and second that the user picked.
 */
public interface TimeSelectionListener {
    void onTimeSelected(int hour, int minute, int second);
}
