package mobile.banking.util;

import common.BankCardUtil;

/**
 * For its callers (CardListNewActivity, ConvertCardShebaDepositActivity,
 * CreditCardRequestSelectActivity, CardRecyclerAdapter, the loan-deposit and cheque select lists): the
 * app's own bank (its card prefixes 502229 and 639347) and the card-number checks the card screens make.
 */
public final class AppUtils {
    /** The prefix under which common.BankCardUtil knows the app's bank. */
    private static final String OWN_BIN = "502229";

    private AppUtils() {
    }

    public static String getBankName() {
        return BankCardUtil.getBankName(OWN_BIN);
    }

    public static int getBankLogoResource() {
        return BankCardUtil.getBankLogo(OWN_BIN);
    }

    /** The icon of a row that stands for one of the app's own deposits (the loan deposits). */
    public static int getIcon() {
        return getBankLogoResource();
    }

    /** The icon of a row without a bank of its own (the issued cheques). */
    public static int getDefaultIcon() {
        return getBankLogoResource();
    }

    /** Whether the card was issued by the app's bank. */
    public static boolean isBankCard(String cardNumber) {
        String prefix = BankCardUtil.getCardPrefix(cardNumber);
        return prefix.equals("502229") || prefix.equals("639347");
    }

    /** Whether the card's bank is one that the app knows (its widget and logo can be shown). */
    public static boolean isCardSupported(String cardNumber) {
        return BankCardUtil.hasBank(cardNumber);
    }

    /** A card number is 16 digits (dashes, dots and spaces aside) that pass the Luhn check. */
    public static boolean isCardNumberValid(String cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        String digits = cardNumber.replaceAll("[-. ]", "");
        if (!digits.matches("\\d{16}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int digit = digits.charAt(i) - '0';
            if (i % 2 == 0) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
