package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * For its caller (AbstractReportActivity.showNullDepositError): button listeners
 * of the screens' alerts.
 */
public final class DialogListeners {
    /** OK of the alert that a report screen has no report to show: closes that screen. */
    public static final DialogInterface.OnClickListener nullReportOk = (dialog, which) -> {
        if (GeneralActivity.currentActivity != null) {
            GeneralActivity.currentActivity.finish();
        }
    };

    private DialogListeners() {
    }
}
