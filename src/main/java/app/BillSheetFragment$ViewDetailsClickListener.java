package app;

import android.view.View;

/**
 * For its caller (BillSheetFragment.onViewCreated): the mobile-now card (the current period's bill, its amount): picked for payment (BillSheetFragment.onMobileNowSelected).
 */
final class BillSheetFragment$ViewDetailsClickListener implements View.OnClickListener {
    private final BillSheetFragment fragment;

    BillSheetFragment$ViewDetailsClickListener(BillSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BillSheetFragment.onMobileNowSelected(fragment);
    }
}
