package o;

import android.content.DialogInterface;

import mobile.banking.rest.entity.DepositCloseResponseModel;

/** For its caller (o.CloseDepositListFragment.showCancelDialog): confirming cancels the request. */
final class CancelRequestConfirmListener implements DialogInterface.OnClickListener {
    private final CloseDepositListFragment fragment;
    private final DepositCloseResponseModel request;

    CancelRequestConfirmListener(CloseDepositListFragment fragment, DepositCloseResponseModel request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CloseDepositListFragment.cancelRequest(fragment, request);
    }
}
