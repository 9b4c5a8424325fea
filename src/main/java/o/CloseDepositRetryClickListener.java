package o;

import android.view.View;

/**
 * For its caller (o.CloseDepositListFragment, which names it RetryClickListener, a name that
 * o.RetryClickListener of the request retry policy holds): a tap on the list's try-again view loads the list again.
 */
final class CloseDepositRetryClickListener implements View.OnClickListener {
    private final CloseDepositListFragment fragment;

    CloseDepositRetryClickListener(CloseDepositListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CloseDepositListFragment.retryLoad(fragment);
    }
}
