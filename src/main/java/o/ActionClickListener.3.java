package o;

import android.view.View;

/**
 * Forwards every click to ActionHost.handleClick for the host given at construction, and ignores
 * which view was clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    private ActionHost host;

    public ActionClickListener(ActionHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ActionHost.handleClick(host);
    }
}
