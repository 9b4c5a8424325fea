package util;

/**
 * For its caller (CardReportActivity's report panel): the transaction number a
 * report shows is the record's transaction number (CardTransactionReport.getTransactionNumber) without its
 * prefix up to the first dash (as DepositReportActivity shows its report id); a number without a dash is shown
 * whole, null as empty.
 */
public final class TransactionNumberFormatter {
    public static final TransactionNumberFormatter instance = new TransactionNumberFormatter();

    private TransactionNumberFormatter() {
    }

    public static String format(String number) {
        if (number == null) {
            return "";
        }
        int index = number.indexOf('-');
        return index == -1 ? number : number.substring(index + 1);
    }
}
