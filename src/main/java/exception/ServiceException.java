package exception;

/**
 * A record could not be saved or read by a store service
 * (service.TransactionService).
 * Unchecked: its callers catch it around calls that declare nothing (CardActivity.saveCard) and make the same calls unguarded (CardListNewActivity.saveCardByRecId).
 */
public class ServiceException extends RuntimeException {
    public ServiceException(String message) {
        super(message);
    }
}
