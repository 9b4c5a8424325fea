package support;

/** Who is signed in on this device, and whether a request is under way. */
public final class SessionState {
    /** The signed-in user's id ("" before login). */
    public static String currentUserId = "";
    /** The user id typed on the login screen, kept until the answer comes. */
    public static String pendingUserId;
    /** The cipher that the secure (key-pair) login was opened with, kept for the login it starts; null when none. */
    public static javax.crypto.Cipher pendingCipher;
    /** Whether the secure login is turned off for the current session (the screens then log in the plain way). */
    public static boolean secureLoginDisabled;

    public static boolean isSecureLoginDisabled() {
        return secureLoginDisabled;
    }
    /** A request is being sent; screens wait until it is answered. */
    public static boolean busy;

    private SessionState() {
    }

    /** The part of per-user preference keys that names the user. */
    public static String getUserKey() {
        return currentUserId == null ? "" : currentUserId;
    }

    /** Starts anew after the card services were reactivated: no typed user id waits, no request is under way. */
    public static void refresh() {
        pendingUserId = null;
        busy = false;
    }

    public static void setBusy(boolean value) {
        busy = value;
    }
}
