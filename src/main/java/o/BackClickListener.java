package o;

import android.view.View;

/**
 * Forwards each click to BackHandler.handleBack; the clicked view is ignored.
 */
public final class BackClickListener implements View.OnClickListener {
    private BackHandler handler;

    public BackClickListener(BackHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        BackHandler.handleBack(this.handler);
    }
}
