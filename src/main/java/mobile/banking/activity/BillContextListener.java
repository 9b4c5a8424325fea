package mobile.banking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * For its caller, Hilt_BillActivity: once the screen has a context, it
 * asks the screen for its Hilt component (once only, as the screen's injected flag records).
 */
final class BillContextListener implements OnContextAvailableListener {
    private final Hilt_BillActivity activity;

    BillContextListener(Hilt_BillActivity activity) {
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
