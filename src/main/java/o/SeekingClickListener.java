/*
 * Click listener that passes its stored ClickTarget to ClickActions.handle on every click,
 * whatever view fired it.
 */
package o;

import android.view.View;

public final class SeekingClickListener implements View.OnClickListener {
    private ClickTarget target;

    public SeekingClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickActions.handle(target);
    }
}
