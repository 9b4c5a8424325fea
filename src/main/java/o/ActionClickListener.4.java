/*
 * Routes each view click to the static ActionHandler.performAction with the stored handler,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public ActionClickListener(ActionHandler actionHandler) {
        handler = actionHandler;
    }

    public final void onClick(View view) {
        ActionHandler.performAction(handler);
    }

    private ActionHandler handler;
}
