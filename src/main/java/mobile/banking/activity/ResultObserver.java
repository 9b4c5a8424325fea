package mobile.banking.activity;

import androidx.lifecycle.Observer;

/**
 * For its caller, SayadBaseActivity: the Sayad view models post the
 * failure text of a request (and of their input check) to their errorMessage; a non-empty text is
 * shown in the screen's error dialog.
 */
final class ResultObserver implements Observer<Object> {
    private final GeneralActivity activity;
    /** The caller's number of this observer (3: the Sayad request's failure). */
    private final int kind;

    ResultObserver(GeneralActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof String && ((String) value).length() > 0) {
            activity.showError((String) value);
        }
    }
}
