package appcontext;

import fingerprint.FingerprintHelper;

/**
 * For its callers (FingerprintBaseActivity, FingerprintFirstActivationActivity:
 * getKeyAlias(AppUtil.isSecondaryProfile())): the key store alias of the fingerprint key of a login mode.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static String getKeyAlias(boolean cardLogin) {
        return FingerprintHelper.keyAlias(cardLogin);
    }
}
