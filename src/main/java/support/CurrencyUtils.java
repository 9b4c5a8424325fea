package support;

import mob.banking.android.R;

/**
 * For its callers (mobile.banking.entity.Deposit, DepositTransactionActivity):
 * a deposit's currency by its numeric ISO code as the server sends it ("364" is the rial; a
 * trailing "M" marks the exchange-market form of a code, e.g. "840M").
 */
public final class CurrencyUtils {
    private CurrencyUtils() {
    }

    /** The numeric code without the exchange-market mark; null, blank or unparsable give -1. */
    static int code(String currency) {
        if (currency == null) return -1;
        String s = currency.trim();
        if (s.endsWith("M")) s = s.substring(0, s.length() - 1);
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A missing or unparsable code counts as rial (the app's default currency). */
    public static boolean isRial(String currency) {
        int code = code(currency);
        return code == -1 || code == 364;
    }

    /** The list icon: the rial sign for rial, the generic currency sign for any other code. */
    public static int getImage(String currency) {
        return isRial(currency) ? R.drawable.green_rial : R.drawable.currency;
    }

    /** The screen's currency icon, as getImage (always a drawable, so above 0). */
    public static int getCurrencyIcon(String currency) {
        return getImage(currency);
    }

    /** The Persian name of the currency, with " مبادله‌ای" for the exchange-market form; unknown codes give "". */
    public static String getName(String currency) {
        String name;
        switch (code(currency)) {
            case -1:
            case 364: name = "ریال"; break;
            case 124: name = "دلار کانادا"; break;
            case 156: name = "یوان چین"; break;
            case 356: name = "روپیه هند"; break;
            case 392: name = "ین ژاپن"; break;
            case 410: name = "وون کره"; break;
            case 512: name = "ریال عمان"; break;
            case 634: name = "ریال قطر"; break;
            case 643: name = "روبل روسیه"; break;
            case 756: name = "فرانک سوییس"; break;
            case 784: name = "درهم امارات"; break;
            case 792: name = "لیر ترکیه"; break;
            case 826: name = "پوند"; break;
            case 840: name = "دلار آمریکا"; break;
            case 978: name = "یورو"; break;
            default: name = ""; break;
        }
        if (currency != null && currency.trim().endsWith("M") && !name.isEmpty()) {
            name += " مبادله‌ای";
        }
        return name;
    }
}
