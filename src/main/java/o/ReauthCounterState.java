/*
 * Carries user, channel, branch, terminal, account, card, mobile and biometric values. It turns
 * them into one '#'-separated key after the parent's part, adding a 0 or 1 read from the app's
 * shared preferences and the device id.
 */
package o;

import mobile.banking.application.MobileApplication;

public class ReauthCounterState extends EncodedPayloadBuilder {
    public boolean biometricEnabled;
    public String channel;
    public String userId;
    public String branch;
    public String terminal;
    public String accountNumber;
    public String cardNumber;
    public String mobileNumber;

    public ReauthCounterState() {
        setMaxAttempts(63);
    }

    @Override
    protected final boolean isEnabled() {
        return true;
    }

    @Override
    public String getPrefix() {
        return "40$";
    }

    @Override
    protected final String buildKey() {
        String head = super.buildKey() +
                "#" +
                userId +
                "#";
        // %S upper-cases the identifier before it is built into the preference key.
        String reauthKey = String.format("reauthentication_needed_for_%S", PanChangeKeys.userIdentifier);
        // the shared preferences are opened once and cached
        if (PreferenceCache.preferences == null) {
            PreferenceCache.preferences = MobileApplication.getContext()
                    .getSharedPreferences("mb_pref_name", 0);
        }
        // Null fields appear as the text "null" because string concatenation keeps them. Booleans
        // are written as "1" or "0", so a key looks like head + "0#" + channel + ... + "#1".
        return head +
                (PreferenceCache.preferences.getBoolean(reauthKey, false) ? "1" : "0") +
                "#" +
                channel +
                "#" +
                branch +
                "#" +
                terminal +
                "#" +
                DeviceInfo.getDeviceId() +
                "#" +
                accountNumber +
                "#" +
                cardNumber +
                "#" +
                mobileNumber +
                "#" +
                (biometricEnabled ? "1" : "0");
    }
}
