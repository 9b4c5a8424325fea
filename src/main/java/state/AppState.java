package state;

/**
 * The signed-in session's state, shared by the screens.
 */
public final class AppState {
    /** The session's key from login; null while nobody is signed in. */
    public static String sessionKey;
    /** The watch companion's login: the user token it sends (WatchLoginRequest), and the one last sent; the watch listener clears it on logout. */
    public static String userToken;
    public static String lastUserToken;
    /** An activation started from the card activation screens waits for its code; cleared when the request screen shows again. */
    public static boolean pendingActivation;
    /** What the bank's answers to the card activation requests gave: the activation's token (o.DeviceDetailSendStep) and the card's information (o.CardActivationRequestStep). */
    public static String activationToken;
    public static String activeCardInfo;
    /** Runs once the answer to the transaction with this key has come (AgentBranchListRequest). */
    public static final java.util.Map<String, Runnable> pendingCallbacks = new java.util.HashMap<>();
    /** How long the session may stay idle, in milliseconds. */
    public static long sessionTimeout = 10L * 60L * 1000L;
    /** When the last request went to the bank (milliseconds since the epoch; 0: none yet). */
    public static long lastSendTime;
    /** The last HTML text the server sent for a key (HtmlResultCallback). */
    public static String htmlCache;
    /** The bill organizations' text from the server (BillOrganizationCallback); the bill screen links it when set. */
    public static String billOrganizationsInfo;
    /** The update dialog is shown at most once per process. */
    public static boolean updateDialogShown;
    /** The customer's identifier and code that the transaction requests carry (set at login). */
    public static String identifier;
    public static String code;
    /** A second code; the requests carry it instead of code when alternateCodeFlag is "1". */
    public static String alternateCode;
    public static String alternateCodeFlag;
    /** Whether the last request sent was the wear companion's deposit detail request. */
    public static boolean watchRequest;
    /** Whether the session is of the device's secondary profile (AppUtil.isSecondaryProfile): the card-services session of the card password login (CardPasswordActivity); a user-name login clears it. */
    public static boolean secondaryProfile;
    /** The customer id that the bank gave this device for the card-services profile (o.DeviceDetailTask, the answer to the device details). */
    public static String deviceCustomerId;

    /** The login screen's state: the user name and password of the login being sent (password and loginPassword both hold it; a change of password puts the new one in both). */
    public static String username;
    /** The customer id of the user-name login (the user name as sent); the fingerprint set-up encrypts it with the password. */
    public static String customerId;
    public static String password;
    public static String loginPassword;
    /** Whether the user name differs from the last one that logged in (set as the login is sent). */
    public static boolean usernameChanged;
    /** Whether the user chose to keep the user name on the login screen. */
    public static boolean keepUsername;
    /** Whether the confirmed 10-digit mobile number serves the internet-bank services (LoginActivity.openServices). */
    public static boolean mobileNumberActive;
    /** Fingerprint login: the key was invalidated, the stored credentials failed to decrypt, the prompt failed, the last login came from a finger. */
    public static boolean fingerprintInvalidated;
    public static boolean fingerprintDecryptFailed;
    public static boolean fingerprintFailed;
    public static boolean loginByFingerprint;
    /** Set by screens that return to the login screen: its next onResume skips the activation checks once. */
    public static boolean skipResumeCheck;
    public static boolean skipResumeCheckOnce;

    /** The card-services login (CardPasswordActivity): login and password type ("1": card password), the suffix of the stored password's key, and whether the password came from a finger. */
    public static String loginType;
    public static String passwordType;
    public static String passwordSuffix;
    public static boolean fromFingerprint;
    /** Fingerprint prompt: skip the automatic prompt once; the user cancelled it. */
    public static boolean skipFingerprint;
    public static boolean fingerprintCancelled;
    /** The restricted mode in which the recent bills (mobile.banking.fragment.TopBillsFragment) leave out the reports whose card number holds no "."; no source in the tree turns it on. */
    public static boolean isRestrictedMode;
    /** The card services' rules dialog (GeneralLoginRulesUtil) is showing; its close button clears it. */
    public static boolean isCardRulesShown;
    /** The customer's cards that can take a mobile-bank (MBS) request, as model.CardInfo (EntityMBSCardSelect lists them). */
    public static java.util.ArrayList<model.CardInfo> mbsCards;
    /** The customer's cards from the server's card list (CardListNewActivity). */
    public static java.util.ArrayList<model.CustomerCard> cards = new java.util.ArrayList<>();
    /** The cards with a second PIN the customer set up for OTP (CardListNewActivity). */
    public static java.util.ArrayList<model.CustomerCard> pinCards = new java.util.ArrayList<>();
    /** Card number -> the title the customer gave the card on the server. */
    public static java.util.HashMap<String, String> cardTitles = new java.util.HashMap<>();
    /** Whether fingerprint login may be set up for the user-name login (ServicesActivity). */
    public static boolean fingerprintEnabled;
    /** Fingerprint key changes that wait for the services screen: a new set-up, a reset, an update, a renewal; each makes it build the key anew. */
    public static boolean fingerprintSetupPending;
    public static boolean fingerprintResetPending;
    public static boolean fingerprintUpdatePending;
    public static boolean fingerprintRenewPending;
    /** The loan tab: whether a loan is being chosen, and the loan chosen (handed to LoanListActivity2 as the tab opens). */
    public static boolean loanSelectionActive;
    public static loan.LoanInfo selectedLoan;

    /** Feature switches of the session (from the configuration at login): card OTP, the redesigned card list, the deposit graph, the card notebook. */
    public static boolean otpEnabled;
    /** How long a card OTP stays valid, in seconds: the post-login config's otpLockSeconds (SessionData.applyPostLoginConfig; null or empty: 120). */
    public static String otpTimeoutSeconds;
    public static boolean cardRedesignEnabled;
    public static boolean graphEnabled;
    public static boolean cardNotebookEnabled;
    /** Whether a card PIN is kept on the device; the card last used; the password last entered (cleared after a password change). */
    public static boolean hasSavedPin;
    public static String lastUsedCard;
    public static String lastPassword;
    /** The search text a select list is to show when it opens (cleared once shown). */
    public static String pendingSearchText;
    /** The address of the bank's support page, from the configuration. */
    public static String supportLink;
    /** Fingerprint activation: the jobs the user allowed the finger for, and whether the question waits to be asked. */
    public static boolean transferDeposit;
    public static boolean transferSheba;
    public static boolean payInstalment;
    public static boolean billPayment;
    public static boolean chargeCard;
    public static boolean transferCard;
    public static boolean depositBillPayment;
    public static boolean chargeDeposit;
    public static boolean depositToDigital;
    public static boolean transferFromDigital;
    public static boolean fingerprintAskPending;
    /** The charity organisations that a transfer can go to, by their deposit number (the transfer report screens name them). */
    public static java.util.HashMap<String, mobile.banking.model.Charity> charityOrganizations = new java.util.HashMap<>();

    /** The session's deposits by number (the phone's own: the watch's list keeps its copies in mobile.banking.session.SessionData.allDeposits). */
    public static final java.util.Hashtable<String, mobile.banking.entity.Deposit> deposits = new java.util.Hashtable<>();
    public static final java.util.Hashtable<String, mobile.banking.entity.Deposit> depositsByNumber = deposits;
    /** The same table under the watch listener's name (mobile.banking.service.ListenerService sends it to the watch). */
    public static final java.util.Hashtable<String, mobile.banking.entity.Deposit> depositTable = deposits;
    /** The kind of bill the deposit bill payment screen was opened for (its BILL_TYPE extra). */
    public static int billType;
    /** The user turned the destination lists' sync with the bank off. */
    public static boolean syncDisabled;
    /** A guest session: the app is used without the internet-bank login (the report menu shows its reports all the same). */
    public static boolean isGuest;

    /** The key that per-user settings are stored under: the customer id of the login, else its user name. */
    public static String getUserKey() {
        return customerId != null ? customerId : username;
    }

    private AppState() {
    }

    public static boolean isSessionExpired() {
        return sessionKey != null && lastSendTime > 0 && System.currentTimeMillis() - lastSendTime > sessionTimeout;
    }

    public static void clearSession() {
        sessionKey = null;
        lastSendTime = 0;
    }

    /** The card password login's start (CardPasswordActivity): the old session goes and the card-services session has no bank
     *  key but an empty one (as core.AppSessionManager.clearSession leaves it), so the screens' session check lets it in. */
    public static void clear() {
        clearSession();
        sessionKey = "";
    }

    /** A new login starts without the old session, so its send is not refused as an expired session. */
    public static void prepareLogin() {
        clearSession();
        secondaryProfile = false;
    }

    /** Forgets the login of the session that ended: its user name, password and how it logged in. */
    public static void clearLoginState() {
        username = null;
        password = null;
        loginPassword = null;
        loginType = null;
        passwordType = null;
        fromFingerprint = false;
        loginByFingerprint = false;
    }

    /** The bills waiting to be paid (a report's resend): the same list as common.SessionData.pendingBills. */
    @SuppressWarnings("unchecked")
    public static final java.util.ArrayList<o.CodedTextPair> pendingBills = common.SessionData.pendingBills;
    /** The card lists under the card screens' other names: the cards of the account (cards) and those with an OTP PIN (pinCards). */
    public static final java.util.ArrayList<model.CustomerCard> accountCards = cards;
    public static final java.util.ArrayList<model.CustomerCard> otpCards = pinCards;
    /** Card number (with dashes) -> the bank that issued it, as the card list answered. */
    public static java.util.HashMap<String, String> cardIssuers = new java.util.HashMap<>();
    /** The card that a home-screen widget was opened for, and card number (digits) -> that widget's id. */
    public static model.CardInfo currentCard;
    public static java.util.HashMap<String, Integer> widgetIds = new java.util.HashMap<>();
    /** Whether the screen was opened from a home-screen widget without a login (the widget then asks for the finger itself). */
    public static boolean isWidgetEnabled;
    /** The app's screens that are open (GeneralActivity adds each one as it is created and removes it as it is destroyed). */
    public static final java.util.ArrayList<android.app.Activity> activityStack = new java.util.ArrayList<>();
    /** The deposits that a loan can be paid into (the loan deposit list's answer). */
    public static java.util.ArrayList<mobile.banking.rest.entity.RequestLoanDepositListResponse> loanDeposits = new java.util.ArrayList<>();
    /** The banks whose accounts can be merged, by their code (the pre-login config's mergingBanks, loadMergingBanks). */
    public static java.util.LinkedHashMap<Integer, model.MergingBank> mergingBanks = new java.util.LinkedHashMap<>();
    /** The special organisations (bill payees) that the server listed. */
    public static java.util.ArrayList<mobile.banking.rest.entity.OrganizationListResponseModel> specialOrganizations = new java.util.ArrayList<>();

    /** Secure mode: the app refuses a rooted device (support.ServerConfig.rootPolicy); the watch listener then sends a
     *  rooted device's deposits to no watch. */
    public static final boolean isSecureMode = support.ServerConfig.rootPolicy == shared.RootedDevicePolicy.DenyRootedDevice;
    /** Whether a transaction is being sent (the watch listener then leaves the watch's request); nothing in the source sets it. */
    public static boolean isTransactionInProgress;

    /** Whether the app's process is in the foreground (one of its screens shows), as the system rates it. */
    public static boolean isForeground() {
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(info);
        return info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /** Whether somebody is signed in and the session has not expired. */
    public static boolean isSessionActive() {
        return sessionKey != null && !isSessionExpired();
    }

    /** Forgets the session and its login (clearSession, clearLoginState) and the card lists of the session. */
    public static void reset() {
        clearSession();
        clearLoginState();
        cards.clear();
        pinCards.clear();
        cardTitles.clear();
    }

    /** The merging banks of the stored pre-login config (code, name, whether it can be chosen now), each with its logo from the bank table. */
    public static void loadMergingBanks() {
        mobile.banking.rest.entity.PreLoginConfigResponse config = o.PreLoginConfigCache.Companion.getConfig();
        mergingBanks.clear();
        if (config == null || config.mergingBanks == null) {
            return;
        }
        for (model.MergingBank bank : config.mergingBanks) {
            o.BankInfo info = o.BankDepositHelper.getBanks(mobile.banking.application.MobileApplication.getAppContext())
                    .get(String.format(java.util.Locale.US, "%03d", bank.code));
            bank.iconResId = info != null ? info.logo : 0;
            mergingBanks.put(bank.code, bank);
        }
    }

    /** Deletes a saved Sheba destination from its table. */
    public static void deleteSheba(entity.Deposit2 sheba, common.RecordTable table) {
        table.delete(sheba);
    }
}
