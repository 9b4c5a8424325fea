/*
 * Forwards a view click to ActionHandler.onAction with the handler given at construction; the view
 * is ignored.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionHandler handler;

    public ActionClickListener(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        ActionHandler.onAction(handler);
    }
}
