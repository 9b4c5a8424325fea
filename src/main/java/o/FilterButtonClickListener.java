package o;

import android.view.View;

/** For its caller (o.CloseDepositListFragment): the header's button opens the requests' filter. */
final class FilterButtonClickListener implements View.OnClickListener {
    private final CloseDepositListFragment fragment;

    FilterButtonClickListener(CloseDepositListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CloseDepositListFragment.navigateToFilter(fragment);
    }
}
