/*
 * Handles clicks on a DatePickerFragment's header toggle. It enables the confirm button only when
 * the selection is complete, then flips the toggle button and the input mode between 0 and 1. It
 * then updates the header and rebuilds the input view.
 */
package app;

import android.view.View;
import android.widget.Button;

import com.google.android.material.datepicker.DateSelector;

public final class InputModeToggleListener implements View.OnClickListener {
    private DatePickerFragment dialog;

    public InputModeToggleListener(DatePickerFragment dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DatePickerFragment picker = this.dialog;
        Button confirmButton = picker.confirmButton;
        if (picker.dateSelector == null) {
            // The selector is read lazily from the fragment arguments under DATE_SELECTOR_KEY when
            // not yet set.
            picker.dateSelector = (DateSelector) picker.getArguments().getParcelable("DATE_SELECTOR_KEY");
        }
        confirmButton.setEnabled(picker.dateSelector.isSelectionComplete());
        picker.headerToggleButton.toggle();
        // switches between the two input modes
        picker.inputMode = picker.inputMode == 1 ? 0 : 1;
        picker.updateHeaderToggle(picker.headerToggleButton);
        picker.refreshInputView();
    }
}
