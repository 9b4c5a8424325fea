/*
 * Click listener that ignores the clicked view and calls ActionHost.onActionClicked with the host
 * it was built with.
 */
package support;

import o.ActionHost;

import android.view.View;

public final class ChildAnimationClickListener implements View.OnClickListener {
    private ActionHost owner;

    public ChildAnimationClickListener(ActionHost ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override
    public final void onClick(View v) {
        ActionHost.onActionClicked(this.owner);
    }
}
