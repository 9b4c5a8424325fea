/*
 * Click listener that calls PromissoryGuaranteeRegisterFragment.handleClick with the fragment
 * given at construction on each click; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class ViewModelClickListener implements View.OnClickListener {

    private PromissoryGuaranteeRegisterFragment fragment;

    public ViewModelClickListener(PromissoryGuaranteeRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PromissoryGuaranteeRegisterFragment.handleClick(this.fragment);
    }
}
