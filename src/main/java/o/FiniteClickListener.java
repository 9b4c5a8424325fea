/*
 * Routes each view click to the static ActionHandler.performFallback with the stored handler; the
 * clicked view is unused.
 */
package o;

import android.view.View;

public final class FiniteClickListener implements View.OnClickListener {

    public FiniteClickListener(ActionHandler actionHandler) {
	    handler = actionHandler;
    }

    public final void onClick(View view) {
        ActionHandler.performFallback(handler);
    }

    private ActionHandler handler;
}
