package o;

import android.content.DialogInterface;

import java.util.ArrayList;

/** For its caller (o.DepositCloseFilterFragment): the status picked in the filter's status list. */
final class StatusSelectionListener implements DialogInterface.OnClickListener {
    private final DepositCloseFilterFragment fragment;
    private final ArrayList items;

    StatusSelectionListener(DepositCloseFilterFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DepositCloseFilterFragment.onStatusSelected(fragment, items, which);
    }
}
