package mobile.banking.activity;

import entity.CardModelImpl;
import entity.TransactionRecord;
import mobile.banking.request.CardOTPByESBRequest;
import message.TransactionRequest;
import store.RequestFactoryImpl;
import service.TransactionService;

/**
 * Base class for card transactions that have a subtype.
 *
 * This class is abstract and cannot be instantiated directly.
 */
public abstract class CardTransactionWithSubTypeActivity extends CardTransactionActivity {

    /**
     * Determines whether the transaction should be reported.
     *
     * @return `true` if the current instance is of type `CardOTPByESBRequest`, `false` otherwise.
     */
    @Override
    public boolean isReportable() {
        return this instanceof CardOTPByESBRequest;
    }

    /**
     * No request instance is created for this type of transaction.
     *
     * @return `null`.
     */
    @Override
    public TransactionRequest createRequest() {
        return null;
    }

    /**
     * Returns a new {@link CardModelImpl} as the transaction record.
     *
     * @return An instance of {@link CardModelImpl}.
     */
    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    /**
     * Returns a new {@link RequestFactoryImpl} for transfer operations.
     *
     * @return A new {@link RequestFactoryImpl} instance.
     */
    @Override
    public TransactionService createService() {
        return new RequestFactoryImpl(1);
    }

}
