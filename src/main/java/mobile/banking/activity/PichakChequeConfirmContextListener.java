package mobile.banking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * For its caller, Hilt_PichakChequeConfirmActivity: once the screen has a context, it
 * asks the screen for its Hilt component (once only, as the screen's injected flag records).
 */
final class PichakChequeConfirmContextListener implements OnContextAvailableListener {
    private final Hilt_PichakChequeConfirmActivity activity;

    PichakChequeConfirmContextListener(Hilt_PichakChequeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
