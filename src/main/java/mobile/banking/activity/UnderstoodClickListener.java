package mobile.banking.activity;

import android.content.DialogInterface;

import mobile.banking.util.PrefUtil;

/**
 * For its caller (MyDigitalCertificateFragment's first-time notice, its "understood" button):
 * the notice is read, so it is not shown again on the next visit.
 */
public final class UnderstoodClickListener implements DialogInterface.OnClickListener {
    public static final UnderstoodClickListener INSTANCE = new UnderstoodClickListener();

    private UnderstoodClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PrefUtil.putBoolean("showDigitalCertificateForFirstTime", true);
        dialog.dismiss();
    }
}
