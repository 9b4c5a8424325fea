package o;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import support.PostLoginConfigCache;

/**
 * For its callers (PhoneCallDialer, ConfigResponseHandler): the charge amounts
 * that the post-login config offers per operator, PIN (charge card) and direct (top-up) lists, as
 * text. reload() drops the cached config so that the next read takes the newly stored one.
 */
public final class OperatorConfig {
    public static final OperatorConfig INSTANCE = new OperatorConfig();

    private OperatorConfig() {
    }

    public static void reload() {
        PostLoginConfigCache.setCachedConfig(null);
        PostLoginConfigCache.Companion.getConfig();
    }

    private static PostLoginConfigResponse config() {
        return PostLoginConfigCache.Companion.getConfig();
    }

    private static List<String> asText(List<Integer> amounts) {
        List<String> result = new ArrayList<>();
        if (amounts != null) {
            for (Integer amount : amounts) {
                if (amount != null) {
                    result.add(String.valueOf(amount));
                }
            }
        }
        return result;
    }

    public static List<String> getMciPinCharges() {
        PostLoginConfigResponse c = config();
        return asText(c == null ? null : c.chargeCardMci);
    }

    public static List<String> getIrancellPinCharges() {
        PostLoginConfigResponse c = config();
        return asText(c == null ? null : c.chargeCardIrancell);
    }

    public static List<String> getRightelPinCharges() {
        PostLoginConfigResponse c = config();
        return asText(c == null ? null : c.chargeCardRightel);
    }

    public static List<String> getTaliaPinCharges() {
        PostLoginConfigResponse c = config();
        return asText(c == null ? null : c.chargeCardTalia);
    }

    public static List<String> getMciDirectCharges() {
        PostLoginConfigResponse c = config();
        return asText(c == null ? null : c.chargeTopupMci);
    }

    public static List<String> getIrancellDirectCharges() {
        PostLoginConfigResponse c = config();
        return asText(c == null ? null : c.chargeTopupIrancell);
    }

    public static List<String> getRightelDirectCharges() {
        PostLoginConfigResponse c = config();
        return asText(c == null ? null : c.chargeTopupRightel);
    }

    public static List<String> getTaliaDirectCharges() {
        PostLoginConfigResponse c = config();
        return asText(c == null ? null : c.chargeTopupTalia);
    }
}
