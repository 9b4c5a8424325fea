/*
 * Forwards every click to OwnerScreen.handleTransitionsClick with the screen given at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class TransitionsClickListener implements View.OnClickListener {
    private OwnerScreen owner;

    public TransitionsClickListener(OwnerScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        OwnerScreen.handleTransitionsClick(this.owner);
    }
}
