/*
 * Relays each click to ClickController.handleClick with the stored target, ignoring which view was
 * clicked.
 */
package o;

import android.view.View;

public final class ClickForwarder$Listener implements View.OnClickListener {
    private ClickController target;

    public ClickForwarder$Listener(ClickController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickController.handleClick(this.target);
    }
}
