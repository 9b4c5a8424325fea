/*
 * Forwards each view click to ActionTarget.submit, passing the target captured at construction.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionTarget target;

    public ActionClickListener(ActionTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ActionTarget.submit(target);
    }
}
