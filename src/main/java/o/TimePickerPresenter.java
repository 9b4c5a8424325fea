/*
 * Runs the keyboard-entry mode of a time picker: hour and minute chip/text combo views, an
 * optional AM/PM toggle and a shared TimeModel. Text watchers parse user edits back into the
 * model. updateTextInputs writes the model out as two-digit text with the watchers detached, so
 * that write does not loop back. onTransact stores which field is selected (10 for hour, 12 for
 * minute) and checks the matching chip. show, hide and invalidate are the controller entry points.
 */
package o;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.TimeModel;
import com.google.android.material.timepicker.TimePickerView;

import java.util.Locale;

final class TimePickerPresenter implements TimePickerView.read, TimePickerController {
    private final LinearLayout container;
    final ChipTextInputComboView hourInput;
    final ChipTextInputComboView minuteInput;

    private MaterialButtonToggleGroup periodToggle;

    /**
     * Handles editor actions and key events on the two fields; it is attached at the end of the
     * constructor.
     */
    private final ClockInputListener inputListener;

    final TimeModel model;
    /**
     * The inner edit fields of the combo views; the watchers and IME options go on these, not on
     * the combo views.
     */
    private final EditText hourEditText;

    private final EditText minuteEditText;

    /**
     * Kept as fields so updateTextInputs can remove and re-add the same instances.
     */
    private final TextWatcher hourTextWatcher;
    private final TextWatcher minuteTextWatcher;

    public TimePickerPresenter(LinearLayout timePickerLayout, TimeModel timeModel) {
        // Empty text sets minutes to 0, and a number is reduced modulo 60, so typing 75 stores 15.
        // Text that does not parse leaves the model unchanged.
        minuteTextWatcher = new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        model.asBinder = 0;
                    } else {
                        int minutes = Integer.parseInt(s.toString());
                        model.asBinder = minutes % 60;
                    }
                } catch (NumberFormatException e) {
                    // no-op
                }
            }
        };
        // Unlike minutes, the parsed hour goes to the model's RemoteActionCompatParcelizer without
        // any range reduction here; empty text passes 0, and text that does not parse is ignored.
        hourTextWatcher = new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        model.RemoteActionCompatParcelizer(0);
                    } else {
                        int hours = Integer.parseInt(s.toString());
                        model.RemoteActionCompatParcelizer(hours);
                    }
                } catch (NumberFormatException e) {
                    // no-op
                }
            }
        };
        container = timePickerLayout;
        model = timeModel;

        Resources res = timePickerLayout.getResources();
        minuteInput =
                (ChipTextInputComboView)
                        timePickerLayout.findViewById(com.google.android.material.R.id.material_minute_text_input);
        hourInput =
                (ChipTextInputComboView) timePickerLayout.findViewById(com.google.android.material.R.id.material_hour_text_input);
        TextView minuteLabel = (TextView) minuteInput.findViewById(com.google.android.material.R.id.material_label);
        TextView hourLabel = (TextView) hourInput.findViewById(com.google.android.material.R.id.material_label);
        minuteLabel.setText(res.getString(com.google.android.material.R.string.material_timepicker_minute));
        hourLabel.setText(res.getString(com.google.android.material.R.string.material_timepicker_hour));
        // The tags 12 (minute) and 10 (hour) are read back by the shared click listener and
        // compared in onTransact and refreshChips, so these numbers must stay in step.
        minuteInput.setTag(com.google.android.material.R.id.selection_type, Integer.valueOf(12));
        hourInput.setTag(com.google.android.material.R.id.selection_type, Integer.valueOf(10));

        // Only the 12-hour format shows the AM/PM toggle.
        if (timeModel.read == 0) {
            // The toggle is looked up only here, so in other formats periodToggle stays null and
            // updatePeriodToggle returns early.
            periodToggle =
                    (MaterialButtonToggleGroup)
                            timePickerLayout.findViewById(com.google.android.material.R.id.material_clock_period_toggle);
            periodToggle.asInterface.add(new PresenterPeriodListener(this));
            periodToggle.setVisibility(View.VISIBLE);
            // Checks the button for the model's current period right away.
            updatePeriodToggle();
        }

        View.OnClickListener selectionListener =
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The unboxing relies on each clicked view carrying an Integer
                        // selection_type tag, which both combo views get above.
                        onTransact(((Integer) v.getTag(com.google.android.material.R.id.selection_type)).intValue());
                    }
                };

        hourInput.setOnClickListener(selectionListener);
        minuteInput.setOnClickListener(selectionListener);
        hourInput.onTransact(timeModel.onTransact);
        minuteInput.onTransact(timeModel.RemoteActionCompatParcelizer);
        // The edit fields are taken from each combo view's text input layout through its write
        // field.
        hourEditText = hourInput.onTransact.write;
        minuteEditText = minuteInput.onTransact.write;


        inputListener =
                new ClockInputListener(hourInput, minuteInput, timeModel);

        hourInput.setChipDelegate(
                new HourAccessibilityDelegate(this,
                        timePickerLayout.getContext(),
                        com.google.android.material.R.string.material_hour_selection, model));
        minuteInput.setChipDelegate(
                new MinuteAccessibilityDelegate(this,
                        timePickerLayout.getContext(),
                        com.google.android.material.R.string.material_minute_selection, model));

        // The watchers are attached before the first updateTextInputs call, which removes them and
        // adds them back around its own writes.
        hourEditText.addTextChangedListener(hourTextWatcher);
        minuteEditText.addTextChangedListener(minuteTextWatcher);

        // Fills both fields from the model and syncs the period toggle.
        updateTextInputs(model);

        ClockInputListener listener = this.inputListener;
        TextInputLayout hourLayout = listener.hourInput.onTransact;
        TextInputLayout minuteLayout = listener.minuteInput.onTransact;
        EditText hourField = hourLayout.write;
        EditText minuteField = minuteLayout.write;
        // No extract UI; the hour field moves on to the next field, the minute field finishes.
        hourField.setImeOptions(268435461);
        minuteField.setImeOptions(268435462);
        // Only the hour field gets the editor-action listener; both fields get the key listener.
        hourField.setOnEditorActionListener(listener);
        hourField.setOnKeyListener(listener);
        minuteField.setOnKeyListener(listener);
    }

    /**
     * Writes the hour and minute as zero-padded two-digit text, so hour 7 and minute 5 show as
     * "07" and "05". The watchers are removed first so these writes are not parsed back into the
     * model, and are added again afterwards.
     */
    private void updateTextInputs(TimeModel model) {
        hourEditText.removeTextChangedListener(hourTextWatcher);
        minuteEditText.removeTextChangedListener(minuteTextWatcher);

        // Formatting uses the locale from the container's resources configuration, so the digits
        // follow that locale.
        final Locale locale = container.getResources().getConfiguration().locale;

        final String hourFormat = String.format(locale, "%02d", model.read());
        final String minuteFormat = String.format(locale, "%02d", model.asBinder);

        minuteInput.setText(minuteFormat);
        hourInput.setText(hourFormat);

        hourEditText.addTextChangedListener(hourTextWatcher);
        minuteEditText.addTextChangedListener(minuteTextWatcher);

        updatePeriodToggle();
    }

    private void updatePeriodToggle() {
        if (periodToggle == null) {
            return;
        }

        // Period 0 checks AM, and any other value checks PM.
        int checkId = model.IconCompatParcelizer == 0
                ? com.google.android.material.R.id.material_clock_period_am_button
                : com.google.android.material.R.id.material_clock_period_pm_button;
        periodToggle.asInterface(checkId, true);
    }

    @Override
    public final void onTransact(int selection) {
        model.onConnectionSuspended = selection;
        minuteInput.setChecked(selection == 12);
        hourInput.setChecked(selection == 10);
        updatePeriodToggle();
    }

    @Override
    public final void show() {
        container.setVisibility(View.VISIBLE);
        // Reapplies the stored selection so the chip check states and the toggle match the model
        // once the container is visible.
        onTransact(model.onConnectionSuspended);
    }

    @Override
    public final void hide() {
        // Any focused child is passed to ViewUtils.focus with false before the container is set
        // GONE.
        View focused = container.getFocusedChild();
        if (focused != null) {
            ViewUtils.focus(focused, false);
        }
        container.setVisibility(View.GONE);
    }

    @Override
    public final void invalidate() {
        // Re-syncs the text and the toggle from the current model without triggering the watchers.
        updateTextInputs(model);
    }

    /**
     * Uses the same chip-check rule as onTransact, but leaves the selection and the period toggle
     * untouched.
     */
    public final void refreshChips() {
        minuteInput.setChecked(model.onConnectionSuspended == 12);
        hourInput.setChecked(model.onConnectionSuspended == 10);
    }
}
