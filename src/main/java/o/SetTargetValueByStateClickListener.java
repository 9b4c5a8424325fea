/*
 * Click listener that forwards every view click to the static ClickReceiver.handleClick, passing
 * the instance captured at construction.
 */
package o;

import android.view.View;

public final class SetTargetValueByStateClickListener implements View.OnClickListener {

    private ClickReceiver target;

    public SetTargetValueByStateClickListener(ClickReceiver target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickReceiver.handleClick(target);
    }

}
