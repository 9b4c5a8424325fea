/*
 * Forwards every click to the static SubmitHandler.submit with the stored handler, ignoring which
 * view was clicked.
 */
package o;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    private SubmitHandler handler;

    public SubmitClickListener(SubmitHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        SubmitHandler.submit(this.handler);
    }
}
