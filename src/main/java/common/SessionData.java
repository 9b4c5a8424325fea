package common;

import java.util.ArrayList;
import java.util.Hashtable;

import mobile.banking.entity.Deposit;

/**
 * For all its callers (MobileNumberUtil.getLastNumber, BillPaymentReportActivity,
 * CardListMultiPurposeActivity and its $5, CardServiceListActivity, LoanInfoActivity,
 * SayadChequeInquiryActivity, ShaparakCardListActivity): the logged-in session's data, kept for the process.
 * Flags are the server's "1"/"0" texts, compared by the callers with "1".equals(...): mode ("1": the number
 * is the profile's), serverMode (switch server), cardBlockMode, loanFlag, multiPaymentFlag and the OTP mode.
 * The deposits are the session's deposit table (state.AppState.deposits); the card
 * lists, the blockable cards, the pending bills and the loans hold the callers' entities (Card,
 * CodedTextPair, Loan), which the callers cast.
 */
public class SessionData {
    public static SessionData instance = new SessionData();

    public static String mode;
    public static String serverMode;
    public static String cardBlockMode;
    public static String loanFlag;
    public static String multiPaymentFlag;
    /** The server's log flag ("1": the bill screens log their steps; AddBillActivity reads it). */
    public static String logFlag;
    public static String otpMode;
    /** Hex key text of the session, used to decrypt the profile's stored mobile number. */
    public static String encryptionKey;
    /** The customer's mobile number, as the login's answer gave it (LoginActivity.onTransactionDone). */
    public static String mobileNumber;
    public static boolean restrictedAccess;
    /** The server's demo flag ("1": a demo session, whose report menu offers none of the server's reports). */
    public static String demoMode;

    public static final ArrayList<o.CodedTextPair> pendingBills = new ArrayList<>();
    public static ArrayList blockableCards = new ArrayList();
    public static ArrayList cards = new ArrayList();
    public static ArrayList cardList;
    public static ArrayList alternateCardList;
    public static final ArrayList loans = new ArrayList();

    private ArrayList banks;

    public static String getMobileNumber() {
        return mobileNumber;
    }

    public static String getOtpMode() {
        return otpMode;
    }

    public static Hashtable<String, Deposit> getDeposits() {
        return state.AppState.deposits;
    }

    public static ArrayList getCards() {
        return cards;
    }

    public static ArrayList getCardList() {
        return cardList;
    }

    public static ArrayList getAlternateCardList() {
        return alternateCardList;
    }

    /** Whether the session's services are restricted (card services then ask for the block mode). */
    public static boolean hasRestrictedAccess() {
        return restrictedAccess;
    }

    /** The settings screen's name of hasRestrictedAccess. */
    public static boolean isRestrictedUser() {
        return restrictedAccess;
    }

    /** A demo session changes no settings (SettingListActivity's connection option). */
    public static boolean isSettingChangeDisabled() {
        return "1".equals(demoMode);
    }

    /** Whether the session offers fingerprint login (the server's flag, kept in AppState.fingerprintEnabled). */
    public static boolean isFingerprintEnabled() {
        return state.AppState.fingerprintEnabled;
    }

    /** The session's charities and credit cards (their list requests fill them; the callers cast the entries). */
    public static final ArrayList charities = new ArrayList();
    public static final ArrayList creditCards = new ArrayList();
    /** The user accepted the card services' rules in the current session. */
    public static boolean rulesAccepted;

    public static ArrayList getCharities() {
        return charities;
    }

    public static ArrayList getCreditCards() {
        return creditCards;
    }

    public static void setRulesAccepted(boolean accepted) {
        rulesAccepted = accepted;
    }

    /** Takes the loan out of the session's loans; false when it was not there. */
    public static boolean removeLoan(Object loan) {
        synchronized (loans) {
            return loans.remove(loan);
        }
    }

    public ArrayList getBanks() {
        return banks;
    }


    /** ConfigResponseHandler, after storing a new post-login config: the session holds the stored one (the screens read the
     *  cache; OperatorConfig.reload has loaded it), and a card OTP's lifetime (common.CardOtpTimer) is its otpLockSeconds. */
    public static void applyPostLoginConfig() {
        mobile.banking.rest.entity.PostLoginConfigResponse config = support.PostLoginConfigCache.Companion.getConfig();
        state.AppState.otpTimeoutSeconds = config != null && config.otpLockSeconds != null ? String.valueOf(config.otpLockSeconds) : null;
    }
}
