/*
 * Forwards every click to the static ClickCallback.handleClick, passing the stored target adapter
 * and callback while ignoring the clicked view.
 */
package o;

import android.view.View;

public final class ExpandedActionViewClickListener implements View.OnClickListener {
    private final ClickCallback callback;
    private final TargetAdapter target;

    public ExpandedActionViewClickListener(TargetAdapter adapter, ClickCallback callback) {
        this.target = adapter;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        ClickCallback.handleClick(target, callback);
    }
}
