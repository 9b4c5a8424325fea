package app;

import android.view.View;

/**
 * For its caller (BillSheetFragment.onViewCreated): the mobile card (the end-of-period bill, its amount): picked for payment (BillSheetFragment.onMobileSelected).
 */
final class BillSheetFragment$CloseClickListener implements View.OnClickListener {
    private final BillSheetFragment fragment;

    BillSheetFragment$CloseClickListener(BillSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BillSheetFragment.onMobileSelected(fragment);
    }
}
