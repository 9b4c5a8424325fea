/*
 * Forwards each checked-state change of a compound button to VisibilityToggle.handleCheckedChange,
 * along with the toggle given at construction.
 */
package o;

import android.widget.CompoundButton;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    private VisibilityToggle toggle;

    public VisibilityToggleListener(VisibilityToggle visibilityToggle) {
        this.toggle = visibilityToggle;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the new checked state is passed on; the button itself is not used.
        VisibilityToggle.handleCheckedChange(this.toggle, isChecked);
    }
}
