package exception;

/**
 * Written for the build from its callers: a record could not be saved or read by a store service
 * (service.TransactionService).
 */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
