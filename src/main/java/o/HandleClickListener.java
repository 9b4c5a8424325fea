/*
 * Forwards each click to ClickHandlerOwner.handleClick with the owner captured at construction,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class HandleClickListener implements View.OnClickListener {
    private ClickHandlerOwner owner;

    public HandleClickListener(ClickHandlerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ClickHandlerOwner.handleClick(this.owner);
    }
}
