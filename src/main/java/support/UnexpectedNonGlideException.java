/*
 * Unchecked exception that wraps a cause under a fixed message.
 */
package support;

final class UnexpectedNonGlideException extends RuntimeException {
    UnexpectedNonGlideException(Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}
