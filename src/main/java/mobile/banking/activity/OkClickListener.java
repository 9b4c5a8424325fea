package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * For its caller (a dialog's OK button, with the screen and its number):
 * 6: the success dialog of mobile.banking.fragment.VerifyChangeMobileNumberFragment (the new mobile number kept):
 * its close button restarts the app as the built code step's does (o.VerifyNewMobileNumberFragment.restartApp).
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    private final Object owner;
    private final int kind;

    public OkClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 6) {
            o.VerifyNewMobileNumberFragment.restartApp((androidx.fragment.app.Fragment) owner);
            return;
        }
        throw new IllegalArgumentException("no OK listener " + kind);
    }
}
