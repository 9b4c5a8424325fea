/*
 * Adapts a ClickAction to a View click listener: each click hands the stored action to
 * ClickAction.perform and ignores the view.
 */
package support;

import o.ClickAction;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private ClickAction action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickAction.perform(action);
    }

    public ClickForwarder(ClickAction clickAction) {
        this.action = clickAction;
    }
}
