package o;

/**
 * For its callers (BaseApiRequest, RequestHeaderProvider): the session of the
 * card service; its token (hourlyDebitSet) is sent as Authorization when calls go to the card service.
 */
public final class CardSession {
    private static CardSession current;

    /** The card service's session token; null until the card login sets it. */
    public String hourlyDebitSet;

    /** The current card session; with create, one is made when there is none yet. */
    public static synchronized CardSession get(boolean create) {
        if (current == null && create) {
            current = new CardSession();
        }
        return current;
    }

    /** Ends the current card session (its token with it); the next get(true) makes a new one. */
    public static synchronized void clear() {
        current = null;
    }
}
