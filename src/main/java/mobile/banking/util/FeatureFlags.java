package mobile.banking.util;


import mobile.banking.request.GetChequeBookListRequest;
import o.ChequeUtils;
import o.DateHelper;

/**
 * For its callers (the cheque menu, the Sayad report menu, the cheque book list, the reminder
 * list, the deposit-closing detail): the switches that decide which cheque rows show, each on unless
 * turned off (no source of these switches is in the tree), and the actions of the rows that open no
 * screen of their own.
 */
public final class FeatureFlags {

    public static boolean sayadEnabled = true;
    public static boolean digitalChequeEnabled = true;
    public static boolean reminderEnabled = true;
    public static boolean chequeBookRegisterEnabled = true;
    public static boolean registerAmountEnabled = true;

    private FeatureFlags() {
    }

    public static boolean isSayadEnabled() {
        return sayadEnabled;
    }

    public static boolean isDigitalChequeEnabled() {
        return digitalChequeEnabled;
    }

    public static boolean isReminderEnabled() {
        return reminderEnabled;
    }

    public static boolean isChequeBookRegisterEnabled() {
        return chequeBookRegisterEnabled;
    }

    public static boolean isRegisterAmountEnabled() {
        return registerAmountEnabled;
    }

    /** The bank-kept reminder list's filter state ("false": not filtered; its remove-filter button), as o.MarqueeSpacing$Companion sets it from the search's mark. */
    public static void setState(String state) {
        mobile.banking.activity.ChequeReminderListMBSActivity.isFiltered = Boolean.parseBoolean(state);
    }

    /** The name of the bank branch with this code (empty when unknown). */
    public static String getBranchName(String code) {
        return ChequeUtils.getBranchTitle(code);
    }

    /** Asks for the customer's cheque books of the last year, all systems and states; the answer is broadcast as "actionReceivedChequeBookList". */
    public static void openChequeBookRegister() {
        new GetChequeBookListRequest(DateHelper.getDateWithOffset(-365), DateHelper.getDateWithOffset(0), "-1", "-1").send();
    }

    /** The cheque book list asked again (the list screen's refresh). */
    public static void refresh() {
        openChequeBookRegister();
    }

    /** Asks the bank for the cheque reminders of the account (null: all the customer's) due from yesterday to a year on; the answer opens their list (o.ChequeUtils.cancelCheque). */
    public static void resetReminders(String accountNumber) {
        ChequeUtils.cancelCheque(accountNumber);
    }

    // ---- the deposit statement's switch (common.DepositInvoiceState.isEnabled), on unless turned off as the others ----
    public static boolean enabled = true;
}
