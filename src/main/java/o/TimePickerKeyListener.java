/*
 * Links the hour and minute chips of a time picker to a TimeModel, and switches between them in
 * response to keyboard input. updateSelection keeps the two chips' checked states and
 * model.selection in agreement. The IME action moves focus to the minute field. onKey moves to the
 * minute field once the hour field holds two digits, and moves back to the hour field when the
 * minute field is empty and delete is pressed. In other cases it may clear a full field and lets
 * the key pass through.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.TimeModel;

final class TimePickerKeyListener implements TextView.OnEditorActionListener, View.OnKeyListener {
    final ChipTextInputComboView hourChip;
    /**
     * Guards against re-entry: a call to onKey that arrives while another is still running returns
     * false at once.
     */
    private boolean isHandlingKey = false;
    final ChipTextInputComboView minuteChip;
    private final TimeModel model;

    TimePickerKeyListener(ChipTextInputComboView hourChip, ChipTextInputComboView minuteChip, TimeModel model) {
        this.hourChip = hourChip;
        this.minuteChip = minuteChip;
        this.model = model;
    }

    // 12 selects the minute field, 10 the hour field
    private void updateSelection(int i) {
        this.minuteChip.setChecked(i == 12);
        this.hourChip.setChecked(i == 10);
        this.model.selection = i;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled;
        // Only editor action code 5 is handled. Any other action returns false so the default
        // handling runs.
        if (i == 5) {
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            updateSelection(12);
        }
        return handled;
    }

    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (this.isHandlingKey) {
            return false;
        }
        boolean handled = true;
        this.isHandlingKey = true;
        EditText editText = (EditText) view;
        // The branch depends on which field the model currently has selected, not on which view
        // sent the key.
        if (this.model.selection == 12) {
            // Delete pressed on an empty minute field moves back to the hour field
            if (i == 67 && keyEvent.getAction() == 0 && TextUtils.isEmpty(editText.getText())) {
                updateSelection(10);
            } else {
                // When the cursor is at the start of a two-character field, the text is cleared so
                // the typed key replaces the value rather than making it longer. The key itself is
                // not consumed.
                if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                    editText.getText().clear();
                }
                handled = false;
            }
        } else {
            Editable text = editText.getText();
            if (text != null) {
                // A digit completing the hour field moves on to the minute field
                if (i >= 7 && i <= 16 && keyEvent.getAction() == 1 && editText.getSelectionStart() == 2 && text.length() == 2) {
                    updateSelection(12);
                } else {
                    if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                        editText.getText().clear();
                    }
                    handled = false;
                }
            } else {
                handled = false;
            }
        }
        // The guard is reset on every path that gets past the early return, so the next event is
        // handled.
        this.isHandlingKey = false;
        return handled;
    }
}
