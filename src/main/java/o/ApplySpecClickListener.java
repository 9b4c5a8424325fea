/*
 * Forwards a view click to SpecScreen.handleApplyClick with the screen given at construction.
 */
package o;

import android.view.View;

public final class ApplySpecClickListener implements View.OnClickListener {
    private SpecScreen spec;

    public ApplySpecClickListener(SpecScreen spec) {
        this.spec = spec;
    }

    @Override
    public final void onClick(View v) {
        SpecScreen.handleApplyClick(spec);
    }
}
