package store;

/**
 * Written for the build from its caller (TransactionActivity.prepareTransaction): the open session, whose
 * owner (the signed-in customer, common.SessionStore.currentCustomerId) owns the records saved during it.
 */
public final class SessionStore {
    private static final SessionStore INSTANCE = new SessionStore();

    public final Session session = new Session();

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public static final class Session {
        public String getOwnerId() {
            return common.SessionStore.currentCustomerId;
        }
    }
}
