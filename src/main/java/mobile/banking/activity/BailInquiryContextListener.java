package mobile.banking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * For its caller, Hilt_BailInquiryActivity: once the screen has a context, it
 * asks the screen for its Hilt component (once only, as the screen's injected flag records).
 */
final class BailInquiryContextListener implements OnContextAvailableListener {
    private final Hilt_BailInquiryActivity activity;

    BailInquiryContextListener(Hilt_BailInquiryActivity activity) {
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
