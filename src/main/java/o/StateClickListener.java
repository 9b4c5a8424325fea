/*
 * Click listener that forwards every click to DialogHost's static button handler for the stored
 * host.
 */
package o;

import android.view.View;

public final class StateClickListener implements View.OnClickListener {
    private DialogHost state;

    public StateClickListener(DialogHost dialogHost) {
        this.state = dialogHost;
    }

    @Override
    public final void onClick(View view) {
        DialogHost.onButtonClicked(this.state);
    }
}
