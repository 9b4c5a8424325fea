package session;

/**
 * For its caller (LoginActivity.openServices): starts the card service's session
 * as the user enters the card services: a new o.CardSession, without the token of an earlier one.
 */
public final class CardSession {
    public static final CardSession INSTANCE = new CardSession();

    private CardSession() {
    }

    public void start() {
        o.CardSession.clear();
        o.CardSession.get(true);
    }
}
