/*
 * Forwards every view click to ActionController.onViewClicked with the controller given at
 * construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionController target;

    public ActionClickListener(ActionController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ActionController.onViewClicked(this.target);
    }
}
