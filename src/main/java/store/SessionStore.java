package store;

/**
 * For its caller (TransactionActivity.prepareTransaction): the open session, whose
 * owner (the signed-in customer, common.SessionStore.currentCustomerId) owns the records saved during it.
 */
public final class SessionStore {
    private static final SessionStore INSTANCE = new SessionStore();

    public final Session session = new Session();
    /** The same session under the card screens' name (CardTransactionActivity). */
    public final Session currentUser = session;
    /** The store under the card screens' name; they make it when it is not there yet. */
    public static SessionStore instance = INSTANCE;

    public SessionStore() {
    }

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public static final class Session {
        public String getOwnerId() {
            return common.SessionStore.currentCustomerId;
        }

        /** getOwnerId under the card screens' name. */
        public String getId() {
            return getOwnerId();
        }
    }
}
