/*
 * Static lookups for one bank. It recognises card numbers whose bin is one of two fixed prefixes
 * and returns a fixed code and display name. The logo and colour come from the CardBank resource
 * lookups keyed on the first prefix, and either returns 0 if its lookup throws.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class CardBankCodes extends CardBank {

    public static boolean isSpecialPan(String pan) {
        String prefix = CardBank.binOf(pan);
        return prefix.equals("639347") || prefix.equals("502229");
    }

    public static String bankCode() {
        return "057";
    }

    public static String bankName() {
        Activity activity = GeneralActivity.currentActivity;
        return "پاسارگاد";
    }

    public static int bankLogo() {
        try {
            // The lookup is keyed on a fixed prefix rather than on any card passed in, so every
            // caller gets the same resource.
            return CardBank.logoResource("639347");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return 0;
        }
    }

    public static int bankColor() {
        try {
            return CardBank.colorResource("639347");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return 0;
        }
    }
}
