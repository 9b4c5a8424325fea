/*
 * Wraps an AuthCallback, passing cancellation and authentication results on to it, and holds the
 * fingerprint and keyguard services and the Android key store. A caller constructs it through the
 * public constructor and then passes it to initialize. initialize looks up each system service
 * once, caches it in FingerprintHelper's static fields so later instances reuse it, and loads the
 * key store. The static authenticate path needs no instance and hands off to FingerprintHelper.
 */
package common;

import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

public final class FingerprintAuthenticator implements AuthCallback {

    private KeyStore keyStore;
    private KeyguardManager keyguardManager;
    private AuthCallback callback;
    
    private FingerprintManager fingerprintManager;
    private Activity activity;

    /**
     * The byte argument is never read; it only gives the public constructor a signature apart from
     * the private one it delegates to.
     */
    public FingerprintAuthenticator(Activity activity, AuthCallback cb, byte unused) {
        this(activity, cb);
    }

    private FingerprintAuthenticator(Activity activity, AuthCallback cb) {
        this.activity = activity;
        this.callback = cb;
    }

    /**
     * Loads the key store with no input stream, as the Android key store expects, and reports each
     * failure as false after logging it. keyStore must be set first, which initialize does just
     * before calling this.
     */
    private boolean loadKeyStore() {
        try {
            keyStore.load(null);
        } catch (IOException e) {
            ErrorLogger.logError();
            return false;
        } catch (CertificateException e) {
            ErrorLogger.logError();
            return false;
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.logError();
            return false;
        }

        return true;
    }

    @Override
    public final void onCancelled() {
        callback.onCancelled();
    }

    public final static class ActivityHolder {
        public final android.app.Activity activity;

        public ActivityHolder(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Selects ErrorLogger's default, passes the cipher and mode to the delegate, and returns false
     * whatever the delegate returns.
     */
    @Override
    public final boolean onAuthenticated(Cipher decCipher, boolean fingerprint) {
        ErrorLogger.selectDefault();
        callback.onAuthenticated(decCipher, fingerprint);
        return false;
    }

    public static void initialize(FingerprintAuthenticator fingerprintAuthenticator) {
        // Because of the null check, the first initialized instance's activity supplies the
        // service that every later instance shares.
        if (FingerprintHelper.fingerprintManager == null)
            FingerprintHelper.fingerprintManager = (FingerprintManager) fingerprintAuthenticator.activity.getSystemService(Activity.FINGERPRINT_SERVICE);

        fingerprintAuthenticator.fingerprintManager = FingerprintHelper.fingerprintManager;

        if (FingerprintHelper.keyguardManager == null) {
            FingerprintHelper.keyguardManager = (KeyguardManager) fingerprintAuthenticator.activity.getSystemService(Activity.KEYGUARD_SERVICE);

        }
        fingerprintAuthenticator.keyguardManager = FingerprintHelper.keyguardManager;

        fingerprintAuthenticator.keyStore = FingerprintHelper.getKeyStore();
        fingerprintAuthenticator.loadKeyStore();
    }

    // ---- the callers' confirmation of a job by fingerprint (BillPaymentReportActivity, LoanListActivity2, CardServiceListActivity, ...) ----
    /**
     * Opens the job's activation screen as the app's FingerprintHelper.openActivationActivity does (the password
     * confirms the job, without asking for a finger); the callback hears there whether the job may go on.
     */
    public static void authenticate(android.content.Context context, support.TransactionType type,
                                    mobile.banking.interfaces.IFingerPrintServiceCallback callback) {
        FingerprintHelper.openActivationActivity(context, type, callback);
    }
}
