package service;

/**
 * Written for the build from its callers (the screens' createService): the app's one set of store
 * services. Its other stores (entityStore, recordStore, depositDao, depositCache, loanStore, shebaStore,
 * cardRepository, the charge stores) come with their types, which are declared nowhere yet.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public final TransactionService transactionService = new TransactionService();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }
}
