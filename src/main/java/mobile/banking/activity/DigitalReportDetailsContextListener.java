package mobile.banking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * For its caller (Hilt_DigitalReportDetailsActivity): once the screen has
 * its context it is injected, once, through its generated component.
 */
final class DigitalReportDetailsContextListener implements OnContextAvailableListener {
    private final Hilt_DigitalReportDetailsActivity activity;

    DigitalReportDetailsContextListener(Hilt_DigitalReportDetailsActivity activity) {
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
