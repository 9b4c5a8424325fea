/*
 * Response handler that reports a fixed success message for a submitted request. It asks for no
 * follow-up and leaves the installment report unchanged.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class RequestSuccessMessage extends SimpleResponseHandler {
    public RequestSuccessMessage(final int n, final byte[] array, final RequestSender.ResponseListener listener) {
        super(n, array, listener);
    }

    @Override
    protected final String getSuccessMessage() {
        final Activity activity = GeneralActivity.currentActivity;
        return "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f";
    }

    @Override
    protected final boolean requiresFollowUp() {
        return false;
    }

    @Override
    protected final void applyReport(final InstallmentReport installmentReport) {
    }
}
