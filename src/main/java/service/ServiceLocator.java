package service;

import common.DatabaseManager;
import common.RecordTable;

/**
 * For its callers (the screens' createService): the app's one set of store
 * services: the transaction stores of the screens and the record tables of common.DatabaseManager under the
 * names that the screens use.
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

    /** The stores of the card screens' transactions and of the report lists, one a kind. */
    public final TransactionService cardService = new TransactionService();
    public final TransactionService cardTransactionService = new TransactionService();
    public final TransactionService convertService = new TransactionService();
    public final TransactionService invoiceService = new TransactionService();
    /** The bill payments (entity.BillPaymentReport records): BillPaymentActivity keeps them in transactionService, where their report list reads them. */
    public final TransactionService billPaymentService = transactionService;
    public final TransactionService billPaymentStore = billPaymentService;
    public final TransactionService cardTransferStore = new TransactionService();
    /** The balance inquiries (reports.BalanceReport records): BalanceActivity keeps them in transactionService, where their report list reads them. */
    public final TransactionService balanceStore = transactionService;
    public final TransactionService payInstallmentStore = new TransactionService();
    /** The deposit transfer reports (entity.AccountType records; the report menu opens their list when it holds any): the records that the transfer screens keep in transactionService. */
    public final TransactionService accountStore = transactionService;
    public final TransactionService chargeDepositStore = new TransactionService();
    /** The charge-card purchases by operator (Hamrah is MCI). */
    public final TransactionService mciChargeStore = new TransactionService();
    public final TransactionService hamrahChargeService = mciChargeStore;
    public final TransactionService irancellChargeStore = new TransactionService();
    public final TransactionService rightelChargeStore = new TransactionService();
    public final TransactionService taliaChargeStore = new TransactionService();
    public final TransactionService taliaChargeService = taliaChargeStore;
    /** The cheque register/block transactions (ChequeTransactionActivity). */
    public final TransactionService chequeService = new TransactionService();
    /** The record tables of common.DatabaseManager under the names the screens use. */
    public final RecordTable entityStore = DatabaseManager.getInstance().entityStore;
    /** Saved destination cards (entity.CardEntity). */
    public final RecordTable cardDao = DatabaseManager.getInstance().destCardStore;
    /** The customer's own cards (model.CardInfo). */
    public final RecordTable cardRepository = DatabaseManager.getInstance().sourceCardTable;
    /** The card list's copy of the customer's own cards (model.CardInfo; CardListNewActivity in the EveryTime sync mode). */
    public final RecordTable cardCache = DatabaseManager.getInstance().cardCacheTable;
    public final RecordTable depositDao = DatabaseManager.getInstance().depositStore;

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /** A new login starts with empty stores (CardPasswordActivity before it opens the services). */
    public void reset() {
        transactionService.reset();
        for (TransactionService service : new TransactionService[]{cardService, cardTransactionService, convertService,
                invoiceService, billPaymentService, cardTransferStore, balanceStore, payInstallmentStore, chargeDepositStore,
                mciChargeStore, irancellChargeStore, rightelChargeStore, taliaChargeStore, chequeService}) {
            service.reset();
        }
    }
}
