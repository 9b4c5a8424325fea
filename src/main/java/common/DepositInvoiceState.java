/*
 * Holds one deposit invoice list response in a static field shared by the whole process, reads a
 * feature flag, and checks user text for forbidden characters. The setter and getter pass the
 * response between callers: the getter returns null until the setter is first called, then
 * whatever was last set.
 */
package common;

import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity;
import mobile.banking.util.FeatureFlags;

public final class DepositInvoiceState {
    public static final DepositInvoiceState INSTANCE = new DepositInvoiceState();
    private static DepositInvoiceListResponseDomainEntity depositInvoiceListResponse;


    private DepositInvoiceState() {
    }

    public static void setDepositInvoiceListResponse(DepositInvoiceListResponseDomainEntity depositInvoiceListResponse) {
        DepositInvoiceState.depositInvoiceListResponse = depositInvoiceListResponse;
    }

    public static DepositInvoiceListResponseDomainEntity getDepositInvoiceListResponse() {
        return depositInvoiceListResponse;
    }

    public static boolean isEnabled() {
        return FeatureFlags.enabled;
    }

    // Valid text has no special characters, double quotes or backslashes; null counts as valid.
    public static boolean isValidText(String str) {
        // The regex matches if any of € & + = @ $ # < > ; ' double quote / backslash or hyphen
        // appears anywhere in the text; the two indexOf checks then look again for the double
        // quote and the backslash.
        boolean hasSpecialChar = str != null && new kotlin.text.Regex(".*[€&+=@$#<>;'\"/\\\\\\-].*").toPattern().matcher(str).find();
        if (!hasSpecialChar) {
            boolean hasQuote = str != null && kotlin.text.StringsKt.indexOf(str, '"', 0, false) >= 0;
            if (!hasQuote) {
                boolean hasBackslash = str != null && kotlin.text.StringsKt.indexOf(str, '\\', 0, false) >= 0;
                if (!hasBackslash) {
                    return true;
                }
            }
        }
        return false;
    }
}
