package app;

import android.view.View;

/**
 * For its caller (BillSheetFragment.onViewCreated): the mobile-now card's try-again button (shown when its inquiry failed): the inquiry of the current period is asked again (BillSheetFragment.retryMobileNowInquiry).
 */
final class BillSheetFragment$RetryClickListener implements View.OnClickListener {
    private final BillSheetFragment fragment;

    BillSheetFragment$RetryClickListener(BillSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BillSheetFragment.retryMobileNowInquiry(fragment);
    }
}
