package settings;

import java.util.HashMap;
import java.util.Map;

import mobile.banking.util.PrefUtil;
import support.TransactionType;

/**
 * For its callers (FingerprintSettingActivity, FingerprintLoginWithActivationItemActivity):
 * the fingerprint settings of a login mode (card login or user-name login): which transactions the
 * fingerprint confirms, and whether the fingerprint is the default login. get(mode) gives the mode's
 * settings (one object a mode, read from the app's preferences once); changes on it are kept by save(mode).
 */
public final class FingerprintSettings {
    public boolean transferDeposit;
    public boolean transferSheba;
    public boolean payInstalment;
    public boolean billPayment;
    public boolean chargeCard;
    public boolean transferCard;
    public boolean depositBillPayment;
    public boolean chargeDeposit;
    public boolean depositToDigital;
    public boolean transferFromDigital;
    public boolean defaultLogin;

    private static final Map<Boolean, FingerprintSettings> users = new HashMap<>();
    private static final String[] NAMES = {"transferDeposit", "transferSheba", "payInstalment", "billPayment", "chargeCard",
            "transferCard", "depositBillPayment", "chargeDeposit", "depositToDigital", "transferFromDigital", "defaultLogin"};

    private boolean[] values() {
        return new boolean[]{transferDeposit, transferSheba, payInstalment, billPayment, chargeCard, transferCard,
                depositBillPayment, chargeDeposit, depositToDigital, transferFromDigital, defaultLogin};
    }

    private void set(boolean[] v) {
        transferDeposit = v[0];
        transferSheba = v[1];
        payInstalment = v[2];
        billPayment = v[3];
        chargeCard = v[4];
        transferCard = v[5];
        depositBillPayment = v[6];
        chargeDeposit = v[7];
        depositToDigital = v[8];
        transferFromDigital = v[9];
        defaultLogin = v[10];
    }

    private static String key(boolean cardLogin, String name) {
        return "fingerprint_tx_" + (cardLogin ? "card_" : "user_") + name;
    }

    public static synchronized FingerprintSettings get(boolean cardLogin) {
        FingerprintSettings settings = users.get(cardLogin);
        if (settings == null) {
            settings = new FingerprintSettings();
            boolean[] v = new boolean[NAMES.length];
            for (int i = 0; i < NAMES.length; i++) {
                v[i] = PrefUtil.getBoolean(key(cardLogin, NAMES[i]));
            }
            settings.set(v);
            users.put(cardLogin, settings);
        }
        return settings;
    }

    public static synchronized void save(boolean cardLogin) {
        boolean[] v = get(cardLogin).values();
        for (int i = 0; i < NAMES.length; i++) {
            PrefUtil.putBoolean(key(cardLogin, NAMES[i]), v[i]);
        }
    }

    /** The callers' check whether the job must first be confirmed on the activation screen (FingerprintHelper.openActivationActivity):
     *  common.FingerprintSettingsChecker.isFingerprintEnabledFor, the app's own check (a login by finger whose user
     *  has not yet allowed the finger for that kind of job, for good or for the session). */
    public boolean isEnabled(TransactionType type) {
        return common.FingerprintSettingsChecker.isFingerprintEnabledFor(type);
    }
}
