/*
 * Relays CountdownSession events to a PasswordDialog: each tick shows the given text on its resend
 * button and disables the button, and onFinish re-enables it.
 */
package o;

import android.content.res.Resources;

final class PasswordDialogCallback implements CountdownSession.Listener {
    private PasswordDialog dialog;

    PasswordDialogCallback(PasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTick(String x) {
        try {
            dialog.receiveSmsButton.setText(x);
            ButtonStyler.disable(dialog.receiveSmsButton);
        } catch (Resources.NotFoundException e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    public final void onFinish() {
        dialog.enableButton();
    }
}
