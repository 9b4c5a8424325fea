/*
 * Maps a currency code and a sign flag to a drawable resource. Rial currencies get the green or
 * red rial icon, and any other currency gets the green or red other-currency icon.
 */
package o;

public final class CurrencyIconResolver {
    public static final CurrencyIconResolver INSTANCE = new CurrencyIconResolver();

    private CurrencyIconResolver() {
    }

    /**
     * The match is case-sensitive because the ignore-case flag is false. So "IRR" and "364" pick
     * the rial icons, but "irr" falls through to the other-currency icons.
     */
    public static int getCurrencyIcon(String currency, boolean isPositive) {
        boolean isRial;
        try {
            // a missing currency is treated as rial
            if (!ViewHelper.isValid(currency)) {
                isRial = true;
            } else if (kotlin.text.StringsKt.equals(currency, "IRR", false)) {
                isRial = true;
            } else {
                isRial = kotlin.text.StringsKt.equals(currency, "364", false);
            }
            if (isRial) {
                return isPositive ? mob.banking.android.R.drawable.green_rial : mob.banking.android.R.drawable.red_rial;
            }
            return isPositive ? mob.banking.android.R.drawable.other_currency_green : mob.banking.android.R.drawable.other_currency_red;
        } catch (Exception e) {
            e.getMessage();
            common.ErrorLogger.report();
            return mob.banking.android.R.drawable.green_rial;
        }
    }
}
