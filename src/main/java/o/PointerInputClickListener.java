/*
 * Click listener that passes every click to the static PointerInputHandler.handleClick together
 * with its stored handler, ignoring the clicked View.
 */
package o;

import android.view.View;

public final class PointerInputClickListener implements View.OnClickListener {
    private PointerInputHandler input;

    public PointerInputClickListener(PointerInputHandler handler) {
        this.input = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointerInputHandler.handleClick(this.input);
    }
}
