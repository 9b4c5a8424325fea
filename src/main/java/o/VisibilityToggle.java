package o;

import android.content.DialogInterface;

/**
 * For its callers (VisibilityToggleListener, ClickHandler.kt): the owner of a visibility switch, told its new state and of a dialog button.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface VisibilityToggle {
    void handleCheckedChange(boolean isChecked);

    static void handleCheckedChange(VisibilityToggle owner, boolean isChecked) {
        owner.handleCheckedChange(isChecked);
    }

    void handleDialogClick(DialogInterface dialog);

    static void handleDialogClick(VisibilityToggle owner, DialogInterface dialog) {
        owner.handleDialogClick(dialog);
    }
}
