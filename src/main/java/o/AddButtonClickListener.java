package o;

import android.view.View;

/** For its caller (o.CloseDepositListFragment): the list's add button asks for a new closing. */
final class AddButtonClickListener implements View.OnClickListener {
    private final CloseDepositListFragment fragment;

    AddButtonClickListener(CloseDepositListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CloseDepositListFragment.onAddDepositClick(fragment);
    }
}
