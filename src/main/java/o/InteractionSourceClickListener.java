/*
 * Click listener that passes its stored interaction source to InteractionSource.release on every
 * click and ignores which view was clicked.
 */
package o;

import android.view.View;

public final class InteractionSourceClickListener implements View.OnClickListener {
    private InteractionSource source;

    public InteractionSourceClickListener(InteractionSource interactionSource) {
        this.source = interactionSource;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InteractionSource.release(this.source);
    }
}
