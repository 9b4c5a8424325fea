/*
 * Forwards each view click to ClickDispatcher.dispatch with the stored dispatcher, ignoring the
 * clicked view.
 */
package o;

import android.view.View;

public final class DispatcherClickListener implements View.OnClickListener {
    private ClickDispatcher dispatcher;

    public DispatcherClickListener(ClickDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onClick(View view) {
        ClickDispatcher.dispatch(this.dispatcher);
    }
}
