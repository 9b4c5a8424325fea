/*
 * Forwards a view click to ClickHandler.onConfirm with the handler given at construction, ignoring
 * the clicked view.
 */
package o;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    private ClickHandler handler;

    public ConfirmClickListener(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.onConfirm(handler);
    }

}
