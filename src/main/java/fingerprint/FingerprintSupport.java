package fingerprint;

import android.os.Build;

import entity.FingerprintSettings;
import mobile.banking.application.MobileApplication;

/**
 * For its callers (LoginActivity, CardPasswordActivity): whether fingerprint
 * login can be offered for a login mode: the OS has the fingerprint API, the device has a sensor and
 * a credential of that mode (card login or username login) was stored when fingerprint login was
 * switched on.
 */
public final class FingerprintSupport {
    private FingerprintSupport() {
    }

    public static boolean isAvailable(boolean cardLogin) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (!FingerprintHelper.isHardwareDetected(MobileApplication.getInstance())) {
            return false;
        }
        return FingerprintSettings.get(cardLogin).hasCredentials();
    }

    /** ServicesActivity's check: fingerprint login was switched on for the mode. */
    public static boolean isActivated(boolean cardLogin) {
        return FingerprintSettings.get(cardLogin).enabled;
    }
}
