/*
 * Forwards a view click to SpecScreen.handleReadClick with the screen given at construction.
 */
package o;

import android.view.View;

public final class ReadSpecClickListener implements View.OnClickListener {
    private SpecScreen spec;

    public ReadSpecClickListener(SpecScreen spec) {
        this.spec = spec;
    }

    @Override
    public final void onClick(View v) {
        SpecScreen.handleReadClick(spec);
    }
}
