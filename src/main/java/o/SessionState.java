package o;

/**
 * For its callers in package o: the logged-in user's session (its token, user,
 * password and the flags that the requests read). Members whose types are declared nowhere yet
 * (current, userInfo, applyUserInfo, getCards, extraField) come with the files that use them.
 */
public final class SessionState {
    /** "1" when the calls go to the card service instead of the deposit service. */
    public static String cardServiceFlag;
    /** "1" when the server's codes come encrypted. */
    public static String encryptionFlag;
    public static String authKey;
    public static String currentUser;
    public static String password;
    public static String serverMessage;
    /** Appended to the names of the user's local record stores. */
    public static String storeSuffix = "";
    public static boolean useA3Code;
    public static boolean altTagEnabled;

    private static String token;
    /** When the access token was last refreshed (milliseconds since the epoch; RefreshTokenRetrofitInterceptor). */
    public static long lastRefreshTime;

    private SessionState() {
    }

    /** The session's access token, sent as Authorization; null before login. */
    public static String getToken() {
        return token;
    }

    /** Sets (or, with null, clears) the session id and with it the session's token. */
    public static void setSessionId(String id) {
        token = id;
    }

    public static String getUserId() {
        return currentUser;
    }

    /** The session's extra body field (o.EncodedPayloadBuilder sends it when a request has one); null until set. */
    public static String extra;

    public static String extraField() {
        return extra;
    }
}
