package o;

import android.view.View;

/**
 * Every click is forwarded to RetryHandler.retry with the stored handler; the clicked view is
 * ignored. Made with PromissoryListFragment, a click reloads that list (onStateViewClick).
 */
public final class RetryClickListener implements View.OnClickListener {
    private RetryHandler handler;

    public RetryClickListener(RetryHandler handler) {
        this.handler = handler;
    }

    private PromissoryListFragment listFragment;

    public RetryClickListener(PromissoryListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.listFragment != null) {
            PromissoryListFragment.onStateViewClick(this.listFragment);
            return;
        }
        try {
            this.handler.retry();
        } catch (MaxRetryExceededException e) {
            e.getMessage();
        }
    }
}
