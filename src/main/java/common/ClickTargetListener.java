/*
 * Android click listener that forwards every click to ClickTarget.handleClick with its stored
 * target, ignoring the view.
 */
package common;

import o.ClickTarget;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    private ClickTarget target;

    public ClickTargetListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
