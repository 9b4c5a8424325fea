/*
 * Forwards every click to ClickTarget.handleClick with the ClickTarget given to the constructor,
 * ignoring which view was clicked.
 */
package common;

import o.ClickTarget;

import android.view.View;

public final class TargetClickListener implements android.view.View.OnClickListener {

    public TargetClickListener(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view)
    {
        ClickTarget.handleClick(target);
    }

    private ClickTarget target;
}
