package fingerprint;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

/**
 * For its callers (LoginActivity, CardPasswordActivity): the fingerprint prompt.
 * While it shows, the sensor is asked to authenticate the caller's CryptoObject; the unlocked cipher
 * goes to the FingerprintAuthCallback, and a cancel is reported to it.
 */
public class FingerprintDialog extends DialogFragment {
    public FingerprintManager.CryptoObject cryptoObject;
    /** The prompt is part of switching fingerprint login on (passed on to the callback). */
    public boolean enrollMode;
    /** The prompt logs in. */
    public boolean loginMode;
    /** A "use password" button. */
    public boolean showNegativeButton = true;
    /** A cancel button. */
    public boolean showCancelButton = true;

    private FingerprintAuthCallback callback;
    private CancellationSignal cancellationSignal;
    private String status;

    public static FingerprintDialog newInstance(FingerprintAuthCallback callback) {
        FingerprintDialog dialog = new FingerprintDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(loginMode ? "Fingerprint login" : "Fingerprint")
                .setMessage("Touch the fingerprint sensor");
        if (showCancelButton) {
            builder.setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel());
        }
        if (showNegativeButton) {
            builder.setNeutralButton("Password", (d, which) -> d.cancel());
        }
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        stopListening();
        if (callback != null) {
            callback.onFingerprintCancel();
        }
    }

    private void startListening() {
        Context context = getActivity();
        if (context == null || cryptoObject == null || !FingerprintHelper.hasFingerprints(context)) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        FingerprintHelper.fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                cancellationSignal = null;
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onFingerprintAuthenticated(result.getCryptoObject().getCipher(), enrollMode);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                showStatus("Fingerprint not recognised; try again");
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                showStatus(helpString);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    showStatus(errString);
                }
            }
        }, null);
    }

    private void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void showStatus(CharSequence text) {
        status = text == null ? null : text.toString();
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog && status != null) {
            ((AlertDialog) dialog).setMessage(status);
        }
    }
}
