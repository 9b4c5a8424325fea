package o;

import android.content.DialogInterface;

import java.util.ArrayList;

/** For its caller (o.DepositCloseFilterFragment): the gateway picked in the filter's gateway list. */
final class GatewaySelectionListener implements DialogInterface.OnClickListener {
    private final DepositCloseFilterFragment fragment;
    private final ArrayList items;

    GatewaySelectionListener(DepositCloseFilterFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DepositCloseFilterFragment.onGatewaySelected(fragment, items, which);
    }
}
