package mobile.banking.activity;

import android.view.View;

/**
 * For its caller (a renamer's name: the screens' toolbar icons, with the number of the action
 * they stand for). 23: MyDigitalCertificateFragment's info icon shows the certificate's notice again.
 */
public final class ToolbarIconClickListener implements View.OnClickListener {
    private final Object host;
    private final int action;

    public ToolbarIconClickListener(Object host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 23 && host instanceof mobile.banking.fragment.MyDigitalCertificateFragment) {
            ((mobile.banking.fragment.MyDigitalCertificateFragment) host).showInfoDialog();
            return;
        }
        throw new IllegalStateException("no toolbar action " + action + " for " + host.getClass().getName());
    }
}
