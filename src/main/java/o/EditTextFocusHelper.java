/*
 * Walks the view tree depth first, visiting children in index order, and stops at the first
 * EditText. The active flag then makes every later call, including the remaining recursive ones,
 * return at once.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

// Focuses the first EditText found in a view tree and moves its cursor to the end, only once.
public final class EditTextFocusHelper {
    private boolean active = true;

    public final void focusEditTexts(View root) {
        try {
            if (!this.active) {
                return;
            }
            if (root instanceof ViewGroup) {
                int count = ((ViewGroup) root).getChildCount();
                for (int i = 0; i < count; i++) {
                    focusEditTexts(((ViewGroup) root).getChildAt(i));
                }
            } else if (root instanceof EditText) {
                focusAndSelectEnd(root);
                // Cleared even when focusing failed, because focusAndSelectEnd catches its own
                // errors.
                this.active = false;
            }
        } catch (Exception e) {
            e.getMessage(); NoOpLogger.logError();
        }
    }

    private void focusAndSelectEnd(View view) {
        if (view == null) return;
        try {
            view.requestFocus();
        } catch (Exception e) { e.getMessage(); NoOpLogger.logError(); return; }
        try {
            // Placing the selection at the text length puts the cursor after the last character,
            // for example at 4 for "1234".
            if (view instanceof EditText) {
                ((EditText) view).setSelection(((EditText) view).getText().toString().length());
            }
        } catch (Exception e) { e.getMessage(); NoOpLogger.logError(); }
    }
}
