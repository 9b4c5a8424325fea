/*
 * Forwards every click to OwnerScreen.handleDurationClick with the screen given at construction;
 * the clicked view is ignored.
 */
package o;

import android.view.View;

public final class DurationClickListener implements View.OnClickListener {
    private OwnerScreen owner;

    public DurationClickListener(OwnerScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        OwnerScreen.handleDurationClick(this.owner);
    }
}
