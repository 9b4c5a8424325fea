package transport;

/**
 * For its caller (TransactionActivity.sendTransaction): the bank's side of the
 * transaction channel ended or refused a line without acknowledging it.
 */
public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
