package o;

import java.io.IOException;

/**
 * A secure connection failed, with the reason.
 */
public class SecureConnectionException extends IOException {
    private final ConnectionFailureReason reason;

    public SecureConnectionException(ConnectionFailureReason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public ConnectionFailureReason getReason() {
        return this.reason;
    }
}
