/*
 * Forwards each click to ClickAction.perform with the action given at construction; the clicked
 * view is not used.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    private ClickAction target;

    public ActionClickListener(ClickAction action) {
        this.target = action;
    }

    @Override
    public final void onClick(View v) {
        ClickAction.perform(target);
    }
}
