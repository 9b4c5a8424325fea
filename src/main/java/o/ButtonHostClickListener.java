/*
 * Forwards every click on the view to ButtonHost's static onButtonClicked, passing the host given
 * at construction.
 */
package o;

import android.view.View;

public final class ButtonHostClickListener implements View.OnClickListener {
    private ButtonHost host;

    public ButtonHostClickListener(ButtonHost buttonHost) {
        this.host = buttonHost;
    }

    @Override
    public final void onClick(View view) {
        ButtonHost.onButtonClicked(this.host);
    }
}
