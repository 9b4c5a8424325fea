/*
 * Wraps one ActionHandler so that it can be installed as a view's click listener.
 */
package support;

import o.ActionHandler;

import android.view.View;

/**
 * Any click passes the stored handler to ActionHandler.onAction.
 */
public final class ActionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The clicked view is ignored; only the handler stored at construction is passed on.
        ActionHandler.onAction(this.handler);
    }

    public ActionClickListener(ActionHandler handler) {
        this.handler = handler;
    }

    private ActionHandler handler;
}
