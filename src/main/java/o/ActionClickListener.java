/*
 * Click listener that forwards each click to ActionHost.handleClick with the host given at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionHost target;

    public ActionClickListener(ActionHost target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionHost.handleClick(this.target);
    }
}
