/*
 * Forwards a view click to PromissoryGuaranteeFragment.goBack for the fragment given at
 * construction; the clicked view is unused.
 */
package o;

import android.view.View;

public final class PromissoryBackClickListener implements View.OnClickListener {
    private PromissoryGuaranteeFragment fragment;

    public PromissoryBackClickListener(PromissoryGuaranteeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PromissoryGuaranteeFragment.goBack(fragment);
    }
}
