/*
 * Sends each click on the view it is attached to into ClickHandler.handleClick, passing the
 * handler given at construction.
 */
package o;

import android.view.View;

public final class ReminderClickListener implements View.OnClickListener {
    private ClickHandler listener;

    public ReminderClickListener(ClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(this.listener);
    }
}
