package mobile.banking.util;

import android.content.Context;

/**
 * For its caller (TransferCeilingOfflineDetailRequestActivity): the labels of a
 * transfer ceiling request's fields, as o.CeilingTransferRuleDescription words them for a rule: the
 * destination ("EVERYTHINGS" is all deposits), the period (1 daily, 7 weekly, 30 monthly) and the kind of
 * limit (1 floor, 2 ceiling); any other code is "unknown".
 */
public final class FormatUtils {
    private static final String UNKNOWN = "\u0646\u0627\u0645\u0634\u062e\u0635";

    private FormatUtils() {
    }

    public static String formatDestination(Context context, String destDepositNumber, int transferKind) {
        if (destDepositNumber == null) {
            return UNKNOWN;
        }
        return destDepositNumber.equals("EVERYTHINGS") ? "\u062a\u0645\u0627\u0645 \u0633\u067e\u0631\u062f\u0647\u200c\u0647\u0627" : destDepositNumber;
    }

    public static String formatPeriod(Context context, int periodKind) {
        switch (periodKind) {
            case 1:
                return "\u0631\u0648\u0632\u0627\u0646\u0647";
            case 7:
                return "\u0647\u0641\u062a\u06af\u06cc";
            case 30:
                return "\u0645\u0627\u0647\u0627\u0646\u0647";
            default:
                return UNKNOWN;
        }
    }

    public static String formatLimitationType(Context context, int limitationType) {
        switch (limitationType) {
            case 1:
                return "\u06a9\u0641";
            case 2:
                return "\u0633\u0642\u0641";
            default:
                return UNKNOWN;
        }
    }
}
