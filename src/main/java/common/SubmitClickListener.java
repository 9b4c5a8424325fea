package common;

import android.view.View;

import mobile.banking.activity.SayadRequestActivity;

/**
 * For its caller, SayadRequestActivity: the form's submit button; the
 * screen's view model checks the input and, when it passes, sends the request (a failed check posts
 * its message to the view model's errorMessage).
 */
public final class SubmitClickListener implements View.OnClickListener {
    private final SayadRequestActivity activity;

    public SubmitClickListener(SayadRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitRequest();
    }
}
