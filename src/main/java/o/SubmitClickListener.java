package o;

import android.view.View;

/**
 * Opens the deposit picker for the held register fragment.
 */
public final class SubmitClickListener implements View.OnClickListener {
    private PromissoryGuaranteeRegisterFragment fragment;

    public SubmitClickListener(PromissoryGuaranteeRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PromissoryGuaranteeRegisterFragment.openDepositSelect(fragment);
    }
}
