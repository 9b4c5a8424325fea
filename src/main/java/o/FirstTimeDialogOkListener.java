package o;

import android.content.DialogInterface;

/**
 * For its caller (o.CloseDepositListFragment): the introduction dialog's button marks it seen
 * and opens the closing request form.
 */
final class FirstTimeDialogOkListener implements DialogInterface.OnClickListener {
    private final CloseDepositListFragment fragment;

    FirstTimeDialogOkListener(CloseDepositListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CloseDepositListFragment.markFirstTimeAndNavigate(fragment);
    }
}
