package mobile.banking.activity;

import androidx.lifecycle.Observer;

/**
 * For its caller (GenerateQRCodeForLoansActivity, which observes its view model's
 * loading state): shows the screen's progress dialog while loading is true and dismisses it when it turns
 * false. kind is the progress kind the screen asks for; the base screen has the one progress dialog (id 0).
 */
public final class LoadingObserver implements Observer<Boolean> {
    private final GeneralActivity activity;
    public final int kind;

    public LoadingObserver(GeneralActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            activity.showDialog(0);
        } else {
            activity.dismissProgress(false);
        }
    }
}
