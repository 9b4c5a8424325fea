/*
 * Switches ShareWithPhoneDialog's error area from progress to message: it shows the area, hides
 * the progress bar and shows the text view.
 */
package o;

import android.view.View;

public final class ShowErrorRunnable implements Runnable {

    private ShareWithPhoneDialog spec;
    private String message;

    public ShowErrorRunnable(ShareWithPhoneDialog spec, String message) {
        this.spec = spec;
        this.message = message;
    }

    @Override
    public void run() {

        spec.layoutError.setVisibility(View.VISIBLE);
        // An empty message leaves the text view's existing text in place.
        if(!PhoneValidator.isEmpty(message))
            spec.alertTextView.setText(message);
        try {
            spec.alertProgressBar.setVisibility(View.GONE);
            spec.alertTextView.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }
}
