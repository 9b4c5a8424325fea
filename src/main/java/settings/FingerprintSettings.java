package settings;

import java.util.HashMap;
import java.util.Map;

import mobile.banking.util.PrefUtil;
import support.TransactionType;

/**
 * Written for the build from its callers (FingerprintSettingActivity, FingerprintLoginWithActivationItemActivity):
 * one user's fingerprint settings: which transactions the fingerprint confirms, and whether the fingerprint
 * is the default login. get(user) gives the user's settings (one object a user, read from the app's
 * preferences once); changes on it are kept by save(user).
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

    private static final Map<String, FingerprintSettings> users = new HashMap<>();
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

    private static String key(String user, String name) {
        return "fingerprint_tx_" + user + "_" + name;
    }

    public static synchronized FingerprintSettings get(String user) {
        FingerprintSettings settings = users.get(user);
        if (settings == null) {
            settings = new FingerprintSettings();
            boolean[] v = new boolean[NAMES.length];
            for (int i = 0; i < NAMES.length; i++) {
                v[i] = PrefUtil.getBoolean(key(user, NAMES[i]));
            }
            settings.set(v);
            users.put(user, settings);
        }
        return settings;
    }

    public static synchronized void save(String user) {
        boolean[] v = get(user).values();
        for (int i = 0; i < NAMES.length; i++) {
            PrefUtil.putBoolean(key(user, NAMES[i]), v[i]);
        }
    }

    /** Whether the user's settings have the fingerprint confirm transactions of that kind. */
    public boolean isEnabled(TransactionType type) {
        switch (type) {
            case TransferDeposit: return transferDeposit;
            case TransferSheba: return transferSheba;
            case PayInstalment: return payInstalment;
            case BillPayment: return billPayment;
            case ChargeCard: return chargeCard;
            case TransferCard: return transferCard;
            case DepositBillPayment: return depositBillPayment;
            case ChargeDeposit: return chargeDeposit;
            case DepositToDigital: return depositToDigital;
            case TransferFromDigital: return transferFromDigital;
            default: return false;
        }
    }
}
