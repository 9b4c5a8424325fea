package service;

/**
 * Written for the build from its callers (the screens' createService): the app's one set of store
 * services. Its other stores (entityStore, recordStore, depositDao, depositCache, loanStore, shebaStore,
 * cardRepository, the charge stores) come with their types, which are declared nowhere yet.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public final TransactionService transactionService = new TransactionService();
    /** Whether the card services and the internet bank still have to be activated (LoginActivity). */
    public final ActivationCheck cardActivation = new ActivationCheck(true);
    public final ActivationCheck internetActivation = new ActivationCheck(false);
    /** The signed-in session and its idle timer (CardPasswordActivity). */
    public final SessionService sessionService = new SessionService();
    public final SessionTimer sessionTimer = new SessionTimer();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /** A new login starts with empty stores (CardPasswordActivity before it opens the services). */
    public void reset() {
        transactionService.reset();
    }
}
