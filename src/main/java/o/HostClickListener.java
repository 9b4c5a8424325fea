/*
 * Click listener that ignores the clicked view and passes its stored host to the static
 * ClickHost.onViewClicked.
 */
package o;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    private final ClickHost host;

    public HostClickListener(ClickHost clickHost) {
        this.host = clickHost;
    }

    @Override
    public final void onClick(View view) {
        ClickHost.onViewClicked(this.host);
    }
}
