package state;

/**
 * The signed-in session's state, shared by the screens (written from its callers).
 */
public final class AppState {
    /** The session's key from login; null while nobody is signed in. */
    public static String sessionKey;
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
    /** Whether the session is of the device's secondary profile (AppUtil.isSecondaryProfile). */
    public static boolean secondaryProfile;

    private AppState() {
    }

    public static boolean isSessionExpired() {
        return sessionKey != null && lastSendTime > 0 && System.currentTimeMillis() - lastSendTime > sessionTimeout;
    }

    public static void clearSession() {
        sessionKey = null;
        lastSendTime = 0;
    }
}
