package app;

import android.view.View;

/**
 * Forwards every click to the static BillConfirmFragment.handleConfirmClick with the fragment
 * stored at construction.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private BillConfirmFragment fragment;

    public ConfirmClickListener(BillConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BillConfirmFragment.handleConfirmClick(fragment);
    }
}
