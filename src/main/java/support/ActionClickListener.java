package support;

import android.view.View;

/**
 * Any click passes the stored handler to ActionHandler.handle.
 */
public final class ActionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ActionHandler.handle(this.handler);
    }

    public ActionClickListener(ActionHandler handler) {
        this.handler = handler;
    }

    private ActionHandler handler;
}
