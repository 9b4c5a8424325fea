/*
 * Click listener that forwards every view click to the static ClickTarget.handleClick, passing the
 * instance captured at construction.
 */
package o;

import android.view.View;

public final class GetAnimationsClickListener implements View.OnClickListener {
    private ClickTarget animations;

    public GetAnimationsClickListener(ClickTarget animations) {
        this.animations = animations;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(animations);
    }
}
