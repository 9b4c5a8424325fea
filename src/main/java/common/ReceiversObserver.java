package common;

import androidx.lifecycle.Observer;

import mobile.banking.activity.SayadLevel3Activity;

/**
 * For its caller (SayadLevel3Activity, the view model's receiver inquiry failure
 * text): the search is set back (onSearchReset) and a non-empty failure text is shown.
 */
public final class ReceiversObserver implements Observer<String> {
    private final SayadLevel3Activity activity;

    public ReceiversObserver(SayadLevel3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        activity.onSearchReset();
        if (message != null && message.length() > 0) {
            activity.showError(message);
        }
    }
}
