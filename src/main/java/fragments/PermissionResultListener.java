package fragments;

import androidx.activity.result.ActivityResultCallback;

import mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment;

/**
 * For its caller (InquirySayadIDAndSeriesSerialFragment's camera permission request): once the
 * camera may be used, the QR scanner opens.
 */
public final class PermissionResultListener implements ActivityResultCallback<Boolean> {
    private final InquirySayadIDAndSeriesSerialFragment fragment;

    public PermissionResultListener(InquirySayadIDAndSeriesSerialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.launchScanner();
        }
    }
}
