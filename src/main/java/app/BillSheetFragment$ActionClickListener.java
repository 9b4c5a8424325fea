package app;

import android.view.View;

/**
 * For its caller (BillSheetFragment.onViewCreated): the mobile card's try-again button (shown when its inquiry failed): the inquiry of the end-of-period bill is asked again (BillSheetFragment.retryMobileInquiry).
 */
final class BillSheetFragment$ActionClickListener implements View.OnClickListener {
    private final BillSheetFragment fragment;

    BillSheetFragment$ActionClickListener(BillSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BillSheetFragment.retryMobileInquiry(fragment);
    }
}
