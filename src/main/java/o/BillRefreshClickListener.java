/*
 * View click handler that hands each click to the static refresh routine of the fragment given at
 * construction.
 */
package o;

import android.view.View;

public final class BillRefreshClickListener implements View.OnClickListener {
    private BillConfirmFragment fragment;

    public BillRefreshClickListener(BillConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BillConfirmFragment.refresh(fragment);
    }
}
