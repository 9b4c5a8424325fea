package o;

import android.view.View;

/**
 * Every click is forwarded to RetryHandler.retry with the stored handler; the clicked view is
 * ignored.
 */
public final class RetryClickListener implements View.OnClickListener {
    private RetryHandler handler;

    public RetryClickListener(RetryHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.handler.retry();
        } catch (MaxRetryExceededException e) {
            e.getMessage();
        }
    }
}
