package o;

/**
 * For its callers (EntityMainListSearchActivity, o.CardNumberHelper): a
 * card number as the lists show it, its digits in groups of four joined by dashes, and the logo of
 * the card's bank (common.BankCardUtil, from the card's prefix).
 */
public final class CardNumberFormatter {

    private CardNumberFormatter() {
    }

    /** "6037991234567890" (or with other separators) gives "6037-9912-3456-7890"; null gives "". */
    public static String format(String cardNumber) {
        return support.DashFormatter.format(cardNumber == null ? null : cardNumber.replaceAll("\\D+", ""));
    }

    public static String formatCardNumber(String cardNumber) {
        return format(cardNumber);
    }

    /** The logo resource of the card's bank (0 for a null number). */
    public static int bankIdOf(String cardNumber) {
        return common.BankCardUtil.getBankLogo(cardNumber);
    }
}
