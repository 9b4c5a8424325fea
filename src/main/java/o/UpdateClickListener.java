/*
 * Click listener that calls UpdateController.handleClick with its stored controller, whichever
 * view was clicked.
 */
package o;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    private UpdateController target;

    public UpdateClickListener(UpdateController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        UpdateController.handleClick(target);
    }
}
